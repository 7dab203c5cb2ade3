/*
 * Lets the user pick a feedback category from a spinner and then opens a customer-service page for
 * that category. onCreate attaches both observers, then asks the view model for the category list
 * with the locale "zh-CN". When the list arrives, its names fill the spinner, and each selection
 * stores its index in g_position. Tapping the contact button looks up the category at that index
 * and requests a URL for its id. The URL response is opened with a VIEW intent, and both observers
 * call hide() when data arrives.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.AppBarConfiguration

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.CustomerServiceEntity
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.databinding.ActivityCustomerServiceBinding
import com.selmetro.proxy_android.viewmodel.mine.CustomerServiceApiViewModel
import com.yy.baselibrary.BaseActivity

import timber.log.Timber

class CustomerServiceActivity : BaseActivity() {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity.
     */
    lateinit var viewModel: CustomerServiceApiViewModel
    private lateinit var binding: ActivityCustomerServiceBinding
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * Spinner labels, appended in g_listType order; items whose name is null are skipped.
     */
    var listTypeName = mutableListOf<String>()
    var g_listType = mutableListOf<FeedbackType>()
    /**
     * Index of the current spinner selection, starting at 0; the contact button reads it from
     * g_listType.
     */
    var g_position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CustomerServiceApiViewModel::class.java)

        binding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are attached before the first request is sent.
        setObserver()

        viewModel.getFeedbackType(this, "zh-CN")


        // 联系客服/反馈
        binding.btnContactCustService.setOnClickListener {
            // getOrNull yields null when the index is outside the list, so the tap does nothing:
            // before the types load, g_listType is empty, and index 0 gives null.
            val type = g_listType.getOrNull(g_position) ?: return@setOnClickListener
            viewModel.getCustomerServiceUrl(this, type.id)
        }

        binding.titleBar?.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras for callers that start this screen.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, CustomerServiceActivity::class.java)
            return intent
        }
    }

    private fun setObserver() {
        viewModel.feedbackType.observe(this, { result ->
            hide()

            // The response data is cast to a FeedbackType list, and !! throws if the data is null
            // or not a list.
            g_listType = (result?.data as? MutableList<FeedbackType>)!!
            for (item in g_listType) {
                val name = item.name
                if (name != null) {
                    listTypeName.add(name)
                }
            }

            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                listTypeName
            )
            adapter.setDropDownViewResource(R.xml.spinner_style)
            binding.spinFeedbackType.adapter = adapter
            // Selecting an item only records its position; the URL request waits for the button
            // tap.
            binding.spinFeedbackType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        Timber.d("onItemSelected(), position = $position")
                        g_position = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        })

        viewModel.customerServiceUrl.observe(this, { result ->
            hide()

            var responseTargetUrl = result?.data as CustomerServiceEntity
            Timber.d("setObserver(), serviceUrl = $responseTargetUrl")

            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // target_url from the response becomes the intent's Uri, and the system chooses an app
            // that can view it.
            intent.data = Uri.parse(responseTargetUrl.target_url)
            startActivity(intent)
        })
    }
}
