/*
 * Lists skin games from App.adsModel in a three-column grid and puts the Play and skin buttons
 * behind a rewarded video. Each tap records its pending action in selectedEnum, and a skin tap
 * also records the game in selectedModel. The tap then either shows an ad or runs the action at
 * once. The listener built in initAds reads those fields when the ad closes or fails, so they must
 * be set before showRewardedVideo. onResume registers the lateinit listener again, which works
 * because onCreate assigns it first.
 */
package com.gallero.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.gallero.App
import com.gallero.R
import com.gallero.databinding.ActivityMainBinding
import com.gallero.models.MoreGamesModel
import com.gallero.ui.howToPlay.HowToPlayActivity
import com.gallero.ui.moreGames.MoreGamesActivity
import com.gallero.ui.moreGames.MoreGamesAdapter
import com.gallero.ui.webView.WebViewActivity
import com.gallero.utils.showToast

/**
 * Home screen. Play and skin taps show a rewarded video first when one is ready, and the chosen
 * action runs once the ad closes or fails to show.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Latest placement passed to onRewardedVideoAdRewarded, and null until a reward arrives.
     */
    private var mPlacement: Placement? = null

    /**
     * Game from the last skin tap. It is never cleared, only overwritten by the next skin tap.
     */
    private var selectedModel : MoreGamesModel? = null

    private lateinit var rewardedVideoListener: RewardedVideoListener

    companion object {
        const val TAG = "DemoActivity"
        /**
         * Fallback key that initAds uses when adsModel has no first allAds entry with an app_key.
         */
        const val APP_KEY = "YOUR_IRONSOURCE_APP_KEY"
    }

    private var dataList = ArrayList<MoreGamesModel>()
    /**
     * The adapter holds this same list instance, so loadData only needs to fill dataList and
     * notify.
     */
    private var adapter = MoreGamesAdapter(dataList)
    /**
     * Only PLAY and SKINS are assigned in this class. The other values reach the empty else branch
     * in onRewardedVideoAdClosed.
     */
    private var selectedEnum = AdEnum.PLAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initAds()
        loadData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.howToPlayBtn).setOnClickListener {
            startActivity(Intent(this, HowToPlayActivity::class.java))
        }

        findViewById<TextView>(R.id.playBtn).setOnClickListener {
            // Set before the ad shows because the close callback reads it later to choose what to
            // open.
            selectedEnum = AdEnum.PLAY
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo()
            } else {
                openPlayGameScreen()
            }
        }

        findViewById<TextView>(R.id.moreGameBtn).setOnClickListener {
            startActivity(Intent(this, MoreGamesActivity::class.java))
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter

        adapter.setClickListener { model ->
            selectedEnum = AdEnum.SKINS
            // Stored because the close callback needs the model to open its store link after the
            // ad.
            selectedModel = model
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo()
            } else {
                openPlayStore(model)
            }
        }
    }

    private fun openPlayGameScreen() {
        startActivity(Intent(this, WebViewActivity::class.java))
    }

    private fun openPlayStore(model: MoreGamesModel) {
        // Any exception from parsing or startActivity, such as no app handling the link, becomes a
        // toast with its message or a default text.
        try {
            val uri = Uri.parse(model.appPlayStoreLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            showToast(e.message ?: "Error opening app")
        }
    }

    private fun loadData() {
        // With no adsModel or no skinGames nothing is added, and the grid is notified of an empty
        // list.
        App.adsModel?.skinGames?.let { dataList.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun initAds() {
        IntegrationHelper.validateIntegration(this)
        val advertisingId = IronSource.getAdvertiserId(this)
        IronSource.shouldTrackNetworkState(this, true)
        SupersonicConfig.getConfigObj().clientSideCallbacks = true
        IronSource.setUserId(advertisingId)
        val adModel = App.adsModel

        // Same key choice as elsewhere: the first allAds app_key, or APP_KEY when it is missing.
        val appKey = if (adModel?.allAds?.getOrNull(0)?.app_key != null) adModel?.allAds?.getOrNull(0)?.app_key else APP_KEY

        IronSource.init(this, appKey)

        rewardedVideoListener = object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {
                Log.d(TAG, "onRewardedVideoAdOpened")
            }

            override fun onRewardedVideoAdClosed() {
                // Runs on every close whether or not onRewardedVideoAdRewarded fired, so closing
                // an ad early still opens the chosen screen.
                when (selectedEnum) {
                    AdEnum.PLAY -> {
                        openPlayGameScreen()
                    }
                    AdEnum.SKINS -> {
                        // selectedModel is null if no skin has been tapped yet, and then nothing
                        // opens.
                        selectedModel?.let { openPlayStore(it) }
                    }
                    else -> {

                    }
                }
            }

            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                Log.d(TAG, "onRewardedVideoAvailabilityChanged $available")
            }


            override fun onRewardedVideoAdStarted() {
                Log.d(TAG, "onRewardedVideoAdStarted")
            }

            override fun onRewardedVideoAdEnded() {
                Log.d(TAG, "onRewardedVideoAdEnded")
            }

            override fun onRewardedVideoAdRewarded(placement: Placement) {
                Log.d(TAG, "onRewardedVideoAdRewarded $placement")
                mPlacement = placement

            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
                Log.d(TAG, "onRewardedVideoAdShowFailed $error")
                // Without this call, a failed show would leave the tap with no visible result.
                onRewardedVideoAdClosed()
            }

            override fun onRewardedVideoAdClicked(placement: Placement) {

            }
        }
        IronSource.setRewardedVideoListener(rewardedVideoListener)
    }

    override fun onResume() {
        super.onResume()
        // Other screens set their own listener; this one is set again when the home screen returns.
        IronSource.setRewardedVideoListener(rewardedVideoListener)
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }
}
