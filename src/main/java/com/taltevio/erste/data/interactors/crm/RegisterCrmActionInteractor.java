package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmActionRequest;

import io.reactivex.Completable;

/**
 * An interactor that takes a CrmActionRequest as its input and returns Completable.
 */
public interface RegisterCrmActionInteractor extends Interactor<CrmActionRequest, Completable> {
}
