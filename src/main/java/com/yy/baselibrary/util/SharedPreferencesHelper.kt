package com.yy.baselibrary.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Values kept in the app's SharedPreferences file "shared_preferences"; a map is stored as JSON. */
class SharedPreferencesHelper private constructor() {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** false when the key was never saved. */
    fun getSPBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun save(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun saveHashMap(context: Context, key: String, map: Map<Int, String?>) {
        prefs(context).edit().putString(key, Gson().toJson(map)).apply()
    }

    /** The map saved under key by saveHashMap, or an empty map. */
    fun getHashMap(context: Context, key: String): HashMap<Int, String?> {
        val json = prefs(context).getString(key, null) ?: return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<Int, String?>>() {}.type)
    }

    companion object {
        private const val FILE_NAME = "shared_preferences"
        private val INSTANCE = SharedPreferencesHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
