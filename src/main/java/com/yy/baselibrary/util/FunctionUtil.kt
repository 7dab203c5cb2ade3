package com.yy.baselibrary.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.yy.baselibrary.R
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FunctionUtil {
    /**
     * The telephony device id (IMEI/MEID), or "" when it cannot be read: without
     * READ_PHONE_STATE, and always for ordinary apps from Android 10 on.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    @JvmStatic
    fun getDeviceId(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /** Whether resId names a string resource. */
    @JvmStatic
    fun isStringResValid(context: Context, resId: Int): Boolean = resourceType(context, resId) == "string"

    /** Whether resId names something a background can be set from: a drawable, mipmap or color. */
    @JvmStatic
    fun isDrawableResValid(context: Context, resId: Int): Boolean =
        resourceType(context, resId) in listOf("drawable", "mipmap", "color")

    private fun resourceType(context: Context, resId: Int): String? = try {
        if (resId == 0) null else context.resources.getResourceTypeName(resId)
    } catch (e: Resources.NotFoundException) {
        null
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        hideSoftKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isEmailFormatValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Two decimals, e.g. 3.14159f -> "3.14". */
    @JvmStatic
    fun getTwoDigitFloat(value: Float): String = String.format(Locale.US, "%.2f", value)

    /** Two decimals with a comma between each three digits, e.g. 1234567.5f -> "1,234,567.50". */
    @JvmStatic
    fun getThreeCommaFloat(value: Float): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value)

    /** Puts text on the clipboard. */
    @JvmStatic
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * Saves bitmap as a PNG named "<name>_<time>.png" in the shared Pictures folder (through
     * MediaStore from Android 10 on) and tells the user with a toast.
     */
    @JvmStatic
    fun saveMediaToStorage(context: Context, bitmap: Bitmap, contentResolver: ContentResolver, name: String) {
        val fileName = "${name}_${System.currentTimeMillis()}.png"
        val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?.let { contentResolver.openOutputStream(it) }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            FileOutputStream(File(dir, fileName))
        } ?: return
        outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToastUtil.showToast(context, R.string.text_save_image_success)
    }

    /** A chooser for sharing text with another app. */
    @JvmStatic
    fun getShareIntent(text: String): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null
    )
}
