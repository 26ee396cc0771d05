package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmActionRequest;

import ja.b_2;

/**
 * An interactor that takes a CrmActionRequest as its input and returns b_2.
 */
public interface RegisterCrmActionInteractor extends Interactor<CrmActionRequest, b_2> {
}
