/*
 * Drives the How to play popup the way a user reaches it, through the home screen's button. It
 * checks the popup's width and clip, play and pause together with the rewarded ad, and resuming
 * after the activity comes back. It also covers both ways of closing and which key the ad SDK is
 * started with.
 */
package com.gallero.ui.howToPlay

import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.gallero.App
import com.gallero.R
import com.gallero.models.AdsModel
import com.gallero.ui.main.MainActivity
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class HowToPlayActivityTest {

    /** Opens the popup from the home screen's How to play button. */
    private fun open(): ActivityController<HowToPlayActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.howToPlayBtn).performClick()
        // The popup is built from the intent the home button started, so whatever the home screen
        // puts on that intent reaches the popup as in the app.
        return Robolectric.buildActivity(HowToPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /**
     * Shadow of the popup's VideoView, through which the tests read the clip address and the play
     * state.
     */
    private fun HowToPlayActivity.video() = shadowOf(findViewById<VideoView>(R.id.videoView))

    @Test
    fun popupIsWideAndPlaysTheClip() {
        val activity = open().get()
        // The window width is 95% of the display width, truncated: a 320 px wide display gives
        // 304.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.95).toInt(), activity.window.attributes.width)
        // The clip is the raw resource, addressed by the app package and its resource id.
        assertEquals("android.resource://com.gallero/${R.raw.how_to_play}", activity.video().videoURIString)
        assertEquals(ShadowVideoView.START, activity.video().currentVideoState)
    }

    @Test
    fun playPauseTogglesClipAndIconAndShowsReadyAd() {
        val activity = open().get()
        val button = activity.findViewById<ImageView>(R.id.playPauseBtn)
        // A rewarded video is made ready before each tap and must be gone afterwards, so pausing
        // and playing alike show the ready ad.
        IronSource.makeRewardedVideoReadyForTest()
        button.performClick()
        assertEquals(ShadowVideoView.PAUSE, activity.video().currentVideoState)
        // The icon shows the action the next tap takes: play while paused, pause while playing.
        assertEquals(R.drawable.ic_play, shadowOf(button.drawable).createdFromResId)
        assertFalse(IronSource.isRewardedVideoAvailable())

        IronSource.makeRewardedVideoReadyForTest()
        button.performClick()
        assertEquals(ShadowVideoView.START, activity.video().currentVideoState)
        assertEquals(R.drawable.ic_pause, shadowOf(button.drawable).createdFromResId)
        assertFalse(IronSource.isRewardedVideoAvailable())
    }

    @Test
    fun returningResumesClipOnlyWhenUserHadNotPaused() {
        val controller = open()
        val videoView = controller.get().findViewById<VideoView>(R.id.videoView)
        // Pausing the VideoView directly, not through the button, must not stop playback for good:
        // a pause and resume of the activity starts the clip again.
        videoView.pause()
        controller.pause().resume()
        assertTrue(videoView.isPlaying)

        // A pause made with the button must survive the same cycle, so the clip stays stopped.
        controller.get().findViewById<ImageView>(R.id.playPauseBtn).performClick()
        controller.pause().resume()
        assertFalse(videoView.isPlaying)
    }

    @Test
    fun closeIconAndEndOfClipClosePopup() {
        val closed = open().get()
        closed.findViewById<ImageView>(R.id.closeTutorial).performClick()
        assertTrue(closed.isFinishing)

        // A fresh popup is opened because the first one is already finishing.
        val ended = open().get()
        // Fires the completion listener the popup registered, as when the clip reaches its end;
        // null is passed for the player, so the listener must not rely on it.
        ended.video().onCompletionListener.onCompletion(null)
        assertTrue(ended.isFinishing)
    }

    @Test
    fun adSdkStartsWithConfigKeyOrLiteral() {
        // Built directly without the home screen; the first key must come from the shipped config.
        Robolectric.buildActivity(HowToPlayActivity::class.java).setup()
        assertEquals("sample_app_key", IronSource.getAppKey())
        // An empty AdsModel has no allAds, so the popup must fall back to its literal key.
        // Robolectric runs App.onCreate again for each test, so this overwrite does not reach
        // other tests.
        App.adsModel = AdsModel()
        Robolectric.buildActivity(HowToPlayActivity::class.java).setup()
        assertEquals("YOUR_IRONSOURCE_APP_KEY", IronSource.getAppKey())
    }
}
