package com.yy.baselibrary

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: the loading dialog is the host BaseActivity's, so a fragment that
 * is not attached (yet) shows and hides nothing.
 */
open class BaseFragment : Fragment() {
    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun hide() {
        (activity as? BaseActivity)?.hide()
    }
}
