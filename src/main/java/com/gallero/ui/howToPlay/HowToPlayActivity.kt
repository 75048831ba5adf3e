/*
 * Plays the bundled tutorial video in a window sized like a dialog. The screen closes when the
 * video ends or when the close icon is tapped. onCreate sizes the window, wires the video and
 * buttons, then starts the ad SDK with a rewarded-video listener that only logs. The play/pause
 * button toggles playback and shows a rewarded video in both directions when one is available.
 * isPlaying stores the user's last choice, so onResume restarts the video only if the user had not
 * paused it.
 */
package com.gallero.ui.howToPlay

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.gallero.App
import com.gallero.R

class HowToPlayActivity : AppCompatActivity() {

    /**
     * Starts true because initView starts the video at once. Only the play/pause button changes
     * it, and onResume reads it.
     */
    private var isPlaying = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_play)
        setupPopUp()
        initView()
        initAds()

    }

    private fun setupPopUp() {
        // Truncated to 95% of the screen width, so a 1080 px display gives 1026 px, while the
        // height wraps the content.
        val dialogWindowWidth = (resources.displayMetrics.widthPixels * 0.95).toInt()
        window.setLayout(dialogWindowWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.closeTutorial).setOnClickListener {
            finish()
        }

        // Resource URI for the raw how_to_play file in this package, so the video plays from
        // bundled media.
        val video = "android.resource://${packageName}/${R.raw.how_to_play}"
        findViewById<VideoView>(R.id.videoView).setVideoURI(Uri.parse(video))
        findViewById<VideoView>(R.id.videoView).start()

        findViewById<VideoView>(R.id.videoView).setOnCompletionListener {
            finish()
        }

        findViewById<ImageView>(R.id.playPauseBtn).setOnClickListener {
            // Decides by the VideoView's actual state rather than by isPlaying, so the flag and
            // the icon follow real playback.
            if (findViewById<VideoView>(R.id.videoView).isPlaying) {
                findViewById<VideoView>(R.id.videoView).pause()
                isPlaying = false;
                findViewById<ImageView>(R.id.playPauseBtn).setImageResource(R.drawable.ic_play)

                // The ad screen sends this activity through onPause. Because isPlaying is now
                // false, onResume will not restart the video afterwards.
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo()
                }
            } else {
                findViewById<VideoView>(R.id.videoView).start()
                isPlaying = true;
                findViewById<ImageView>(R.id.playPauseBtn).setImageResource(R.drawable.ic_pause)

                // isPlaying stays true here, so onResume starts the video again once the ad screen
                // is gone.
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo()
                }
            }

        }

    }

    private fun initAds() {
        IntegrationHelper.validateIntegration(this)
        val advertisingId = IronSource.getAdvertiserId(this)
        IronSource.shouldTrackNetworkState(this, true)
        SupersonicConfig.getConfigObj().clientSideCallbacks = true
        IronSource.setUserId(advertisingId)
        val adModel = App.adsModel

        // getOrNull(0) gives null on an empty allAds list, and the safe calls cover a missing
        // adsModel. Each of these cases falls back to the literal key.
        val appKey = if (adModel?.allAds?.getOrNull(0)?.app_key != null) adModel?.allAds?.getOrNull(0)?.app_key else "YOUR_IRONSOURCE_APP_KEY"

        IronSource.init(this, appKey)

        // This replaces the listener registered before it, such as MainActivity's, which that
        // screen sets again in onResume. These callbacks only log, so a reward changes nothing
        // here.
        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {
                Log.d("DemoActivity", "onRewardedVideoAdOpened")
            }

            override fun onRewardedVideoAdClosed() {

            }

            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                Log.d(
                    "DemoActivity",
                    "onRewardedVideoAvailabilityChanged $available"
                )
            }


            override fun onRewardedVideoAdStarted() {
                Log.d("DemoActivity", "onRewardedVideoAdStarted")
            }

            override fun onRewardedVideoAdEnded() {
                Log.d("DemoActivity", "onRewardedVideoAdEnded")
            }

            override fun onRewardedVideoAdRewarded(placement: Placement) {
                Log.d(
                    "DemoActivity",
                    "onRewardedVideoAdRewarded $placement"
                )
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
                Log.d(
                    "DemoActivity",
                    "onRewardedVideoAdShowFailed $error"
                )
            }

            override fun onRewardedVideoAdClicked(placement: Placement) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        if (isPlaying) {
            findViewById<VideoView>(R.id.videoView).start()
        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }
}
