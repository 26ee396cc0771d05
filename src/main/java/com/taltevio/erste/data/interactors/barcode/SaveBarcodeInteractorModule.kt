package com.taltevio.erste.data.interactors.barcode

abstract class SaveBarcodeInteractorModule {

    /**
     * Supplies SaveBarcodeInteractorImpl wherever a SaveBarcodeInteractor is required.
     */
    abstract fun bindSaveBarcodeInteractor(impl: SaveBarcodeInteractorImpl): SaveBarcodeInteractor
}
