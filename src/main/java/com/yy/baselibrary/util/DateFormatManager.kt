/*
 * Turns millisecond times into text: a duration as zero-padded hours, minutes and seconds, and
 * dates through a new SimpleDateFormat in the default locale.
 */
package com.yy.baselibrary.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Text for times in milliseconds since the epoch, in the device's time zone. */
object DateFormatManager {
    /**
     * A new formatter is made on each call, so no formatter instance is shared between threads.
     */
    private fun format(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

    /** A duration as hours:minutes:seconds, e.g. 3_723_000 -> "01:02:03"; hours go past 24. */
    @JvmStatic
    fun getDayTime(timeMillis: Long): String {
        val seconds = timeMillis / 1000
        // Integer division drops the leftover milliseconds, so 59_999 gives "00:00:59"; Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    @JvmStatic
    fun getDotDateWithoutTimeText(timeMillis: Long) = format("yyyy.MM.dd", timeMillis)

    @JvmStatic
    fun getSlashDateWithoutTimeText(timeMillis: Long) = format("yyyy/MM/dd", timeMillis)

    /**
     * HH is the 24-hour clock, so 3 p.m. reads 15.
     */
    @JvmStatic
    fun getSimpleDateFormatDashText(timeMillis: Long) = format("yyyy-MM-dd HH:mm:ss", timeMillis)

    @JvmStatic
    fun getSimpleDateFormatSlashText(timeMillis: Long) = format("yyyy/MM/dd HH:mm:ss", timeMillis)

    @JvmStatic
    fun getYearAndMonthWithDash(timeMillis: Long) = format("yyyy-MM", timeMillis)

    @JvmStatic
    fun getYearAndMonthWithSlash(timeMillis: Long) = format("yyyy/MM", timeMillis)
}
