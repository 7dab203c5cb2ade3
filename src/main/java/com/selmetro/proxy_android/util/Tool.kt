/*
 * Holds shared helpers for route lists and a loading popup. GroupLine entries from the API are
 * reordered by a saved id map or converted to Line objects, and each conversion is seeded with
 * latency 65535, the value every ping callable treats as not yet measured. The getAll methods
 * split one shared list into index ranges, ping each range on a fixed thread pool, write latencies
 * into the list's own items, and return a copy sorted by latency. The loadingPopup field links
 * showLoading to dismissLoading, so a dismiss only closes the popup opened by the latest show.
 */
package com.selmetro.proxy_android.util

import android.app.Activity
import android.app.ProgressDialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.dialog.LoadingPopup
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.vpn_sdk.Line

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

import timber.log.Timber

object Tool {
    var dialog: ProgressDialog? = null
    /**
     * Set by showLoading and cleared by dismissLoading; a second showLoading before a dismiss
     * overwrites the reference to the first popup.
     */
    var loadingPopup: BasePopupView? = null

    /**
     * 依sortedMap中id的順序排序
     * @param listLine List<GroupLine>
     * @param sortedMap Map<Int, Int>
     * @return List<GroupLine>
     */
    fun getSortedList(listLine: List<GroupLine>, sortedMap: Map<Int, Int>): List<GroupLine> {
        Timber.d("getSortedList(), listLine = $listLine, sortedMap = $sortedMap ")
        // The result follows the sortedMap's iteration order, and its values are ignored. For
        // example, keys 7, 3, 9 with listLine ids 3, 7 give [7, 3], because id 9 has no match and
        // is skipped. If listLine holds the same id twice, the break takes only the first match.
        val listSortedLine = mutableListOf<GroupLine>()

        sortedMap.forEach { (key, _) ->
            for (savedItem in listLine) {
                if (savedItem.id == key) {
                    listSortedLine.add(savedItem)
                    break
                }
            }

        }
        Timber.d("getSortedList(), listSortedLine = $listSortedLine ")
        return listSortedLine
    }

    /**
     * 打印每一個Line的名字
     * @param listLine List<GroupLine>
     */
    fun printLinesName(listLine: List<GroupLine>, tag:String="") {
        // With an empty tag, each line is logged without a prefix.
        listLine.forEachIndexed { _, item ->
            if(tag!="") Timber.d("$tag = printLinesName(), item.name = ${item.name} ")
            else Timber.d("printLinesName(), item.name = ${item.name} ")
        }
    }

    /**
     *  將 GroupLine 轉成 Line
     *  @param allGroupLine List<GroupLine> 要忽略ping值的回傳
     *  @return List<Line>
     */
    fun getLinesNoPing(allGroupLine: List<GroupLine>): List<Line> = mutableListOf<Line>().apply {
        // Any exception is only logged, so the caller gets the lines added before the failure.
        try {
            Timber.d("getLinesNoPing(), allGroupLine = $allGroupLine")
            allGroupLine.forEach {
                // Groups with an empty nodeList, or missing a first-node host, name or
                // hostDomainName, are left out.
                it.nodeList?.getOrNull(0)?.host?.let { ip ->
                    it.name?.let { name ->
                        it.nodeList?.getOrNull(0)?.hostDomainName?.let { domainName ->
                            add(Line(it.id, name, ip, 65535, it.nodeList!![0].port, domainName))
                        }
                    }
                }
            }

            //當List的元素個數大於1個時才需要做排序
            if (this.size > 1) {
                // Each line is built with the same latency here, so this sort only reorders once
                // latencies differ.
                this.sortBy { it.latency }
            }
        } catch (e: Exception) {
            Timber.d("getLinesNoPing(), Exception = ${e.message}")
        }

        Timber.d("getLinesNoPing(), listLine = $this")
    }

    /**
     * Only the half-open range [begin, end) is touched, and entries whose latency is no longer
     * 65535 are skipped, so lines that are already measured are not pinged again. The latency is
     * written into the shared Line objects, which lets callables on other threads fill disjoint
     * parts of one list.
     */
    fun getListLinePing(begin: Int, end: Int, listLine: List<Line>): Callable<List<Line>> = Callable {
        var latency: Int
        for (i in begin until end) {
            if (listLine[i].latency == 65535) {
                latency = PingUtil.getRTT(listLine[i].ip)

                listLine[i].latency = latency
                Timber.d("getListLinePing(), ${listLine[i].name} = $latency, ${Thread.currentThread()}")
            }
        }
        return@Callable listLine
    }

    /**
     * 設置ping值
     * @param listLine List<GroupLine>
     * @param domainName String
     */
    fun setLinePing(domainName: String, latency: Int, listLine: List<GroupLine>) {
        // Only the first group whose first node's hostDomainName equals domainName is updated, and
        // a group with no nodes never matches.
        for (i in listLine.indices) {
            val item: GroupLine = listLine[i]
            if (item.nodeList?.getOrNull(0)?.hostDomainName == domainName) {
                item.latency = latency
                break
            }
        }
    }

    /**
     * Works like getListLinePing, but measures with PingUtil.httpPing on domain_name instead of
     * the RTT to the ip.
     */
    fun getListLineHttpPing(begin: Int, end: Int, listLine: List<Line>): Callable<List<Line>> {
        return Callable {
            var latency: Int
            for (i in begin until end) {
                if (listLine[i].latency == 65535) {
                    latency = PingUtil.httpPing(listLine[i].domain_name)
                    listLine[i].latency = latency
                    Timber.d("getListLineHttpPing(), ${listLine[i].name} = $latency, ${Thread.currentThread()}")
                }
            }
            return@Callable listLine
        }
    }

    fun getListGroupLineHttpPing(begin: Int, end: Int, listGroupLine: List<GroupLine>): Callable<List<GroupLine>> {
        return Callable {
            var latency: Int?
            for (i in begin until end) {
                if (listGroupLine[i].latency == 65535) {
                    // When the first node has no hostDomainName, latency stays null and the item
                    // keeps 65535.
                    latency = listGroupLine[i].nodeList?.get(0)?.hostDomainName?.let { PingUtil.httpPing(it) }
                    if (latency != null) {
                        listGroupLine[i].latency = latency
                    }
                    Timber.d("getListGroupLineHttpPing(), ${listGroupLine[i].name} = $latency, ${Thread.currentThread()}")
                }
            }
            // Every callable returns the same list instance that was passed in, so whichever
            // future is read, the caller sees all ranges.
            return@Callable listGroupLine
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllListLinePing(listLine: List<Line>): List<Line> {
        var returnLines: List<Line> = mutableListOf()
        val processorNum = Runtime.getRuntime().availableProcessors()//可用 core number
        Timber.d("getAllListLinePing(), processorNum = $processorNum, listLine.size = ${listLine.size} ")
        val pool: ExecutorService = Executors.newFixedThreadPool(processorNum)
        val callList: MutableList<Callable<List<Line>>> = ArrayList()
        // The list is split into processorNum equal ranges, and the leftover goes into one more
        // task. For example, 10 lines on 4 cores give quotient 2 and remainder 2, so the ranges
        // are [0,2) [2,4) [4,6) [6,8) plus [8,10). With 3 lines on 4 cores, quotient is 0, the
        // four ranges are empty, and a single task covers [0,3).
        val quotient = listLine.size / processorNum
        Timber.d("getAllListLinePing(), quotient = $quotient ")
        val remainder = listLine.size % processorNum
        Timber.d("getAllListLinePing(), remainder = $remainder ")

        //每一thread，分配要ping的項目數
        var begin: Int
        repeat(processorNum) {
            begin = it * quotient
            callList.add(getListLinePing(begin, (begin + quotient), listLine))
        }

        //將剩餘的項目，分給最後一個thread
        if (remainder != 0) {
            begin = processorNum * quotient
            callList.add(getListLinePing(begin, listLine.size, listLine))
        }

        // invokeAll blocks until every task has finished, so all latencies are written before the
        // results are read.
        val futures: MutableList<Future<List<Line>>> = pool.invokeAll(callList)

        for (future in futures) {
            Timber.d("getAllListLinePing(), 任務列表執行結果 ${future.get()}")
            // Every future yields the same shared list, so keeping the last one is enough. get()
            // rethrows a task's failure wrapped in an ExecutionException.
            returnLines = future.get()
        }
        pool.shutdown()
        Timber.d("getAllListLinePing(),  callList = $callList ")

        // sortedBy returns a new list ordered by ascending latency. The caller's list keeps its
        // order, but its items now hold the new latencies.
        val sortedReturnLines = returnLines.sortedBy { it.latency }
        Timber.d("getAllListLinePing(),  sortedReturnLines = $sortedReturnLines ")
        return sortedReturnLines
    }

    /**
     * Uses the same range split and pool flow as getAllListLinePing, with HTTP pings via
     * getListLineHttpPing.
     */
    fun getAllListLineHttpPing(listLine: List<Line>): List<Line> {
        var returnLines: List<Line> = mutableListOf()
        val processorNum = Runtime.getRuntime().availableProcessors()//可用 core number
        Timber.d("getAllListLineHttpPing(), processorNum = $processorNum, listLine.size = ${listLine.size} ")
        val pool: ExecutorService = Executors.newFixedThreadPool(processorNum)
        val callList: MutableList<Callable<List<Line>>> = ArrayList()
        val quotient = listLine.size / processorNum
        Timber.d("getAllListLineHttpPing(), quotient = $quotient ")
        val remainder = listLine.size % processorNum
        Timber.d("getAllListLineHttpPing(), remainder = $remainder ")

        //每一thread，分配要ping的項目數
        var begin: Int
        repeat(processorNum) {
            begin = it * quotient
            callList.add(getListLineHttpPing(begin, (begin + quotient), listLine))
        }

        //將剩餘的項目，分給最後一個thread
        if (remainder != 0) {
            begin = processorNum * quotient
            callList.add(getListLineHttpPing(begin, listLine.size, listLine))
        }

        val futures: MutableList<Future<List<Line>>> = pool.invokeAll(callList)
        for (future in futures) {
            Timber.d("getAllListLineHttpPing(), 任務列表執行結果 ${future.get()}")
            returnLines = future.get()
        }
        pool.shutdown()
        Timber.d("getAllListLineHttpPing(),  callList = $callList ")

        val sortedReturnLines = returnLines.sortedBy { it.latency }
        Timber.d("getAllListLineHttpPing(),  sortedReturnLines = $sortedReturnLines ")
        return sortedReturnLines
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllListGroupLineHttpPing(listGroupLine: List<GroupLine>): List<GroupLine> {
        var returnLines: List<GroupLine> = mutableListOf()
        val processorNum = Runtime.getRuntime().availableProcessors()//可用 core number
        Timber.d("getAllListGroupLineHttpPing(), processorNum = $processorNum, listLine.size = ${listGroupLine.size} ")
        val pool: ExecutorService = Executors.newFixedThreadPool(processorNum)
        val callList: MutableList<Callable<List<GroupLine>>> = ArrayList()
        val quotient = listGroupLine.size / processorNum
        Timber.d("getAllListGroupLineHttpPing(), quotient = $quotient ")
        val remainder = listGroupLine.size % processorNum
        Timber.d("getAllListGroupLineHttpPing(), remainder = $remainder ")

        //每一thread，分配要ping的項目數
        var begin: Int
        repeat(processorNum) {
            begin = it * quotient
            callList.add(getListGroupLineHttpPing(begin, (begin + quotient), listGroupLine))
        }

        //將剩餘的項目，分給最後一個thread
        if (remainder != 0) {
            begin = processorNum * quotient
            callList.add(getListGroupLineHttpPing(begin, listGroupLine.size, listGroupLine))
        }

        // The finally block shuts the pool down even when a future.get() throws.
        try {
            val futures: MutableList<Future<List<GroupLine>>> = pool.invokeAll(callList)
            for (future in futures) {
                Timber.d("getAllListGroupLineHttpPing(), 任務列表執行結果 ${future.get()}")
                returnLines = future.get()
            }
        } finally {
            pool.shutdown()
        }
        Timber.d("getAllListGroupLineHttpPing(),  callList = $callList ")

        // Groups whose first node had no hostDomainName keep 65535, so they sort after any group
        // that was measured.
        val sortedReturnLines = returnLines.sortedBy { it.latency }
        Timber.d("getAllListGroupLineHttpPing(),  sortedReturnLines = $sortedReturnLines ")
        return sortedReturnLines
    }

    /**
     * 在當前裝置上清除資料回到登入狀態
     */
    fun cleanData() {
        // Overwrites the stored login token and drops HomeFragment's shared route list, so the
        // next screen has to fetch the routes again.
        MmkvLoginScopeUtil.setToken("")

        //清空HomeFragment的線路列表
        HomeFragment.g_listLine = null
    }

    /**
     * 顯示讀取畫面
     * @param activity Activity
     */
    fun showLoading(activity: Activity) {
        // The popup cannot be closed by touching outside it or by pressing back, so dismissLoading
        // is the only way to close it.
        loadingPopup = XPopup.Builder(activity).autoOpenSoftInput(true).autoFocusEditText(true)
                .dismissOnTouchOutside(false)//點擊外圍時不會關閉popup
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)//置中 是否让弹窗水平居中，默认false
                .borderRadius(50F)
                .moveUpToKeyboard(true) //編輯內容時，是否移動到鍵盤上面，默認是，當鍵盤彈出的時候
                .isRequestFocus(true)
                .isDestroyOnDismiss(true) //對于只使用一次的弹窗，推荐设置这个
                .asCustom(LoadingPopup(activity, ""))
                .show()
        Timber.d("showLoading()---------")
    }

    /**
     * 關閉讀取畫面
     */
    fun dismissLoading() {
        loadingPopup?.also { it ->
            it.dismiss()//dismiss()之後，把loadingPopup設為null
            loadingPopup = null
            Timber.d("dismissLoading()---------")
        }
    }
}
