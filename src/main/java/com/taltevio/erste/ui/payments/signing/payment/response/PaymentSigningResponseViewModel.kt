package com.taltevio.erste.ui.payments.signing.payment.response

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

/**
 * Both type parameters are Unit, and the class adds no members of its own.
 */
class PaymentSigningResponseViewModel : BaseViewModel<Unit, Unit>()
