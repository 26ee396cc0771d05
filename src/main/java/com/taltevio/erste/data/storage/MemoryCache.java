/*
 * Keeps CRM banner and message lists in memory, each stored whole as one cache entry through
 * storeItem and read back through fetchItem. Per-item operations never edit a list in place: they
 * stream the cached list's items, filter or replace them, collect the result into a new list
 * object and store it over the old entry. These operations are lazy Completables, so nothing
 * changes until they are subscribed.
 */
package com.taltevio.erste.data.storage;

import com.taltevio.erste.data.models.Cacheable;
import com.taltevio.erste.data.models.crm.CrmBanner;
import com.taltevio.erste.data.models.crm.CrmBannerList;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import androidx.collection.LruCache;
import javax.inject.Inject;

/**
 * Both lists live in LruCache under the two fixed keys below, so clear() drops both at once.
 */
public class MemoryCache implements Cache {

    private static final String KEY_CRM_MESSAGES = "co.taltevio.erste:CRM_MESSAGES";
    private static final String KEY_CRM_BANNERS = "co.taltevio.erste:CRM_BANNERS";

    /**
     * Only two keys are ever put, so with LruCache's default size of one per entry this limit is
     * never reached and nothing is evicted by size.
     */
    private static final int CACHE_SIZE = 32;

    private LruCache cache;

    @Inject
    MemoryCache() {
        this.cache = new LruCache(CACHE_SIZE);
    }

    private <T> Maybe<T> fetchItem(final String key) {
        // The raw LruCache returns Object, so this cast is unchecked and a wrong type would only
        // fail where the caller uses the value.
        final T object = (T)this.cache.get(key);

        // A missing entry takes the Maybe.empty() branch rather than being wrapped as null.
        if (object == null) {
            return Maybe.empty();
        }

        return Maybe.just(object);
    }

    private Observable<CrmBanner> unwrapBanners() {
        return fetchCrmBannerList().toObservable().flatMapIterable(CrmBannerList::getCrmBanners);
    }

    private Observable<CrmMessage> unwrapMessages() {
        return fetchCrmMessageList().toObservable().flatMapIterable(CrmMessageList::getCrmMessages);
    }

    private CompletableSource storeBannersFrom(final List<CrmBanner> banners) throws Exception {
        storeCrmBannerList(new CrmBannerList(banners));

        return Completable.complete();
    }

    private CompletableSource storeMessagesFrom(final List<CrmMessage> messages) throws Exception {
        storeCrmMessageList(new CrmMessageList(messages));

        return Completable.complete();
    }

    private CompletableSource storeUpdatedMessagesFrom(final List<CrmMessage> messages) throws Exception {
        storeCrmMessageList(new CrmMessageList(messages));

        return Completable.complete();
    }

    private <T extends Cacheable> void storeItem(final String key, final T object) {
        // Every list passes through here, so each stored list is marked cached before fetches can
        // return it.
        object.setCached();

        this.cache.put(key, object);
    }

    @Override
    public Completable deleteBanner(final long id) {
        // With banner ids 1, 2, 3, deleteBanner(2) stores a new list of 1 and 3, and an unknown id
        // stores the same items again. If no list is cached, toList emits an empty list, so an
        // empty banner list gets stored.
        return unwrapBanners()
                .filter(crmBanner -> crmBanner.getId() != id)
                .toList()
                .flatMapCompletable(this::storeBannersFrom);
    }

    @Override
    public Completable deleteMessage(final long id) {
        return unwrapMessages()
                .filter(crmMessage -> crmMessage.getId() != id)
                .toList()
                .flatMapCompletable(this::storeMessagesFrom);
    }

    @Override
    public Maybe<CrmBannerList> fetchCrmBannerList() {
        return fetchItem(KEY_CRM_BANNERS);
    }

    @Override
    public Maybe<CrmMessageList> fetchCrmMessageList() {
        return fetchItem(KEY_CRM_MESSAGES);
    }

    @Override
    public void storeCrmBannerList(final CrmBannerList bannerList) {
        storeItem(KEY_CRM_BANNERS, bannerList);
    }

    @Override
    public void storeCrmMessageList(final CrmMessageList messageList) {
        storeItem(KEY_CRM_MESSAGES, messageList);
    }

    @Override
    public Completable updateMessage(final CrmMessage message) {
        // Every item whose id equals the given message's id is swapped for it; if none matches,
        // the list is rewritten unchanged and the message is not added.
        return unwrapMessages()
                .map(crmMessage -> crmMessage.getId() == message.getId() ? message : crmMessage)
                .toList()
                .flatMapCompletable(this::storeUpdatedMessagesFrom);
    }

    @Override
    public void clear() {
        this.cache.evictAll();
    }

    @Override
    public void clearBannerList() {
        this.cache.remove(KEY_CRM_BANNERS);
    }

    @Override
    public void clearMessageList() {
        this.cache.remove(KEY_CRM_MESSAGES);
    }

}
