// Stand-in for the ironSource ad SDK's error type.
package com.ironsource.mediationsdk.logger;

/**
 * Has no error code or message, unlike the real type.
 */
public class IronSourceError {
}
