/*
 * Shows one switch for the kill-switch setting: the switch's state is loaded from shared
 * preferences under "is_kill_switch_open", and every toggle is written back under the same key.
 * onCreate creates the binding, then initView caches the switch before initSwitch restores its
 * checked state. The change listener is attached only in onStart, after that restore, so setting
 * the stored value never writes it back.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.databinding.ActivitySettingBinding
import com.selmetro.proxy_android.viewmodel.mine.SettingApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.SharedPreferencesHelper

/**
 * @Description : 设置
 */
class SettingActivity : BaseActivity() {

    private lateinit var mApiViewModel: SettingApiViewModel
    private lateinit var binding: ActivitySettingBinding
    /**
     * Null until initView runs; initSwitch and onStart both read it through safe calls.
     */
    private var mKillSwitchCompat: SwitchCompat? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, SettingActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this).get(SettingApiViewModel::class.java)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Must follow initView: before it, mKillSwitchCompat is still null and the let block would
        // skip the restore.
        initSwitch()
    }

    override fun onStart() {
        super.onStart()

        // Attaching here, after onCreate has set isChecked, keeps the restore from triggering a
        // save; setOnCheckedChangeListener replaces the previous listener, so repeated onStart
        // calls still leave one.
        mKillSwitchCompat?.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mKillSwitchCompat = binding.killSwitchCompat
    }

    private fun initSwitch() {
        mKillSwitchCompat?.let {
            // Must use the same key the listener saves under.
            val isOpen = SharedPreferencesHelper.getInstance()
                .getSPBoolean(this, "is_kill_switch_open")
            it.isChecked = isOpen
        }
    }


    /**
     * Saves each toggle as soon as it happens, with no separate confirm step.
     */
    private val mOnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            SharedPreferencesHelper.getInstance()
                .save(
                    this@SettingActivity,
                    "is_kill_switch_open",
                    isChecked
                )
        }
    }

}
