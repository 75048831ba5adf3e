/*
 * Extension and top-level helpers used across the app for views, keyboards, dialogs, toasts,
 * intents, date formatting and device checks. Most helpers stand alone and build a fresh Android
 * or java.text object on each call. The Fragment overloads resolve a Context with requireContext()
 * or requireActivity() and delegate to the Context or Activity version, so they need the fragment
 * to be attached. Date helpers use the default locale and time zone, and several return a fixed
 * marker instead of throwing.
 */
package com.gallero.utils

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gallero.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null arguments leave that side's margin unchanged. Non-null values are in dp and are converted
 * through dpToPx. If the view's layoutParams are not MarginLayoutParams (or not yet set), nothing
 * happens.
 */
fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {

        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
        topMarginDp?.let { params.topMargin = it.dpToPx(context) }
        rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
        bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
        // Changing the params fields alone is not picked up until the next layout pass, so a
        // relayout is requested here.
        requestLayout()
    }
}

/**
 * When no view has focus, a new View built on this activity supplies the window token.
 */
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken, 0
        )
}
fun Activity.showKeyboard() {
    val imm
            = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.toggleSoftInput(
        InputMethodManager.SHOW_FORCED, 0
    )
}

/**
 * Scales by the display density and truncates toward zero. For example, 8 dp at density 2.0 gives
 * 16 px, and 3 dp at density 1.5 gives 4.5, which becomes 4.
 */
fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Takes the MIME type the content resolver reports for the uri and maps it to an extension, so
 * "image/jpeg" becomes "jpg". The uri must be non-null. A type unknown to MimeTypeMap yields null.
 */
fun Context.getFileExtension(uri: Uri?): String? {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri!!))
}

/**
 * The same drawable shows while loading and when the load fails.
 */
fun ImageView.loadImage(imageLink:String){
    Glide.with(this)
        .load(imageLink)
        .fitCenter()
        .placeholder(R.drawable.icon)
        .error(R.drawable.icon)
        .into(this)
}

/**
 * Copies in 4 KB chunks until read() returns -1. Both streams are closed by use{} even if a read
 * or write throws, and the IOException still propagates to the caller.
 */
@Throws(IOException::class)
fun Context.copyStreamToFile(inputStream: InputStream, outputFile: File) {
    inputStream.use { input ->
        val outputStream = FileOutputStream(outputFile)
        outputStream.use { output ->
            val buffer = ByteArray(4 * 1024) // buffer size
            while (true) {
                val byteCount = input.read(buffer)
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }
            output.flush()
        }
    }
}


/**
 * Phones get portrait and tablets (as judged by isTablet) get landscape.
 */
fun Activity.getOrientation():Int{
    return if (!isTablet())
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    else
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

/**
 * The masked size bucket is compared with >=, so both LARGE and XLARGE screens count as tablets.
 */
fun Activity.isTablet(): Boolean {
    return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Fragment.getRelevantLayoutManager():RecyclerView.LayoutManager{
    return requireActivity().getRelevantLayoutManager()
}
/**
 * Tablets get a three-column grid and other devices a single vertical list.
 */
fun Activity.getRelevantLayoutManager():RecyclerView.LayoutManager{
    return if (isTablet())
        GridLayoutManager(this, 3)
    else
        LinearLayoutManager(this)
}



/**
 * The shared text is a store listing link built from this app's package name. The chooser lets the
 * user pick the target app each time.
 */
fun Context.shareApp(){
    val appPackageName = packageName

    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
    )
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent,"Share via"))
}

fun Context.openDefaultImageViewer(url:String?){
    if (!TextUtils.isEmpty(url)) {
        val file = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, file)
        intent.setDataAndType(file, "image/*")
        startActivity(intent)
    } else
        showToast("Image not available")
}

/**
 * From KitKat on, a missing LOCATION_MODE setting counts as disabled, and any mode other than OFF
 * counts as enabled. Older versions treat a non-empty list of allowed providers as enabled.
 */
fun Context.isLocationEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val locationMode: Int
        locationMode = try {
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    } else {
        val locationProviders: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
        )
        return !TextUtils.isEmpty(locationProviders)
    }
}

fun getCurrentDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(Date())
}
//Fun for Email Validation
fun isEmailValid(email: String): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
//   Fun for show Dialog
fun Fragment.showCustomDialog(
    title:String,
    message : String,
    positiveBtn:String = "Ok",
    negativeBtn:String = "",
    func: () -> Unit = {}
){
    requireContext().showCustomDialog(title, message, positiveBtn, negativeBtn, func)
}

/**
 * The dialog cannot be cancelled by back or an outside tap, so only its buttons close it. func
 * runs only on the positive button. The negative button is added only when its label is non-empty,
 * and with a null listener it just dismisses.
 */
fun Context.showCustomDialog(
    title:String,
    message : String,
    positiveBtn:String = "Ok",
    negativeBtn:String = "",
    func: () -> Unit = {}
    ) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveBtn){ _, _ ->  func()  }

    if (!TextUtils.isEmpty(negativeBtn))
        builder.setNegativeButton(negativeBtn, null)

    val dialog = builder.create()
    dialog.show()
}



//   Fun for show Toast
fun Fragment.showToast(string: String){
    requireContext().showToast(string)
}
fun Context.showToast(string : String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}

/**
 * Pattern "dd-MMM-yy" uses the default locale, so month names are localized. Any exception yields
 * "Invalid".
 */
fun getDateFromLong(timeMillis: Long) : String{
    return try {
        val netDate = Date(timeMillis)
        val sdf = SimpleDateFormat("dd-MMM-yy", Locale.getDefault())
        sdf.format(netDate)
    } catch (e: Exception) {
        "Invalid"
    }
}


fun getDateWithYearFromLong(timeMillis: Long) : String{
    return try {
        val netDate = Date(timeMillis)
        val sdf = SimpleDateFormat("dd MMM, yy HH:mm", Locale.getDefault())
        sdf.format(netDate)
    } catch (e: Exception) {
        "N/A"
    }
}

//   Fun for show Time according to time zone function
fun getTimeFromString(stringLong: String): String {
    return try {
        val sdf = SimpleDateFormat("dd MMM, HH:mm:ss", Locale.getDefault())
        sdf.format(stringLong.toLong())
    } catch (e: Exception) {
        "Invalid"
    }
}

fun getFormattedDate(c: Date): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(c)
}

// Fun for show List Dialog With Click Listener

fun Fragment.showListDialog(list : ArrayList<String>, func:(value:String)->Unit){
    requireContext().showListDialog(list,func)
}

/**
 * which is the tapped row's index in listArr, which keeps the order of list, so list[which] is the
 * chosen string.
 */
fun Context.showListDialog(list : ArrayList<String>, func:(value:String)->Unit) {
    val listArr = list.toTypedArray<CharSequence>()
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Select")
    builder.setItems(
        listArr
    ) { dialog, which ->
        func(list[which])
    }
    val dialog = builder.create()
    dialog.show()
}

fun Fragment.showCustomListDialog(list : ArrayList<String>, func:(value:String, position:Int)->Unit){
    requireContext().showCustomListDialog(list,func)
}

fun Context.showCustomListDialog(list : ArrayList<String>, func:(value:String, position:Int)->Unit) {
    val listArr = list.toTypedArray<CharSequence>()
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Select")
    builder.setItems(
        listArr
    ) { dialog, which ->
        func(list[which], which)
    }
    val dialog = builder.create()
    dialog.show()
}
fun Context.showCustomListDialog(list : Array<String>, func:(value:String, position:Int)->Unit) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Select")
    builder.setItems(
        list
    ) { dialog, which ->
        func(list[which], which)
    }
    val dialog = builder.create()
    dialog.show()
}

/**
 * index must lie in 0..length or substring throws. For example, "abc".insert(1, "X") gives "aXbc".
 */
fun String.insert(index:Int, string: String): String {
    return this.substring(0, index) + string + this.substring(index, this.length)
}

/**
 * Parses with the caller's pattern in the default time zone. Any failure, including a mismatched
 * string, returns 0.
 */
fun String.stringToLong(format:String): Long {
    val f = SimpleDateFormat(format, Locale.getDefault())
    return try {
        val d: Date = f.parse(this)
        return d.time
    } catch (e : Exception){
        0
    }
}
/**
 * An invalid pattern makes the SimpleDateFormat constructor throw, and nothing here catches it.
 */
fun Long.dateFormatter(format:String): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(this))
}

fun String.replaceDot(): String {
    return this.replace(".", "_dot_")
}

fun getReportDate(timeMillis: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(Date(timeMillis))
}

/**
 * Seconds below a minute are dropped and hours are not capped. For example, 5,400,000 ms gives
 * 5400 s, which is 1 hour and 30 minutes, so "01:30". 100 hours gives "100:00".
 */
fun convertMilliSecondsToDuration(milliSeconds: Long) : String{
    val seconds: Long = milliSeconds / 1000
    val minutes = seconds / 60 % 60
    val hours = seconds / 60 / 60
    return String.format("%02d:%02d", hours, minutes)
}
/**
 * Runs one external ping and blocks until it exits. Exit code 0 means reachable, and any other
 * code or an exception means not connected.
 */
fun Context.isConnected(): Boolean {
    return try {
        val process = Runtime.getRuntime().exec("ping -c 1 google.com")
        process.waitFor() == 0
    } catch (e: Exception) {
        false
    }
}

/**
 * A service matches only when both its package and its class name equal this app's package and the
 * given class.
 */
fun Context.isAccessibilityServiceEnabled(service: Class<out AccessibilityService>): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val enabledServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
    for (enabledService in enabledServices) {
        val enabledServiceInfo = enabledService.resolveInfo.serviceInfo
        if (enabledServiceInfo.packageName == packageName && enabledServiceInfo.name == service.name)
            return true
    }

    return false
}


/**
 * Expects "yyyy-MM-dd HH:mm" in the default time zone and returns 0 when parsing fails.
 */
fun getLongFromString(stringDate : String) : Long{
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val mDate = sdf.parse(stringDate)
        mDate.time
    } catch (e : Exception){
        0
    }
}

/**
 * Formats a timestamp relative to now. Within the same month, a day one ahead of today or the same
 * day shows just the time, and one day behind shows "Yesterday". For example, day 14 seen on day
 * 15 gives "Yesterday". A previous day in another month, such as the 31st seen on the 1st, drops
 * to the month branch and shows month, day and time. Other years also show the year.
 */
fun getInboxFormat(neededTimeMillis: Long): String {
    val currentCalendar = Calendar.getInstance()
    val neededTimeCalendar = Calendar.getInstance()
    neededTimeCalendar.timeInMillis = neededTimeMillis
    val msgTime: String
    msgTime = if (neededTimeCalendar[Calendar.YEAR] ==
        currentCalendar[Calendar.YEAR]
    ) {
        if (neededTimeCalendar[Calendar.MONTH] ==
            currentCalendar[Calendar.MONTH]
        ) {
            if (neededTimeCalendar[Calendar.DAY_OF_MONTH] -
                currentCalendar[Calendar.DAY_OF_MONTH] == 1
            ) {
                SimpleDateFormat("h:mm a").format(
                    neededTimeCalendar.time
                )
            } else if (currentCalendar[Calendar.DAY_OF_MONTH] ==
                neededTimeCalendar[Calendar.DAY_OF_MONTH]
            ) {
                SimpleDateFormat("h:mm a").format(
                    neededTimeCalendar.time
                )
            } else if (currentCalendar[Calendar.DAY_OF_MONTH] -
                neededTimeCalendar[Calendar.DAY_OF_MONTH] == 1
            ) {
                "Yesterday"
            } else {
                SimpleDateFormat("MMMM d, h:mm a").format(
                    neededTimeCalendar.time
                )
            }
        } else {
            SimpleDateFormat("MMMM d, h:mm a").format(neededTimeCalendar.time)
        }
    } else {
        SimpleDateFormat("MMMM dd yyyy, h:mm a").format(
            neededTimeCalendar.time
        )
    }
    return msgTime
}

/**
 * The label comes from the application context's package manager. "(unknown)" is returned when the
 * package cannot be found.
 */
fun getApplicationNameFromPackageName(context : Context, packageName: String): String {
    val packageManager = context.applicationContext.packageManager
    val applicationInfo = try {
        packageManager.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    return if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo).toString() else "(unknown)"
}
