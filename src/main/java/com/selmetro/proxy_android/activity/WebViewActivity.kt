/*
 * Builds a WebView in code with JavaScript on, adds it to wholeLayout and loads a URL chosen from
 * the PathType and order id in its starting Intent. The companion's newIntent functions write
 * those extras and onCreate reads them. finish() turns the payment case into an Activity result
 * that the screens further up the chain read.
 */
package com.selmetro.proxy_android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.selmetro.proxy_android.BuildConfig
import com.selmetro.proxy_android.databinding.ActivityWebViewBinding
import com.yy.baselibrary.BaseActivity

/**
 * Shows the page of its PathType on SERVER_HOST: the home page, or the payment page of an order.
 * A payment page always returns result 10 with its "order_id", however it is closed.
 */
class WebViewActivity : BaseActivity() {

    enum class PathType { HOMEPAGE, PAYMENT_WITH_ORDER_ID }

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var mPathType: PathType
    private var mOrderId = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is required: without it the null cast to PathType throws, so start this screen
        // only through newIntent.
        mPathType = intent.getSerializableExtra(EXTRA_PATH_TYPE) as PathType
        // This is 0 when the extra is absent, as for a HOMEPAGE Intent; the URL uses it only for
        // payment.
        mOrderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)

        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        binding.wholeLayout.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // For order 42 the payment URL is SERVER_HOST followed by /pay/42.
        webView.loadUrl(
            if (mPathType == PathType.HOMEPAGE) BuildConfig.SERVER_HOST
            else "${BuildConfig.SERVER_HOST}/pay/$mOrderId"
        )

        binding.closeWindowLayout.setOnClickListener { finish() }
    }

    override fun finish() {
        if (mPathType == PathType.PAYMENT_WITH_ORDER_ID) {
            setResult(10, Intent().putExtra(EXTRA_ORDER_ID, mOrderId))
        }
        super.finish()
    }

    companion object {
        private const val EXTRA_PATH_TYPE = "path_type"
        /**
         * Public because MainActivity reads the order id back from the result Intent under this
         * key.
         */
        const val EXTRA_ORDER_ID = "order_id"

        fun newIntent(context: Context, type: PathType): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_PATH_TYPE, type)

        fun newIntent(context: Context, type: PathType, orderId: Int): Intent =
            newIntent(context, type).putExtra(EXTRA_ORDER_ID, orderId)
    }
}
