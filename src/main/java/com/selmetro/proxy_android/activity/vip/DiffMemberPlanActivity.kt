/*
 * Shows a comparison screen from its view binding, opened through newIntent. Both the title bar
 * and the buy-now button only close it, so either tap returns the user to the screen that opened
 * it.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selmetro.proxy_android.databinding.ActivityDiffMemberPlanBinding
import com.yy.baselibrary.BaseActivity

/**
 * @description 与会员套餐对比
 */
class DiffMemberPlanActivity : BaseActivity() {

    lateinit var binding: ActivityDiffMemberPlanBinding

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, DiffMemberPlanActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiffMemberPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding exposes the title bar as nullable, so the safe call skips the listener when
        // that view is absent.
        binding.titleBar?.setOnClickListener {
            finish()
        }

        binding.btnBuyItNow.setOnClickListener {
            finish()
        }
    }

}
