/*
 * Adds no members; all behaviour comes from BaseApiViewModel.
 */
package com.selmetro.proxy_android.viewmodel.home

import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

class MineApiViewModel: BaseApiViewModel()
