/*
 * Presenter contract for the file details screen; the file passed in may be null.
 */
package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.retrofit.model.CorporateFile

interface CorporateFileDetailsActivityPresenter {

    fun getFileDetails(file: CorporateFile?)
}
