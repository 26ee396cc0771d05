/*
 * Declares the PKI certificate activation contract, which takes no input and signals completion
 * only.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Completable

interface ActivatePkiCertificateInteractor : Interactor<Unit, Completable>
