/*
 * Injectable view model for the signing response screen, with Unit for both type arguments.
 */
package com.taltevio.erste.ui.payments.signing.payment.response

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class PaymentSigningResponseViewModel @Inject constructor() : BaseViewModel<Unit, Unit>()
