/*
 * Fills in service, platform and device fields on a BlockMobileToken, sends it through
 * BankingApiService and exposes the reply as a Single. The device id injected under @TokenDeviceId
 * is used only as a fallback.
 */
package com.taltevio.erste.data.interactors.token.block;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.rx.RxSingleSoapCallback;
import com.taltevio.erste.di.qualifiers.TokenDeviceId;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;

import io.reactivex.Single;
import javax.inject.Inject;

public class BlockTokenInteractorImpl implements BlockTokenInteractor {

    private final BankingApiService bankingApiService;
    private final UserContext userContext;
    private final String deviceId;

    @Inject
    BlockTokenInteractorImpl(BankingApiService bankingApiService, UserContext userContext, @TokenDeviceId String deviceId) {
        this.bankingApiService = bankingApiService;
        this.userContext = userContext;
        this.deviceId = deviceId;
    }

    @Override
    public Single<BlockMobileTokenResponse> execute(BlockMobileToken token) {
        // Changes the caller's token in place, and any serviceId the caller set is overwritten
        // with 2.
        token.setServiceId(2);
        token.setOs(userContext.getOs());
        token.setOsVersion(userContext.getOsVersion());
        // A device id already on the token is kept. Only null is replaced, and an empty string is
        // left as is.
        if (token.getDeviceId() == null)
            token.setDeviceId(deviceId);
        // Field changes happen when execute runs, but the request is enqueued only on
        // subscription. Each subscriber enqueues its own request. RxSingleSoapCallback passes the
        // result into the emitter.
        return Single.create(emitter -> bankingApiService.blockToken(token).enqueue(new RxSingleSoapCallback<>(emitter)));
    }
}
