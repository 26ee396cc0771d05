package com.taltevio.erste.data.interactors.barcode

import android.net.Uri
import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.barcode.BitmapSaveRequest
import io.reactivex.Single

/**
 * Interactor for saving barcode bitmaps
 */
interface SaveBarcodeInteractor : Interactor<BitmapSaveRequest, Single<Uri>>
