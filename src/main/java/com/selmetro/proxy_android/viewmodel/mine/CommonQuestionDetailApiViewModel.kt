/*
 * An empty subclass; all of its behaviour is BaseApiViewModel's.
 */
package com.selmetro.proxy_android.viewmodel.mine

import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

class CommonQuestionDetailApiViewModel : BaseApiViewModel()
