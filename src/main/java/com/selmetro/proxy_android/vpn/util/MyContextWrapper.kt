/*
 * Builds a context whose resources use a given locale: wrap sets the locale on the base context's
 * configuration, creates a new context from that configuration and returns it inside a plain
 * ContextWrapper.
 */
package com.selmetro.proxy_android.vpn.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.LocaleList

import java.util.Locale

open class MyContextWrapper(base: Context) :
    ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, newLocale: Locale?): ContextWrapper {
            var context = context
            val res: Resources = context.resources
            val configuration = res.configuration
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            // This changes the default locale list for the whole process, not only for the
            // returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
            return ContextWrapper(context)
        }
    }

}
