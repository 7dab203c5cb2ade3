/*
 * A BaseApiViewModel subclass that adds no members or behavior.
 */
package com.selmetro.proxy_android.viewmodel.home

import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

class SpecificLineApiViewModel : BaseApiViewModel() {}
