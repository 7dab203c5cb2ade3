/*
 * Displays the coupons passed in through the Intent in a vertical RecyclerView, with a count in
 * the title and an empty-state layout. newIntent and onCreate share the extra key
 * expired_coupon_list, so the two must stay in step. Nothing is requested from the server.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.VipCouponContentRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.databinding.ActivityVipExpiredCouponBinding
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.yy.baselibrary.BaseActivity

/**
 * @description 已过期的优惠券: the expired coupons handed over by VipCouponActivity, shown greyed and
 * not selectable.
 */
class VipExpiredCouponActivity : BaseActivity() {

    companion object {
        /**
         * The list is carried as Parcelable, so Coupon.CouponsData must stay Parcelable.
         */
        fun newIntent(context: Context, expiredList: ArrayList<Coupon.CouponsData>): Intent {
            val intent = Intent()
            intent.setClass(context, VipExpiredCouponActivity::class.java)
            intent.putParcelableArrayListExtra("expired_coupon_list", expiredList)
            return intent
        }
    }

    private lateinit var binding: ActivityVipExpiredCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipExpiredCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleBar(binding.titleBar)

        // A missing extra gives an empty list, which shows noCouponLayout and a count of 0 in the
        // title.
        val expiredList =
            intent.getParcelableArrayListExtra<Coupon.CouponsData>("expired_coupon_list") ?: arrayListOf()
        val adapter = VipCouponContentRecyclerViewAdapter()
        // The one non-zero spacing value is dp_5 in pixels; the other three are 0.
        binding.expiredContentRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0
            )
        )
        binding.expiredContentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.expiredContentRecyclerView.adapter = adapter
        // Not usable: the rows are drawn greyed and cannot be checked.
        adapter.setList(expiredList, false)

        // The count is the size of the list passed in, so it matches the rows shown.
        binding.expiredCouponTitleTextView.text =
            getString(R.string.text_expired_ticker_amount, expiredList.size)
        binding.noCouponLayout.visibility = if (expiredList.isEmpty()) View.VISIBLE else View.GONE
    }
}
