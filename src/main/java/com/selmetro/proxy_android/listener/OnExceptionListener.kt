package com.selmetro.proxy_android.listener

/** Hears exceptions that nothing else caught. */
interface OnExceptionListener {
    fun uncaughtException(thread: Thread, throwable: Throwable)
}
