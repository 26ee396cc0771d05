/*
 * Declares an injectable view model whose two BaseViewModel type arguments are both Unit.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class DsiNoCertificateInfoViewModel @Inject constructor() :
    BaseViewModel<Unit, Unit>()
