/*
 * Declares reactive operations over CRM messages. Lookups complete empty when nothing matches, the
 * visible-list fetch takes a force flag, deletion is by id, and the unread count always emits a
 * number.
 */
package com.taltevio.erste.data.managers.crm.messages;

import com.taltevio.erste.data.models.crm.CrmMessage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface MessagesManager {

  Maybe<CrmMessage> fetchMessage(long messageId);

  Maybe<CrmMessage> fetchLatestUnreadMessage();

  Maybe<CrmMessage> fetchLatestUnreadImportantMessage();

  Maybe<List<CrmMessage>> fetchVisibleMessages(boolean force);

  Completable deleteMessage(long messageId);

  Single<Long> getUnreadMessageCount();
}
