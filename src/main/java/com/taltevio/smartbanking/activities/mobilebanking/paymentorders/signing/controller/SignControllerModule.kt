/*
 * Binds SignControllerImpl as the SignController that Dagger injects.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller

import dagger.Binds
import dagger.Module

@Module
interface SignControllerModule {

    @Binds fun controller(controller: SignControllerImpl): SignController
}
