/*
 * Home screen view model that fetches group lines, a line-node selection, trial details and ad
 * settings from HttpClient and hands each result to makeCall with its own LiveData. Each request
 * runs on a new coroutine built from mCoroutineContext, so the method returns at once and the
 * value arrives later. On any exception, handleApiError gets the message and makeCall is called
 * with null for the same LiveData, so a failed request still goes through that LiveData. The time
 * counters, myIP, selectedLines, adPlayCnt and adResetDate are state held for callers and are not
 * written here.
 */
package com.selmetro.proxy_android.viewmodel.home

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.AdSetting
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.TrialDetail
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeApiViewModel : BaseApiViewModel() {
    companion object

    // 사용 가능한 시간을 저장할 변수
    var usableTime: Long = 0

    // 이미 사용된 시간을 저장할 변수
    var usedTime: Long = 0

    // 실제 VPN 사용 시간을 저장할 변수
    var usedVpnTime: Long = 0

    // 그룹 라인 데이터를 저장할 LiveData
    val groupLine: MutableLiveData<HttpResult<List<GroupLine>>> = MutableLiveData()

    // 선택된 라인 노드 데이터를 저장할 LiveData
    val selectLineNode: MutableLiveData<HttpResult<GroupLine.GroupLineNodesData>> = MutableLiveData()

    // 시험 세부 정보를 저장할 LiveData
    val trialDetail: MutableLiveData<HttpResult<TrialDetail>> = MutableLiveData()
    var myIP: MutableLiveData<String> = MutableLiveData()

    // 선택된 서버 목록
    var selectedLines: MutableLiveData<List<GroupLine>> = MutableLiveData()

    // 광고 관련

    // 서버에서 가져온 광고 설정
    var  adSetting: MutableLiveData<HttpResult<AdSetting>> = MutableLiveData()
    // 광고 재생 횟수를 저장할 MutableLiveData 변수
    var adPlayCnt: MutableLiveData<Int> = MutableLiveData()

    // 광고 재설정 날짜
    var adResetDate: LocalDate = LocalDate.now()

    /**
     * Passes group and type unchanged to the server call and routes the reply into groupLine.
     */
    fun getGroupLine(context: Context, group: Int, type: Int) {
        Timber.d("getGroupLine(), group = $group, type = $type")

        // A fresh scope is built on every call, so overlapping calls run side by side and their
        // results reach groupLine in completion order, not call order.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getGroupLine(group, type)
                Timber.d("getGroupLine(), result = $result")
                makeCall<List<GroupLine>>(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Sending null keeps the failure on the groupLine path instead of leaving
                // observers without a reply.
                makeCall(context, null, groupLine)
            }
        }
    }

    /**
     * Sends the chosen node id to the server and routes the reply into selectLineNode, with the
     * same null-on-error handling as getGroupLine.
     */
    fun putSelectLineNode(context: Context, id: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.putSelectLineNode(id)
                makeCall<GroupLine.GroupLineNodesData>(context, result, selectLineNode)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, selectLineNode)
            }
        }
    }

    /**
     * Takes no parameters and routes the reply into trialDetail.
     */
    fun getTrialDetail(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getTrialDetail()
                makeCall<TrialDetail>(context, result, trialDetail)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, trialDetail)
            }
        }
    }

    /**
     * Routes the server's ad setting into adSetting; adPlayCnt and adResetDate are not touched
     * here.
     */
    fun getAdSetting(context: Context) {
        CoroutineScope(mCoroutineContext)
            .launch {
                try {
                    val result = HttpClient.instance.getAdSetting()
                    makeCall<AdSetting>(context, result, adSetting)
                } catch (e: Exception) {
                    handleApiError(e.message)
                    makeCall(context, null, adSetting)
                }
            }
    }

    /**
     * Only logs, then leaves the cleanup to the base class.
     */
    override fun onCleared() {
        Timber.d("onCleared()---------")
        super.onCleared()
    }
}
