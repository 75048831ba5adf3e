// Stand-in for the ironSource ad SDK, which no registry serves. It has no ad inventory: no ad is
// ready until a test's own call to makeRewardedVideoReadyForTest(), and a shown ad is blank; a
// test's call to makeRewardedVideoShowFailForTest() makes the next show fail.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static String appKey;
    private static boolean rewardedVideoReady;
    private static boolean rewardedVideoShowFails;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    /** The key that init was last given. */
    public static String getAppKey() {
        return appKey;
    }

    /** Test hook: makes one blank rewarded video ready. */
    public static void makeRewardedVideoReadyForTest() {
        rewardedVideoReady = true;
    }

    /** Test hook: makes the next show of a ready ad fail. */
    public static void makeRewardedVideoShowFailForTest() {
        rewardedVideoShowFails = true;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoReady;
    }

    /** Plays the ready ad at once: it opens and closes, or fails to show; afterwards no ad is ready. */
    public static void showRewardedVideo() {
        if (!rewardedVideoReady) {
            return;
        }
        rewardedVideoReady = false;
        if (rewardedVideoShowFails) {
            rewardedVideoShowFails = false;
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
            }
        } else if (rewardedVideoListener != null) {
            // Never calls onRewardedVideoAdRewarded, onRewardedVideoAdStarted,
            // onRewardedVideoAdEnded or onRewardedVideoAvailabilityChanged, whereas the real SDK
            // reports a reward when the user earns one.
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdClosed();
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static String getAdvertiserId(Context context) {
        // Always null in this stub; the real SDK returns the device's advertising ID.
        return null;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setUserId(String userId) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
