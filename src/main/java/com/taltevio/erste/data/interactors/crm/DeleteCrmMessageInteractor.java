package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;

import ja.b_2;

/**
 * The input is the id of the message to delete. execute hands that id to both the cache and the
 * API.
 */
public interface DeleteCrmMessageInteractor extends Interactor<Long, b_2> {
}
