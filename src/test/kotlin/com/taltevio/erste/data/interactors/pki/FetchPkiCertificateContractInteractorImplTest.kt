package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.erste.data.models.pki.PkiServiceType
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PKI certificate contract (PkiContractActivity): the contract comes as Base64 text, its preview as the document itself. */
@RunWith(RobolectricTestRunner::class)
class FetchPkiCertificateContractInteractorImplTest {

    private val saved = mutableListOf<String>()
    private val asked = mutableListOf<Any?>()

    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private val storage = fake(StorageManager::class.java) { _, args ->
        saved += "${args!![1]}: ${String(args[0] as ByteArray)}"
        File(args[1] as String)
    }

    private val api = fake(PkiApiService::class.java) { name, args ->
        asked += args!![0]
        if (name == "fetchPkiCertificateContract") Single.just("JVBERi0=".toResponseBody())
        else Single.just(PkiContractDocumentResponse("%PDF-".toResponseBody()))
    }

    @Test
    fun theContractIsSavedDecodedAndThePreviewAsItCameUnderItsOwnName() {
        val request = PkiContractDocumentRequest(PkiServiceType.INVESTMENT_FUNDS)

        FetchPkiCertificateContractInteractorImpl(api, storage).execute(request).test().assertValue(File("pki-certifikat-ugovor.pdf"))
        FetchPkiCertificateContractPreviewInteractorImpl(api, storage).execute(request).test().assertValueCount(1)

        assertEquals(listOf("pki-certifikat-ugovor.pdf: %PDF-", "pki-certifikat-ugovor-pregled.pdf: %PDF-"), saved)
        assertEquals(listOf("InvestmentFunds", "InvestmentFunds"), asked)
    }
}
