/*
 * Contract for the CRM message list: a Boolean that, when true, skips the cached list, and a Maybe
 * result that may be empty.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmMessageList;

import io.reactivex.Maybe;

public interface FetchCrmMessagesInteractor extends Interactor<Boolean, Maybe<CrmMessageList>> {
}
