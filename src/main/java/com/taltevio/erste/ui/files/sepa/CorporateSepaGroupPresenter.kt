/*
 * Contract for the presenter of the corporate SEPA file group screen: init takes a possibly null
 * group plus the client, and the file-level actions each take a CorporateFile.
 */
package com.taltevio.erste.ui.files.sepa

import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup

interface CorporateSepaGroupPresenter {

  fun cancelCallbacks()

  fun init(fileGroup: CorporateSepaFileGroup?, client: Client)

  fun onItemClick(item: CorporateFile?)

  fun getFileDetails(file: CorporateFile)

  fun signOrder(item: CorporateFile)

  fun deleteFile(item: CorporateFile)
}
