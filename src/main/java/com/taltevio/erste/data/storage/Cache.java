package com.taltevio.erste.data.storage;

import com.taltevio.erste.data.models.crm.CrmBannerList;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;

import ja.b_2;
import ja.j_2;

/**
 * Holds the CRM banner and message lists. Single items are deleted or replaced by id inside those
 * stored lists.
 */
public interface Cache {

    b_2 deleteBanner(final long id);

    b_2 deleteMessage(final long id);

    j_2<CrmBannerList> fetchCrmBannerList();

    j_2<CrmMessageList> fetchCrmMessageList();

    void storeCrmBannerList(final CrmBannerList bannerList);

    void storeCrmMessageList(final CrmMessageList messageList);

    b_2 updateMessage(final CrmMessage message);

    void clear();

    void clearBannerList();

    void clearMessageList();
}
