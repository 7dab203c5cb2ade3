/*
 * Declares no members of its own and inherits BaseApiViewModel unchanged.
 */
package com.selmetro.proxy_android.viewmodel.login

import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

class RegisterSuccessApiViewModel : BaseApiViewModel()
