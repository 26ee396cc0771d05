/*
 * Injectable presenter for the file details screen; its getFileDetails does nothing when called.
 */
package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.retrofit.model.CorporateFile
import javax.inject.Inject

class CorporateFileDetailsActivityPresenterImpl @Inject constructor() : CorporateFileDetailsActivityPresenter {

    override fun getFileDetails(file: CorporateFile?) {}
}
