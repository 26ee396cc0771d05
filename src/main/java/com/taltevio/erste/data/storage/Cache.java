/*
 * Declares a store for CRM banner and message lists: fetches return Maybe so an absent list can
 * complete empty, per-item deletes and the message update return Completable, while storing and
 * clearing are plain synchronous calls.
 */
package com.taltevio.erste.data.storage;

import com.taltevio.erste.data.models.crm.CrmBannerList;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface Cache {

    Completable deleteBanner(final long id);

    Completable deleteMessage(final long id);

    Maybe<CrmBannerList> fetchCrmBannerList();

    Maybe<CrmMessageList> fetchCrmMessageList();

    void storeCrmBannerList(final CrmBannerList bannerList);

    void storeCrmMessageList(final CrmMessageList messageList);

    Completable updateMessage(final CrmMessage message);

    void clear();

    void clearBannerList();

    void clearMessageList();
}
