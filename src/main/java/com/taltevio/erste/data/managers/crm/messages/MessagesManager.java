package com.taltevio.erste.data.managers.crm.messages;

import com.taltevio.erste.data.models.crm.CrmMessage;

import ja.b_2;
import ja.j_2;
import ja.v_2;

import java.util.List;

/**
 * Every query filters the same fetched message list, and only fetchVisibleMessages passes a
 * caller-chosen force flag.
 */
public interface MessagesManager {

  j_2<CrmMessage> fetchMessage(long messageId);

  j_2<CrmMessage> fetchLatestUnreadMessage();

  j_2<CrmMessage> fetchLatestUnreadImportantMessage();

  j_2<List<CrmMessage>> fetchVisibleMessages(boolean force);

  b_2 deleteMessage(long messageId);

  v_2<Long> getUnreadMessageCount();
}
