/*
 * Declares a login notification that takes a String and completes without a value.
 */
package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Completable

interface NotifyLoginInteractor : Interactor<String, Completable>
