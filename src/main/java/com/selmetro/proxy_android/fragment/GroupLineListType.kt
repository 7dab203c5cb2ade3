/*
 * Wraps List<GroupLine> as a Gson type token for deserializing generic JSON lists.
 */
package com.selmetro.proxy_android.fragment

import com.google.gson.reflect.TypeToken
import com.selmetro.proxy_android.api.model.response.GroupLine

internal class GroupLineListType: TypeToken<List<GroupLine>>() {

}
