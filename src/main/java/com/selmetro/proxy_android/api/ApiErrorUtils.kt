/*
 * Turns an API error body into a toast. When the body is a JSON object whose "message" field is an
 * array, its first entry is parsed as NewJsonError and that entry's message is shown.
 */
package com.selmetro.proxy_android.api

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yy.baselibrary.util.ToastUtil
import kotlin.LazyThreadSafetyMode

class ApiErrorUtils private constructor() {
    private val TAG = this.javaClass.simpleName

    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED makes concurrent first calls share
         * one instance.
         */
        private val instance: Lazy<ApiErrorUtils> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiErrorUtils() }

        fun getInstance() = instance.value
    }

    fun showErrorMessage(_context: Context?, message: String) {
        // The context must be an Activity or null.
        val context = _context as Activity?
        try {
            val gson = Gson()
            val json = gson.fromJson(message, JsonObject::class.java)
            val element = json["message"].asJsonArray[0]
            val error = gson.fromJson(
                element,
                NewJsonError::class.java
            )
            if (element != null) {
                // With no context, nothing is shown.
                if (context == null) return
                ToastUtil.showToast(context, error.message)
            } else {
                ToastUtil.showToast(context, "")
            }
        } catch (e: Exception) {
            if (message != "") {
                ToastUtil.showToast(context, message)
            }
        }
    }
}
