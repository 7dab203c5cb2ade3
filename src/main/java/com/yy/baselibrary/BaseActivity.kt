package com.yy.baselibrary

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.aries.ui.view.title.TitleBarView

/**
 * Base of every screen: the title bar whose back item closes the screen, a loading dialog, screens
 * started for a result (the result comes back through the two-argument onActivityResult), and
 * fragment switching.
 */
open class BaseActivity : AppCompatActivity() {
    private var mTitleBar: TitleBarView? = null
    private var mLoadingDialog: Dialog? = null

    // Registered when the activity is constructed, as the result API requires.
    private val mResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it.resultCode, it.data)
        }

    fun setTitleBar(titleBar: TitleBarView) {
        mTitleBar = titleBar
        titleBar.setOnLeftTextClickListener { finish() }
    }

    fun getTitleBar(): TitleBarView? = mTitleBar

    fun showLoading() = showLoading(R.string.text_loading)

    /** Shows the loading dialog with the given text; a dialog already shown only changes its text. */
    fun showLoading(@StringRes resId: Int) {
        if (isFinishing) return
        val dialog = mLoadingDialog ?: Dialog(this).apply {
            setContentView(R.layout.popup_window_loading)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            mLoadingDialog = this
        }
        dialog.findViewById<TextView>(R.id.loading_text_view).setText(resId)
        if (!dialog.isShowing) dialog.show()
    }

    /** Closes the loading dialog, if it is shown. */
    fun hide() {
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun startActivityForResult(intent: Intent) = mResultLauncher.launch(intent)

    /** Every result of a screen started with startActivityForResult(intent). */
    open fun onActivityResult(resultCode: Int, data: Intent?) {}

    /** Shows fragment in the container, in place of the one there. */
    fun changeFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun onDestroy() {
        hide()
        super.onDestroy()
    }
}
