package com.selmetro.proxy_android.vpn.util

import android.content.Context

object AngConfigManager {

    /**
     * Moves a line configuration kept by an earlier build into the current store. This build keeps
     * its only configuration, the chosen lines, in MMKV ("current_group_line_list") from the start,
     * so there is never anything to move: null (nothing done), as opposed to true / false.
     */
    fun migrateLegacyConfig(context: Context): Boolean? = null
}
