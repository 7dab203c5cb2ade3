package com.selmetro.proxy_android.api.model.response

/**
 * 订单支付结果; callers only read the envelope's code.
 */
class PaymentCallbackResult
