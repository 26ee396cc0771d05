/*
 * Answers message queries by expanding one fetched message list into a stream of single messages,
 * then filtering it and taking the first match, collecting the matches or counting them. Each
 * query runs its own fetch through the fetch interactor. Only fetchVisibleMessages passes its
 * force flag on; the rest pass false. Deletion goes straight to the delete interactor.
 */
package com.taltevio.erste.data.managers.crm.messages;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor;
import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractor;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;
import com.taltevio.smartbanking.enums.Bool;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class MessagesManagerImpl implements MessagesManager {

  private final FetchCrmMessagesInteractor fetchInteractor;
  private final DeleteCrmMessageInteractor deleteInteractor;

  @Inject
  MessagesManagerImpl(FetchCrmMessagesInteractor fetchInteractor,
      DeleteCrmMessageInteractor deleteInteractor) {
    this.fetchInteractor = fetchInteractor;
    this.deleteInteractor = deleteInteractor;
  }

  /**
   * Turns the interactor's list result into one emission per message, in list order, so every
   * firstElement below picks by the order the interactor returns.
   */
  private Observable<CrmMessage> constructMessagesObservable(boolean force) {
    return fetchInteractor.execute(force).toObservable().flatMapIterable(CrmMessageList::getCrmMessages);
  }

  @Override
  public Completable deleteMessage(long messageId) {
    return deleteInteractor.execute(messageId);
  }

  @Override
  public Maybe<CrmMessage> fetchLatestUnreadImportantMessage() {
    // Unlike the other unread queries, this one does not check the visible flag, so a hidden
    // message that is important and unread can still be returned.
    return constructMessagesObservable(false).filter(
        message -> message.getImportant() == Bool.YES
            && message.getMessageRead() == Bool.NO).firstElement();
  }

  @Override
  public Maybe<CrmMessage> fetchLatestUnreadMessage() {
    return constructMessagesObservable(false).filter(
        message -> message.getMessageVisible() == Bool.YES
            && message.getMessageRead() == Bool.NO).firstElement();
  }

  @Override
  public Maybe<CrmMessage> fetchMessage(long messageId) {
    // If no message in the fetched list has this id, the Maybe completes empty rather than
    // failing.
    return constructMessagesObservable(false).filter(
        message -> message.getId() == messageId).firstElement();
  }

  @Override
  public Maybe<List<CrmMessage>> fetchVisibleMessages(boolean force) {
    return constructMessagesObservable(force).filter(
        message -> message.getMessageVisible() == Bool.YES).toList()
        .flatMapMaybe(toList -> {

          // An empty visible list is never emitted; Maybe.empty() is returned instead.
          if (toList.size() > 0) {
            return Maybe.just(toList);
          }

          return Maybe.empty();
        });
  }

  @Override
  public Single<Long> getUnreadMessageCount() {
    // Uses the same visible-and-unread filter as fetchLatestUnreadMessage. count() emits 0, never
    // empty, when nothing matches.
    return constructMessagesObservable(false).filter(
        message -> message.getMessageVisible() == Bool.YES
            && message.getMessageRead() == Bool.NO).count();
  }
}
