/*
 * Contract for deleting a CRM message, given its Long id, as a Completable.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;

import io.reactivex.Completable;

public interface DeleteCrmMessageInteractor extends Interactor<Long, Completable> {
}
