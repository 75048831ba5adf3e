/*
 * Reaches the more-games list from the home button and checks the toolbar title and the three
 * shipped entries. It then checks that an install tap opens its link, that a toast appears when no
 * app can open it, and that Up closes the screen.
 */
package com.gallero.ui.moreGames

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallero.R
import com.gallero.ui.main.MainActivity
import org.junit.Assert.assertEquals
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
class MoreGamesActivityTest {

    @Test
    fun listsGamesOpensStoreLinkAndUpCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.moreGameBtn).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(MoreGamesActivity::class.java, intent).setup().get()
        assertEquals("More games", activity.supportActionBar!!.title)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        // Child 1 is the second entry because nothing has scrolled.
        val racing = list.getChildAt(1)
        assertEquals("Racing Game", racing.findViewById<TextView>(R.id.appName).text.toString())
        racing.findViewById<Button>(R.id.installBtn).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.racing", store.dataString)

        // From here Robolectric throws for intents nothing resolves, so the catch in
        // MoreGamesActivity must turn the failure into a toast.
        shadowOf(activity.application).checkActivities(true)
        list.getChildAt(0).findViewById<Button>(R.id.installBtn).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotNull(ShadowToast.getTextOfLatestToast())

        // The home item goes through AppCompat to onSupportNavigateUp, because the activity turned
        // on home-as-up.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
