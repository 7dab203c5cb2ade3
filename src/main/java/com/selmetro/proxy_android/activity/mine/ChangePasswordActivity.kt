/*
 * Runs a change-password screen with three masked password fields, an eye toggle for each field,
 * and a finish button. onCreate gets the view model, inflates the binding, caches the views and
 * registers LiveData observers before masking all three fields. onStart attaches one shared click
 * listener. A valid submit shows loading and calls patchChangePassword. The changePassword
 * observer then hides loading and shows a success popup, whose close listener returns result code
 * 7 and finishes; apiError only hides loading.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.custom.ClickImageView
import com.selmetro.proxy_android.databinding.ActivityChangePasswordBinding
import com.selmetro.proxy_android.dialog.TitleSubjectContentPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.ChangePasswordApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class ChangePasswordActivity : BaseActivity() {

    /**
     * The tags pick which field and toggle pair showPasswordTextVisible updates; any value other
     * than 0 or 1 falls into the confirm-field branch.
     */
    companion object {
        private const val TAG_OLD_PASSWORD = 0
        private const val TAG_NEW_PASSWORD = 1
        private const val TAG_CONFIRM_NEW_PASSWORD = 2

        /**
         * Builds an explicit intent; a caller that starts this screen for a result gets code 7
         * after a successful change.
         */
        fun newIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, ChangePasswordActivity::class.java)
            }
        }
    }

    private lateinit var mChangePasswordApiViewModel: ChangePasswordApiViewModel
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var mOldPasswordVisibleClickImageView: ClickImageView
    private lateinit var mNewPasswordVisibleClickImageView: ClickImageView
    private lateinit var mConfirmNewPasswordVisibleClickImageView: ClickImageView
    private lateinit var mOldPasswordEditText: EditText
    private lateinit var mNewPasswordEditText: EditText
    private lateinit var mConfirmNewPasswordEditText: EditText
    private lateinit var mFinishTextView: TextView

    /**
     * All three flags start false to match the masking applied in onCreate; each toggle click
     * flips its flag and reapplies the state, so flag and field stay in step.
     */
    private var mIsOldPasswordVisible = false
    private var mIsNewPasswordVisible = false
    private var mIsConfirmPasswordVisible = false

    /**
     * Only a success report from the popup leaves the screen, with result code 7 and an empty
     * intent; any other close keeps the screen open.
     */
    private val mOnCloseListener = object : TitleSubjectContentPopup.OnCloseListener {
        override fun onClick(isSuccess: Boolean) {
            if (isSuccess) {
                val intent = Intent()
                setResult(7, intent)
                finish()
            }
        }
    }
    /**
     * One listener serves all four views and tells them apart by identity; the double-click guard
     * throttles the eye toggles as well as submit.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }

        if (v == mOldPasswordVisibleClickImageView) {
            mIsOldPasswordVisible = !mIsOldPasswordVisible
            showPasswordTextVisible(mIsOldPasswordVisible, TAG_OLD_PASSWORD)

        } else if (v == mNewPasswordVisibleClickImageView) {
            mIsNewPasswordVisible = !mIsNewPasswordVisible
            showPasswordTextVisible(mIsNewPasswordVisible, TAG_NEW_PASSWORD)

        } else if (v == mConfirmNewPasswordVisibleClickImageView) {
            mIsConfirmPasswordVisible = !mIsConfirmPasswordVisible
            showPasswordTextVisible(mIsConfirmPasswordVisible, TAG_CONFIRM_NEW_PASSWORD)

        } else if (v == mFinishTextView) {
            val oldPassword = mOldPasswordEditText.text.toString()
            val newPassword = mNewPasswordEditText.text.toString()
            val confirmNewPassword = mConfirmNewPasswordEditText.text.toString()
            // Old password is only checked for non-empty; the new password must equal the
            // confirmation and be at least 6 characters. For example "abc123"/"abc123" passes,
            // "abc12"/"abc12" fails on length, and "abc123"/"abc124" fails on mismatch; every
            // failure shows the same toast.
            if (!TextUtils.isEmpty(oldPassword) &&
                !TextUtils.isEmpty(newPassword) &&
                !TextUtils.isEmpty(confirmNewPassword) &&
                newPassword == confirmNewPassword &&
                newPassword.length >= 6
            ) {
                // The request re-reads the three fields itself rather than taking these local
                // values.
                patchChangePasswordRequest()
            } else {
                ToastUtil.showToast(this, R.string.toast_data_error_check_password)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        mChangePasswordApiViewModel =
            ViewModelProvider(this).get(ChangePasswordApiViewModel::class.java)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before setObserver and the masking calls, since they touch the
        // lateinit views.
        initView()
        setObserver()
        // Applies the masked input type and the closed-eye icon to every field at start.
        showPasswordTextVisible(false, TAG_OLD_PASSWORD)
        showPasswordTextVisible(false, TAG_NEW_PASSWORD)
        showPasswordTextVisible(false, TAG_CONFIRM_NEW_PASSWORD)
    }

    /**
     * Listeners are set again on every start; each call replaces the previous listener, so they do
     * not stack.
     */
    override fun onStart() {
        super.onStart()
        mOldPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mNewPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mConfirmNewPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mFinishTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mOldPasswordEditText = binding.oldPasswordEditText
        mNewPasswordEditText = binding.newPasswordEditText
        mConfirmNewPasswordEditText = binding.confirmNewPasswordEditText
        mOldPasswordVisibleClickImageView = binding.oldPasswordVisibleClickImageView
        mNewPasswordVisibleClickImageView = binding.newPasswordVisibleClickImageView
        mConfirmNewPasswordVisibleClickImageView = binding.confirmNewPasswordVisibleClickImageView
        mFinishTextView = binding.finishTextView
    }

    /**
     * Maps the tag to its field and toggle, then sets the eye icon and switches the input type
     * between the visible-password and password text variations.
     */
    private fun showPasswordTextVisible(isPasswordVisible: Boolean, editTextType: Int) {
        val editText: EditText
        val clickImageView: ClickImageView
        when (editTextType) {
            TAG_OLD_PASSWORD -> {
                editText = mOldPasswordEditText
                clickImageView = mOldPasswordVisibleClickImageView
            }

            TAG_NEW_PASSWORD -> {
                editText = mNewPasswordEditText
                clickImageView = mNewPasswordVisibleClickImageView
            }

            else -> {
                editText = mConfirmNewPasswordEditText
                clickImageView = mConfirmNewPasswordVisibleClickImageView
            }
        }

        clickImageView.setImageResource(if (isPasswordVisible) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        editText.inputType =
            (if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    private fun setObserver() {
        // Fires on each emission regardless of the value; hide() closes the loading shown in
        // patchChangePasswordRequest.
        mChangePasswordApiViewModel.changePassword.observe(this) {
            hide()
            val content = TitleSubjectContentPopup.TitleSubjectContent()
            content.title = getString(R.string.text_change_password_finish)
            content.subject = getString(R.string.text_your_password_change_success)
            content.content = getString(R.string.text_please_protect_your_account)
            content.isSuccess = true
            // Outside touches and back presses are disabled, so the popup's own close path,
            // through mOnCloseListener, is the only way out.
            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .borderRadius(50f)
                .moveUpToKeyboard(true)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(
                    TitleSubjectContentPopup(this, content, mOnCloseListener)
                )
                .show()
        }

        // Errors only close the loading indicator; the user stays on the screen with their input
        // and can submit again.
        mChangePasswordApiViewModel.apiError.observe(this) { _ ->
            hide()
        }
    }

    private fun patchChangePasswordRequest() {
        // The loading shown here is closed by whichever observer fires, success or error.
        showLoading()
        mChangePasswordApiViewModel.patchChangePassword(
            this,
            mOldPasswordEditText.text.toString(),
            mNewPasswordEditText.text.toString(),
            mConfirmNewPasswordEditText.text.toString()
        )
    }
}
