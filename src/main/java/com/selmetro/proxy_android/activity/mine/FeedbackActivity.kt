/*
 * Lets a signed-in user compose and send feedback. The form has a type chosen from a server list,
 * a subject, details, a contact field prefilled with the stored user's email, and one optional
 * photo. One shared click listener routes every tap. The type list is fetched on the first tap and
 * shown in a popup whose selected position indexes two parallel lists. A picked photo is previewed
 * and uploaded at once, and each request shows a loading indicator that its LiveData observer, or
 * the error observer, hides.
 */
package com.selmetro.proxy_android.activity.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityFeedbackBinding
import com.selmetro.proxy_android.dialog.ListSelectPopupWindow
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.PermissionHelper
import com.selmetro.proxy_android.viewmodel.mine.FeedbackApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class FeedbackActivity : BaseActivity() {
    private lateinit var binding : ActivityFeedbackBinding
    private lateinit var mFeedbackApiViewModel: FeedbackApiViewModel
    private var mUserInfo: UserInfo? = null
    private lateinit var mWholeLayout: LinearLayout
    private lateinit var mFeedbackTypeLayout: RelativeLayout
    private lateinit var mUploadPhotoLayout: LinearLayout
    private lateinit var mShowPhotoLayout: RelativeLayout
    private lateinit var mShowPhotoImageView: ImageView
    private lateinit var mDeletePhotoImageButton: ImageButton
    private lateinit var mFeedbackTypeTextView: TextView
    private lateinit var mSendTextView: TextView
    private lateinit var mFeedbackSubjectEditText: EditText
    private lateinit var mDetailContentEditText: EditText
    private lateinit var mPhoneOrEmailEditText: EditText
    /**
     * Set only by the popup selection listener; postAddFeedbackRequest reads its id.
     */
    private var mCurrentFeedbackType: FeedbackType? = null
    /**
     * mTempFeedbackTypeList and mFeedbackTypeList are parallel: the same position in each
     * describes the same type, so one popup position can index both.
     */
    private val mTempFeedbackTypeList: MutableList<FeedbackType> = mutableListOf()
    private val mFeedbackTypeList: MutableList<String> = mutableListOf()
    /**
     * Empty means no photo is attached. It is reset on delete and before each upload, and filled
     * by the upload observer.
     */
    private var mFilename = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFeedbackApiViewModel = ViewModelProvider(this)[FeedbackApiViewModel::class.java]
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setView()
        setObserver()
    }

    /**
     * Listeners are attached here, after onCreate has bound the lateinit views. Setting the same
     * listener on a later start just replaces it.
     */
    override fun onStart() {
        super.onStart()
        mDeletePhotoImageButton.setOnClickListener(mOnClickListener)
        mFeedbackTypeLayout.setOnClickListener(mOnClickListener)
        mUploadPhotoLayout.setOnClickListener(mOnClickListener)
        mSendTextView.setOnClickListener(mOnClickListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result comes from an interrupted request, and nothing is done then.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_READ.requestCode -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 已授权
                    selectImage()
                } else { // 拒绝授权
                    // A denial where no rationale should be shown leaves system settings as the
                    // only way to grant access, so a toast points there. Any other denial shows
                    // nothing.
                    if (isCheckDoNotAskAgain(permissions[0])) {
                        ToastUtil.showToast(this, getString(R.string.toast_through_system_open_permission, getString(R.string.text_read_storage)))
                    }
                }
            }
        }
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        // Only a successful pick that carries a URI goes on, with the preview first and then the
        // upload.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selectedImgUri = data.data
            if (selectedImgUri != null) {
                setUploadPhoto(selectedImgUri)
                uploadPhoto(selectedImgUri)
            }
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mWholeLayout = binding.wholeLayout
        mFeedbackTypeLayout = binding.feedbackTypeLayout
        mUploadPhotoLayout = binding.uploadPhotoLayout
        mShowPhotoLayout = binding.showPhotoLayout
        mShowPhotoImageView = binding.showPhotoImageView
        mDeletePhotoImageButton = binding.deletePhotoImageButton
        mFeedbackTypeTextView = binding.feedbackTypeTextView
        mSendTextView = binding.sendTextView
        mFeedbackSubjectEditText = binding.feedbackSubjectEditText
        mDetailContentEditText = binding.detailContentEditText
        mPhoneOrEmailEditText = binding.phoneOrEmailEditText
    }

    private fun initData() {
        // Stays null when no user is stored, and then setView has no email to prefill.
        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
    }

    private fun setView() {
        mPhoneOrEmailEditText.setText(mUserInfo?.getEmail)
    }

    private fun setObserver() {
        // Fires after getFeedbackTypeRequest, which runs only while the name list is empty. The
        // popup opens straight away, and a null name becomes "" so positions still line up.
        mFeedbackApiViewModel.feedbackType.observe(this) {
            hide()
            val feedbackTypeList = it.data as List<FeedbackType>
            mTempFeedbackTypeList.clear()
            mTempFeedbackTypeList.addAll(feedbackTypeList)
            feedbackTypeList.forEach {
                mFeedbackTypeList.add(it.name ?: "")
            }
            val listSelectPopupWindow = ListSelectPopupWindow(this, mFeedbackTypeList, mFeedbackTypeOnListItemSelectedListener)
            listSelectPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
        }
        mFeedbackApiViewModel.upload.observe(this) {
            hide()
            // The server's reply sets the file name, so the name sent with the feedback is the
            // one the server returned.
            mFilename = it.data as String
        }
        mFeedbackApiViewModel.feedback.observe(this) {
            hide()
            finish()
            ToastUtil.showToast(this, R.string.toast_feedback_sent)
        }
        // Errors only hide the loading indicator and log, so the form stays open for another try.
        mFeedbackApiViewModel.apiError.observe(this) {
            hide()
            Timber.d("mFeedbackApiViewModel.apiError.observe(), apiError = $it")
        }
    }

    private val mOnClickListener = View.OnClickListener {
        // A tap too soon after the previous one is dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when(it) {
            // Clearing mFilename sends the feedback without the photo, even though it was already
            // uploaded.
            mDeletePhotoImageButton -> {
                mShowPhotoImageView.setImageBitmap(null)
                mFilename = ""
                mShowPhotoLayout.visibility = View.GONE
                mUploadPhotoLayout.visibility = View.VISIBLE
            }
            mFeedbackTypeLayout -> {
                // The first tap fetches the types, and later taps reuse the cached names.
                if (mFeedbackTypeList.isEmpty()) {
                    getFeedbackTypeRequest()
                } else {
                    val listSelectPopupWindow = ListSelectPopupWindow(this, mFeedbackTypeList, mFeedbackTypeOnListItemSelectedListener)
                    listSelectPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
                }
            }
            mUploadPhotoLayout -> {
                // Without the permission, the request's answer arrives in
                // onRequestPermissionsResult, which opens the picker if access is granted.
                if (PermissionHelper.hasPermission(this, PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_READ)) {
                    selectImage()
                } else {
                    PermissionHelper.requestPermission(this, PermissionHelper.PERMISSION_TYPE.EXTERNAL_STORAGE_READ)
                }
            }
            mSendTextView -> {
                // Type label, subject and details must be non-empty. The contact field and the
                // photo are optional.
                if (isDataValid()) {
                    postAddFeedbackRequest()
                } else {
                    ToastUtil.showToast(this, R.string.toast_enter_all_field)
                }
            }
        }
    }

    private val mFeedbackTypeOnListItemSelectedListener = object : ListSelectPopupWindow.OnListItemSelectedListener {
        override fun onClick(position: Int) {
            // The position comes from a popup built from mFeedbackTypeList, so it is in range for
            // both lists.
            mCurrentFeedbackType = mTempFeedbackTypeList[position]
            mFeedbackTypeTextView.text = mFeedbackTypeList[position]
        }
    }

    private fun getFeedbackTypeRequest() {
        showLoading()
        // The locale is sent as language-country, built by getLocale.
        mFeedbackApiViewModel.getFeedbackType(this, getLocale())
    }

    private fun postUploadRequest(description: RequestBody, file: MultipartBody.Part) {
        showLoading()
        mFeedbackApiViewModel.postUpload(this, description, file)
    }

    private fun postAddFeedbackRequest() {
        showLoading()
        // The type label is filled only by the selection listener, which also sets
        // mCurrentFeedbackType. So once isDataValid passes, the id is present.
        mFeedbackApiViewModel.postAddFeedback(this,
            mCurrentFeedbackType?.id!!,
            mFeedbackSubjectEditText.text.toString(),
            mDetailContentEditText.text.toString(),
            mPhoneOrEmailEditText.text.toString(),
            mFilename)
    }

    private fun isDataValid() = !(mFeedbackTypeTextView.text.toString().isEmpty() ||
            mFeedbackSubjectEditText.text.toString().isEmpty() ||
            mDetailContentEditText.text.toString().isEmpty())

    private fun isCheckDoNotAskAgain(permission: String) =
        !shouldShowRequestPermissionRationale(permission)

    /**
     * The picked image comes back through the two-argument onActivityResult above.
     */
    private fun selectImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent)
    }

    private fun uploadPhoto(selectedImageUri: Uri) {
        // If no file path can be resolved, no upload is made, although the preview already shows
        // the photo.
        val pathFormatUri = getPathFormatUri(selectedImageUri) ?: return
        val file = File(pathFormatUri)
        // Cleared before sending so that, until the server replies, an earlier upload's name is
        // not sent with the feedback.
        mFilename = ""
        // The MIME type comes from the content resolver. If it is unknown, the body has no content
        // type.
        val requestBody = RequestBody.create(contentResolver.getType(selectedImageUri)?.toMediaTypeOrNull(), file)
        // The form field named by KEY_UPLOAD_PHOTO carries the file bytes. The plain file name
        // goes as a separate description part.
        val body = MultipartBody.Part.createFormData(KEY_UPLOAD_PHOTO, file.name, requestBody)
        val name = file.name.toRequestBody(MultipartBody.FORM)
        postUploadRequest(name, body)
    }

    // Resolves the file path of a content URI through its "_data" column, falling back to the URI path
    private fun getPathFormatUri(contentUri: Uri): String? {
        // A null cursor means the provider cannot be queried, so the raw URI path is used instead.
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        return if (cursor == null) {
            contentUri.path
        } else {
            // The column may be absent (index -1) or the cursor empty, and either case yields
            // null, which makes uploadPhoto skip the upload.
            val index = cursor.getColumnIndex("_data")
            val path = if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
            cursor.close()
            path
        }
    }

    private fun setUploadPhoto(selectedImgUri: Uri) {
        mShowPhotoImageView.setImageBitmap(getBitmapFromUri(selectedImgUri))
        mUploadPhotoLayout.visibility = View.GONE
        mShowPhotoLayout.visibility = View.VISIBLE
    }

    private fun getBitmapFromUri(selectedImgUri: Uri): Bitmap? {
        return try {
            // A null stream or an undecodable image yields a null bitmap, and the preview is then
            // empty.
            contentResolver.openInputStream(selectedImgUri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: FileNotFoundException) {
            // A missing file falls back to the launcher icon as the preview.
            e.printStackTrace()
            val drawable = getDrawable(R.mipmap.ic_launcher_round)
            (drawable as BitmapDrawable).bitmap
        }
    }

    private fun getLocale(): String {
        // Starts from the JVM default locale, e.g. "en-US".
        var locale = "${Locale.getDefault().language}$SYMBOL_DASH${Locale.getDefault().country}"
        val currentLocale = resources.configuration.locales[0]
        // The first configuration locale replaces that default only when both its parts are
        // present. With language "fr" and an empty country, the default string is kept.
        if (!currentLocale.language.isNullOrEmpty() && !currentLocale.country.isNullOrEmpty()) {
            locale = currentLocale.language + SYMBOL_DASH + currentLocale.country
        }
        return locale
    }

    companion object {
        private const val SYMBOL_DASH = "-"
        private const val SYMBOL_SLASH = "/"

        private const val KEY_UPLOAD_PHOTO = "file"

        /**
         * Builds the explicit intent that opens this screen.
         */
        fun newIntent(context: Context) = Intent().apply {
            setClass(context, FeedbackActivity::class.java)
        }
    }
}
