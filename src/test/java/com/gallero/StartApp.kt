/*
 * Runs the app without a device. It starts whatever the manifest marks as launcher and follows at
 * most one started activity. It then prints every TextView's text and renders the window to
 * target/screen.png. It asserts nothing, so it passes whatever the screen shows.
 */
package com.gallero

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command: `mvn -B test -Dtest=StartApp`. It launches the manifest's launcher activity
 * under Robolectric, runs past the splash, then prints the screen that shows and writes its PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is taken by name from the launch intent, not from a fixed type, so whatever
        // the manifest names is what starts.
        var activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // Five seconds of looper time is past the splash's 2000 ms delay, so its start request is
        // already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next: Intent? = shadowOf(activity).nextStartedActivity
        // Only one hop is followed: if the next activity starts yet another, that one is not
        // shown.
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        // Runs work the new activity posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle()

        println("Showing: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }

        // NATIVE graphics mode gives the laid-out decor view real pixels to draw. The quality
        // value 100 is ignored for PNG, which is lossless.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
    }

    /**
     * Depth-first walk in child order. A TextView, including subclasses such as Button, yields its
     * own text and is not searched further. A ViewGroup yields its children's texts, and any other
     * view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
