/*
 * Signing contract: call init with the group first, then give a PIN or a display-card response,
 * then call signingCompleted.
 */
package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup

interface CorporateFileSigningPresenter {

    fun init(file: CorporateSepaFileGroup)

    fun onPinEntered(pin: String)

    fun onDisplayCardResponseEntered(displayCardResponse: String)

    fun signingCompleted()
}
