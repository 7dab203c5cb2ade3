/*
 * Fetches a shared QR code through the view model, shows its image, and lets the user save that
 * image to storage or share a link. onCreate wires the views and observers, then
 * getSharedQRCodeRequest shows loading; either the sharedQRCode or the apiError observer hides it.
 * A result is kept in mSharedQRCode: its imageName picks the image Glide loads, and its sharedUrl
 * becomes the share text. Saving reads the bitmap back from the image view and needs the
 * external-storage write permission, which is checked on click and, when missing, requested, with
 * the answer handled in onRequestPermissionsResult.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.SharedQRCode
import com.selmetro.proxy_android.databinding.ActivityShareQrCordBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.PermissionHelper
import com.selmetro.proxy_android.viewmodel.mine.ShareQRCodeApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil

/**
 * @Description : 二维码分享
 */
class ShareQRCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityShareQrCordBinding
    private lateinit var mApiViewModel: ShareQRCodeApiViewModel
    private var mQrcodeImageView: ImageView? = null
    private var mSavePostTextView: TextView? = null
    private var mSharePostTextView: TextView? = null
    /**
     * Null until the first result arrives, so sharing does nothing before then.
     */
    private var mSharedQRCode: SharedQRCode? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, ShareQRCodeActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this).get(ShareQRCodeApiViewModel::class.java)

        binding = ActivityShareQrCordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Runs before the request so that the loading shown by getSharedQRCodeRequest has
        // observers that hide it on success or error.
        setObserver()
        getSharedQRCodeRequest()
    }

    override fun onStart() {
        super.onStart()

        // Both buttons share one listener, which tells them apart by view identity.
        mSavePostTextView?.setOnClickListener(mOnClickListener)
        mSharePostTextView?.setOnClickListener(mOnClickListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // an interrupted permission request delivers no results
        if (grantResults.isEmpty()) {
            return
        }

        // Only the first result is read. A denial asks for the write permission again while the
        // system still allows asking.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveQRCode()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            PermissionHelper.requestPermission(
                this,
                PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_WRITE
            )
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mQrcodeImageView = binding.qrcodeImageView
        mSavePostTextView = binding.savePostTextView
        mSharePostTextView = binding.sharePostTextView
    }

    private fun setObserver() {
        mApiViewModel.sharedQRCode.observe(this) { result ->
            hide()
            // Stored so the share click can read sharedUrl later.
            mSharedQRCode = result.data

            Glide.with(this)
                .load("https://files.vpn-service.example/upload/affiliate/${mSharedQRCode?.imageName}")
                .into(mQrcodeImageView ?: return@observe)
        }

        mApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    private fun getSharedQRCodeRequest() {
        showLoading()

        mApiViewModel.getSharedQRCode(this)
    }

    private fun saveQRCode() {
        // Only a BitmapDrawable yields a bitmap; before the image has loaded, or with any other
        // drawable type, the save returns without doing anything.
        val bitmap = (mQrcodeImageView?.drawable as? BitmapDrawable)?.bitmap ?: return
        FunctionUtil.saveMediaToStorage(this, bitmap, contentResolver, "qrcode")
    }

    private val mOnClickListener = View.OnClickListener {
        // Ignores a click that NoDoubleClickUtils reports as a double click.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }

        if (it == mSavePostTextView) {
            if (PermissionHelper.hasPermission(
                    this,
                    PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_WRITE
                )
            ) {
                saveQRCode()
            } else {
                // The user's answer arrives in onRequestPermissionsResult, which calls saveQRCode
                // if it was granted.
                PermissionHelper.requestPermission(
                    this,
                    PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_WRITE
                )
            }
        } else if (it == mSharePostTextView) {
            // Until a result has been stored, tapping share does nothing.
            val sharedUrl = mSharedQRCode?.sharedUrl ?: return@OnClickListener
            // The share text is the localized recommendation string followed directly by the URL,
            // with no separator.
            startActivity(
                FunctionUtil.getShareIntent(
                    "${getString(R.string.text_share_recommend_content)}${sharedUrl}"
                )
            )
        }
    }

}
