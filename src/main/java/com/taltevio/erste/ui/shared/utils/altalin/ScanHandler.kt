/*
 * Contract for a scanning screen: it runs the bundle's recognizers, then asks the handler to build
 * an AltaLinResult.
 */
package com.taltevio.erste.ui.shared.utils.altalin

import com.microblink.photopay.entities.recognizers.RecognizerBundle
import com.microblink.photopay.recognition.RecognitionSuccessType

interface ScanHandler {
    fun onScanningDone(resultType: RecognitionSuccessType): AltaLinResult?
    fun getRecognizerBundle(): RecognizerBundle
}
