/*
 * Dagger binding that serves SaveBarcodeInteractorImpl wherever SaveBarcodeInteractor is injected.
 */
package com.taltevio.erste.data.interactors.barcode
import dagger.Binds
import dagger.Module

@Module
abstract class SaveBarcodeInteractorModule {

    @Binds
    abstract fun bindSaveBarcodeInteractor(impl: SaveBarcodeInteractorImpl): SaveBarcodeInteractor
}
