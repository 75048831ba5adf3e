/*
 * Checks the home screen against the shipped config. It covers the three-column grid of skins and
 * the Play button opening the game with no ad, a ready ad or a failed ad. It also covers the game
 * page, skin install links with and without an ad, and the key the ad SDK starts with.
 */
package com.gallero.ui.main

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallero.App
import com.gallero.R
import com.gallero.models.AdsModel
import com.gallero.ui.howToPlay.HowToPlayActivity
import com.gallero.ui.webView.WebViewActivity
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A fully set-up MainActivity, resumed and laid out, so its grid has child views to inspect.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Grid children are indexed as laid out, which matches adapter positions while nothing has
     * scrolled.
     */
    private fun MainActivity.skin(position: Int) =
        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(position)

    @Test
    fun gridShowsSkinsInThreeColumns() {
        val activity = start()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(
            listOf("Red Skin", "Green Skin", "Blue Skin"),
            (0 until 3).map { activity.skin(it).findViewById<TextView>(R.id.appName).text.toString() }
        )
    }

    @Test
    fun playOpensGameAtOnceOrAfterReadyOrFailedAdAndGamePageLoads() {
        val activity = start()
        val play = activity.findViewById<TextView>(R.id.playBtn)
        // With no ad ready, Play opens WebViewActivity at once.
        play.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // With an ad ready, the tap must use it up and still reach the game. This intent is kept
        // to build the game screen later.
        IronSource.makeRewardedVideoReadyForTest()
        play.performClick()
        assertFalse(IronSource.isRewardedVideoAvailable())
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, game.component!!.className)

        // A ready ad whose show fails must not strand the user: the game still opens.
        IronSource.makeRewardedVideoReadyForTest()
        IronSource.makeRewardedVideoShowFailForTest()
        play.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The intent the home screen started drives WebViewActivity, which must load the config's
        // gameUrl with JavaScript on.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, game).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("https://example.com/game/", shadowOf(webView).lastLoadedUrl)
        val progress = web.findViewById<View>(R.id.progressBar)
        // The bar stays visible until the client's onPageFinished runs. The test calls it itself,
        // since no page really loads under Robolectric.
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/game/")
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun playOpensGameAfterAdOnceHowToPlayHasClosed() {
        // The controller is kept so the home screen can be paused and resumed around the popup.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Setting up HowToPlayActivity, which also starts the ad SDK, and then resuming home
        // checks that home's Play still opens the game after a ready ad.
        Robolectric.buildActivity(HowToPlayActivity::class.java).setup()
        home.pause().resume()
        IronSource.makeRewardedVideoReadyForTest()
        home.get().findViewById<TextView>(R.id.playBtn).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun skinInstallOpensStoreLinkAfterReadyAdOrShowsError() {
        val activity = start()
        // With no ad ready, a skin's install button opens its store link with ACTION_VIEW.
        activity.skin(0).findViewById<Button>(R.id.installBtn).performClick()
        val first = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, first.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.redskin", first.dataString)

        IronSource.makeRewardedVideoReadyForTest()
        // With an ad ready, the tap must use the ad and still open the second skin's link.
        activity.skin(1).findViewById<Button>(R.id.installBtn).performClick()
        assertFalse(IronSource.isRewardedVideoAvailable())
        assertEquals("https://play.google.com/store/apps/details?id=com.example.greenskin",
            shadowOf(activity).nextStartedActivity.dataString)

        // checkActivities(true) makes Robolectric throw for an intent that no activity resolves.
        // The third install must therefore start nothing and show a toast instead.
        shadowOf(activity.application).checkActivities(true)
        activity.skin(2).findViewById<Button>(R.id.installBtn).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adSdkStartsWithConfigKeyOrLiteral() {
        start()
        assertEquals("sample_app_key", IronSource.getAppKey())
        // An empty config has no allAds, so MainActivity must fall back to its APP_KEY constant.
        App.adsModel = AdsModel()
        start()
        assertEquals(MainActivity.APP_KEY, IronSource.getAppKey())
    }
}
