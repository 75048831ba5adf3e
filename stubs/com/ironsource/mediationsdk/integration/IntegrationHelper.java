// Stand-in for the ironSource ad SDK's integration check: there is nothing to validate.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    /**
     * Does nothing here, while the real SDK logs its integration checks.
     */
    public static void validateIntegration(Activity activity) {
    }
}
