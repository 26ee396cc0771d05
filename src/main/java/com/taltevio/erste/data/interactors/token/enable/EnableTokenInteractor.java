/*
 * Specializes Interactor so that an EnableTokenRequest goes in and a Single emitting a
 * MessageResponse comes back.
 */
package com.taltevio.erste.data.interactors.token.enable;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.EnableTokenRequest;

import io.reactivex.Single;

public interface EnableTokenInteractor extends Interactor<EnableTokenRequest, Single<MessageResponse>> {
}
