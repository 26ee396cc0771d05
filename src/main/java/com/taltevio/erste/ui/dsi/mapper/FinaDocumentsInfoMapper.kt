/*
 * Maps each file in the FINA info-documents response to a UI item holding its title and URL,
 * keeping the list order.
 */
package com.taltevio.erste.ui.dsi.mapper

import com.taltevio.erste.data.models.dsi.response.DsiFinaInfoDocumentsResponse
import com.taltevio.erste.ui.dsi.signings.personaldata.FinaInfoFileUI

object FinaDocumentsInfoMapper {
    fun DsiFinaInfoDocumentsResponse.asFinaDocumentInfoUI() = files.map {
        FinaInfoFileUI(
            title = it.title,
            url = it.url
        )
    }
}
