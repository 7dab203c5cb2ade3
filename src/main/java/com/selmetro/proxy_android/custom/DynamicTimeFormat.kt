package com.selmetro.proxy_android.custom

import java.text.DateFormat
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats a time as short as its age allows ("HH:mm" today, "MM-dd HH:mm" this year, else
 * "yyyy-MM-dd HH:mm") and puts it into pattern's %s, e.g. "更新于 %s" -> "更新于 09:30".
 */
class DynamicTimeFormat(private val pattern: String = "%s") : DateFormat() {

    init {
        calendar = Calendar.getInstance()
        numberFormat = NumberFormat.getInstance()
    }

    override fun format(date: Date, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val timePattern = when {
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return toAppendTo.append(String.format(pattern, SimpleDateFormat(timePattern, Locale.getDefault()).format(date)))
    }

    /** Only formats; parsing gives null. */
    override fun parse(source: String, pos: ParsePosition): Date? = null
}
