package com.selmetro.proxy_android.api

import com.selmetro.proxy_android.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to BuildConfig.SERVER_HOST: the scheme, host and port of the placeholder
 * base URL are replaced, the path and query are kept.
 */
class BaseUrlChangingInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .scheme(serverUrl.scheme)
            .host(serverUrl.host)
            .port(serverUrl.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private val serverUrl = BuildConfig.SERVER_HOST.toHttpUrl()
        private val instance = BaseUrlChangingInterceptor()

        fun get(): Interceptor = instance
    }
}
