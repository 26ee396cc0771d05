package com.taltevio.erste.data.interactors.barcode

import android.net.Uri
import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.barcode.BitmapSaveRequest
import ja.v_2

/**
 * Interactor for saving barcode bitmaps
 */
interface SaveBarcodeInteractor : Interactor<BitmapSaveRequest, v_2<Uri>>
