// Stand-in for the ironSource ad SDK's placement type.
package com.ironsource.mediationsdk.model;

/**
 * Carries no reward name or amount, unlike the real type.
 */
public class Placement {
}
