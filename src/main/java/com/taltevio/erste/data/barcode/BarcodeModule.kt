/*
 * Binds BarcodeGenerator to Pdf417Generator in the Dagger graph.
 */
package com.taltevio.erste.data.barcode

import dagger.Binds
import dagger.Module

@Module
abstract class BarcodeModule {

    @Binds
    abstract fun barcodeGenerator(pdf417Generator: Pdf417Generator): BarcodeGenerator
}
