/*
 * Specializes the generic Interactor: a BlockMobileToken goes in and a Single emitting
 * BlockMobileTokenResponse comes out.
 */
package com.taltevio.erste.data.interactors.token.block;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;

import io.reactivex.Single;

public interface BlockTokenInteractor extends Interactor<BlockMobileToken, Single<BlockMobileTokenResponse>> {}
