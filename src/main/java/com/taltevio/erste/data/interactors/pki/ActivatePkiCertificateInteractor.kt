package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import ja.b_2

/**
 * Takes Unit because the activation call needs no caller input.
 */
interface ActivatePkiCertificateInteractor : Interactor<Unit, b_2>
