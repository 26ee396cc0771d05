/*
 * Contract for the CRM banner list: no input, and a Maybe that may complete without a list.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmBannerList;

import io.reactivex.Maybe;

public interface FetchCrmBannersInteractor extends Interactor<Void, Maybe<CrmBannerList>> {
}
