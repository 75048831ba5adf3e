/*
 * Tests the utils extension functions by area: dates and durations, strings, dialogs and toasts,
 * views and layout, intents, files, device checks and image loading. Each test pins the default
 * time zone to UTC and the locale to US, so epoch-based numbers format the same on every machine.
 * Both are restored afterwards so later tests see what the JVM had.
 */
package com.gallero.utils

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallero.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExtensionFunTest {
    /**
     * Captured when JUnit creates the instance for each test, before fixZone changes the defaults,
     * so restoreZone can put back the originals.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun fixZone() {
        // Without UTC, 86_400_000 ms, one day after the epoch, would read as 1 January 19:00 in a
        // zone five hours behind, and every date assertion would depend on the machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * A plain AppCompatActivity is enough, since the functions under test only need a context or a
     * host for dialogs.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * commitNow attaches the fragment at once, so the fragment overloads have a host and context
     * when they are called.
     */
    private fun fragmentIn(activity: AppCompatActivity) =
        Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "f").commitNow() }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun pickItem(position: Int) {
        // performItemClick needs a row view, so the adapter builds one for that position. The
        // click then reaches the dialog's item listener as a real tap would.
        val list = latestDialog().listView
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun datesAndDurations() {
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), getCurrentDate())
        // 86_400_000 ms is exactly one day, so every date form here reads 2 January 1970 at
        // midnight.
        assertEquals("02-Jan-70", getDateFromLong(86_400_000))
        assertEquals("02 Jan, 70 00:00", getDateWithYearFromLong(86_400_000))
        assertEquals("02 Jan, 00:00:00", getTimeFromString("86400000"))
        // A string that is not a number gives Invalid instead of throwing. The parsers below give
        // 0 the same way for text they cannot read.
        assertEquals("Invalid", getTimeFromString("noon"))
        assertEquals("1970-01-02", getFormattedDate(Date(86_400_000)))
        assertEquals(86_400_000L, "1970-01-02".stringToLong("yyyy-MM-dd"))
        assertEquals(0L, "soon".stringToLong("yyyy-MM-dd"))
        assertEquals("02/01/1970", 86_400_000L.dateFormatter("dd/MM/yyyy"))
        assertEquals("1970-01-02", getReportDate(86_400_000))
        // 3_723_000 ms is 1 h 2 min 3 s and shows as 01:02, that is hours and minutes with the
        // seconds dropped.
        assertEquals("01:02", convertMilliSecondsToDuration(3_723_000))
        // 90_000_000 ms is 25 h, and the hours are not wrapped at 24.
        assertEquals("25:00", convertMilliSecondsToDuration(90_000_000))
        // One hour past the epoch in UTC is 3_600_000 ms.
        assertEquals(3_600_000L, getLongFromString("1970-01-01 01:00"))
        assertEquals(0L, getLongFromString("later"))
        val now = System.currentTimeMillis()
        // A time from today shows only the clock time, h:mm a.
        assertEquals(SimpleDateFormat("h:mm a").format(Date(now)), getInboxFormat(now))
        // Seconds and milliseconds still come from now, which the minute-level format hides. A
        // date that is not today shows the month name, day, year and time.
        val earlier = Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 2, 15, 4) }.timeInMillis
        assertEquals("January 02 2000, 3:04 PM", getInboxFormat(earlier))
    }

    @Test
    fun strings() {
        // Inserts at index 2, between b and c.
        assertEquals("abXcd", "abcd".insert(2, "X"))
        // Each dot becomes _dot_, so a.b.c gets two replacements.
        assertEquals("a_dot_b_dot_c", "a.b.c".replaceDot())
        assertTrue(isEmailValid("player@example.com"))
        // A string with no @ is rejected.
        assertFalse(isEmailValid("player.example.com"))
    }

    @Test
    fun dialogsAndToasts() {
        val activity = activity()
        var confirmed = false
        activity.showCustomDialog("Title", "Message") { confirmed = true }
        // No negative label is given, so the negative button is hidden.
        assertEquals(View.GONE, latestDialog().getButton(Dialog.BUTTON_NEGATIVE).visibility)
        latestDialog().getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets any work the click posted run before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)

        val fragment = fragmentIn(activity)
        // The fragment overload with a negative label shows that button.
        fragment.showCustomDialog("Title", "Message", negativeBtn = "Cancel")
        assertEquals(View.VISIBLE, latestDialog().getButton(Dialog.BUTTON_NEGATIVE).visibility)

        val picked = ArrayList<String>()
        val items = arrayListOf("one", "two")
        activity.showListDialog(items) { picked.add(it) }
        pickItem(1)
        fragment.showListDialog(items) { picked.add(it) }
        pickItem(0)
        activity.showCustomListDialog(items) { value, position -> picked.add("$value$position") }
        pickItem(1)
        activity.showCustomListDialog(arrayOf("three", "four")) { value, position -> picked.add("$value$position") }
        pickItem(0)
        fragment.showCustomListDialog(items) { value, position -> picked.add("$value$position") }
        pickItem(0)
        // Trace: activity list item 1 gives two, and fragment list item 0 gives one. Custom list
        // item 1 gives value plus index, two1. The array overload's item 0 gives three0, and the
        // fragment custom list item 0 gives one0.
        assertEquals(listOf("two", "one", "two1", "three0", "one0"), picked)

        activity.showToast("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        fragment.showToast("from fragment")
        assertEquals("from fragment", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewsAndLayout() {
        val activity = activity()
        val density = activity.resources.displayMetrics.density
        // dpToPx multiplies by density and truncates: 16 dp is 16 px at density 1.0 and 24 px at
        // 1.5.
        assertEquals((16 * density).toInt(), 16.dpToPx(activity))

        val view = View(activity)
        view.layoutParams = ViewGroup.MarginLayoutParams(10, 10).apply { topMargin = 7 }
        // Only the left margin is passed. It is converted from dp, and the top margin of 7 px set
        // earlier stays as it was.
        view.setMargins(leftMarginDp = 4)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(4.dpToPx(activity), params.leftMargin)
        assertEquals(7, params.topMargin)

        // The default Robolectric screen counts as a phone: portrait, with a LinearLayoutManager.
        assertFalse(activity.isTablet())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getOrientation())
        assertTrue(activity.getRelevantLayoutManager() is LinearLayoutManager)
        // A new activity is built after the qualifier change so that it reads the large screen.
        RuntimeEnvironment.setQualifiers("+large")
        val tablet = activity()
        assertTrue(tablet.isTablet())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tablet.getOrientation())
        // A tablet gets a GridLayoutManager with three spans, reached here through the fragment
        // overload.
        assertEquals(3, (fragmentIn(tablet).getRelevantLayoutManager() as GridLayoutManager).spanCount)

        // The shadow records whether soft input is shown, so the show and hide pair can be checked
        // without a real keyboard.
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        activity.showKeyboard()
        assertTrue(keyboard.isSoftInputVisible)
        activity.hideKeyboard()
        assertFalse(keyboard.isSoftInputVisible)
    }

    @Test
    fun intents() {
        val activity = activity()
        // Sharing wraps an ACTION_SEND intent in a chooser, and its text ends with ?id= and this
        // package's name.
        activity.shareApp()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=com.gallero"))

        activity.openDefaultImageViewer("https://example.com/a.png")
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("image/*", viewer.type)
        // An empty url gives the Image not available toast instead.
        activity.openDefaultImageViewer("")
        assertEquals("Image not available", ShadowToast.getTextOfLatestToast())
    }

    /** Answers one MIME type for every uri, as a file provider would. */
    class PngProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The same type for every uri, so the extension found depends only on the MIME map.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Query, insert, delete and update do nothing, since the test only asks for a type.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun files() {
        val context = RuntimeEnvironment.getApplication()
        // Registers the provider under the authority used in the uri below, so the resolver
        // answers image/png for it.
        Robolectric.setupContentProvider(PngProvider::class.java, "com.gallero.files")
        // Robolectric's MIME map starts empty, so png must be mapped before the type can be turned
        // back into an extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        assertEquals("png", context.getFileExtension(Uri.parse("content://com.gallero.files/a")))

        // Ten thousand bytes counting up from 0 and wrapping every 256 are copied over a file that
        // already holds 20_000 zero bytes. Equality afterwards shows the copy replaces the file
        // instead of writing over its start.
        val bytes = ByteArray(10_000) { it.toByte() }
        val file = File(context.cacheDir, "copy.bin").apply { writeBytes(ByteArray(20_000)) }
        context.copyStreamToFile(ByteArrayInputStream(bytes), file)
        assertTrue(bytes.contentEquals(file.readBytes()))
    }

    /**
     * An empty service, used only for its class name in the accessibility check.
     */
    class GameService : AccessibilityService() {
        override fun onAccessibilityEvent(event: android.view.accessibility.AccessibilityEvent?) {}
        override fun onInterrupt() {}
    }

    /**
     * Describes an enabled service by package and class name, the pair that
     * isAccessibilityServiceEnabled has to match.
     */
    private fun serviceInfo(packageName: String) = AccessibilityServiceInfo().apply {
        setResolveInfo(ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { this.packageName = packageName; name = GameService::class.java.name }
        })
    }

    @Test
    fun deviceChecks() {
        val context = RuntimeEnvironment.getApplication()
        // LOCATION_MODE off must give false, and high accuracy must give true.
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        assertFalse(context.isLocationEnabled())
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        assertTrue(context.isLocationEnabled())

        val accessibility = shadowOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        // The same class under another package must not count, so the check compares the package
        // as well as the class.
        accessibility.setEnabledAccessibilityServiceList(listOf(serviceInfo("com.other")))
        assertFalse(context.isAccessibilityServiceEnabled(GameService::class.java))
        accessibility.setEnabledAccessibilityServiceList(listOf(serviceInfo("com.gallero")))
        assertTrue(context.isAccessibilityServiceEnabled(GameService::class.java))

        // The app's own package resolves to its app_name label.
        assertEquals(context.getString(R.string.app_name), getApplicationNameFromPackageName(context, "com.gallero"))
        // A package that is not installed gives (unknown) instead of throwing.
        assertEquals("(unknown)", getApplicationNameFromPackageName(context, "com.example.absent"))
        // A label stored as a SpannedString must come back as the plain text Styled.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.styled"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.styled"; nonLocalizedLabel = SpannedString("Styled") }
        })
        assertEquals("Styled", getApplicationNameFromPackageName(context, "com.example.styled"))
    }

    @Test
    fun imagesShowIconWhileLoading() {
        val image = ImageView(activity())
        // Right after the call, the ImageView already shows R.drawable.icon, whatever later
        // happens to the address.
        image.loadImage("https://example.com/missing.png")
        assertEquals(R.drawable.icon, shadowOf(image.drawable).createdFromResId)
    }
}
