package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.retrofit.model.CorporateFile

class CorporateFileDetailsActivityPresenterImpl : CorporateFileDetailsActivityPresenter {

    override fun getFileDetails(file: CorporateFile?) {}
}
