/*
 * Walks the real start path with the shipped config. The manifest's launcher must be
 * SplashActivity, and it must start nothing at first. It must then hand over to MainActivity and
 * finish. The home screen must list three skins read from the config.
 */
package com.gallero

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallero.ui.main.MainActivity
import com.gallero.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsSplashThenHomeWithShippedConfig() {
        val app = RuntimeEnvironment.getApplication()
        // Proves the manifest registers App, so App.onCreate has loaded the config before any
        // activity is built.
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertEquals("Initializing...", splash.findViewById<TextView>(R.id.textView).text.toString())
        // Nothing may start before the splash's delay has passed.
        assertNull(shadowOf(splash).nextStartedActivity)

        // Three seconds of main-looper time is past the 2000 ms delay, so the queued start request
        // is there to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The intent captured from the splash is replayed to build MainActivity, as the system
        // would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(3, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("sample_app_key", App.adsModel!!.allAds!![0].app_key)
    }
}
