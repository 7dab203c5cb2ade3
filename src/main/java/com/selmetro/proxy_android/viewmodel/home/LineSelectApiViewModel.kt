/*
 * Subclasses BaseApiViewModel and adds no members of its own.
 */
package com.selmetro.proxy_android.viewmodel.home

import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

class LineSelectApiViewModel : BaseApiViewModel()
