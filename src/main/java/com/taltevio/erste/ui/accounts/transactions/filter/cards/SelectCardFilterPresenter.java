/*
 * Filters a list of card filter entries by a typed search text and shows the matches. init stores
 * the full list, subscribes a debounced pipeline to searchObservable, and then shows the list.
 * Each query typed after that is emitted into the pipeline, so an empty query restores the full
 * list and any other query narrows it. Matching runs on the computation scheduler and results
 * reach the view on the callback scheduler. Both subscriptions get the shared CompositeDisposable,
 * which cancel disposes.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.rx.SimpleObservable;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.data.utils.TextUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class SelectCardFilterPresenter implements SelectCardFilterMvp.Presenter {

    /**
     * Debounce window in milliseconds: a query goes to filtering only after 300 ms pass with no
     * newer query, so quick typing of "vis" then "visa" filters only once, for "visa".
     */
    private static final int SEARCH_DELAY = 300;

    private final SimpleObservable<String> searchObservable = new SimpleObservable<>();

    private final SelectCardFilterMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * The complete, unfiltered list from init; each search filters from this list, not from the
     * previous result.
     */
    private List<CardFilterModel> filters;

    @Inject
    SelectCardFilterPresenter(SelectCardFilterMvp.View view,
                              BaseMvp.ErrorListener errorListener,
                              @Computation Scheduler computationScheduler,
                              @Callback Scheduler callbackScheduler,
                              CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void cancel() {
        // Disposes the composite that both observers below were given, which ends the search
        // subscription and any filtering still in progress.
        compositeDisposable.dispose();
    }

    @Override
    public void init(List<CardFilterModel> filters, long selectedCardId) {
        this.filters = filters;
        // The search pipeline is subscribed before the view shows the list, so queries typed after
        // this point have a subscriber.
        initSearchObservable();
        view.initFilterList(filters, selectedCardId);
    }

    @Override
    public void onSearchQueryChanged(String query) {
        searchObservable.emit(query);
    }

    @Override
    public void onSearchCanceled() {
        // Restores the complete list from init, dropping any narrowing from an earlier search.
        view.updateFilterList(filters);
    }

    private void initSearchObservable() {
        searchObservable
                .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingDisposableObserver<String>(errorListener, compositeDisposable) {
                    @Override
                    public void onNext(String query) {
                        onNextQuery(query);
                    }
                });
    }

    private void onNextQuery(String query) {
        // An empty query, such as after the user deletes all text, takes the cancel path and shows
        // every entry again instead of filtering.
        if (StringUtils.isEmpty(query)) {
            onSearchCanceled();
            return;
        }

        filterFilters(query);
    }

    private void filterFilters(String query) {
        // Each entry is tested off the callback scheduler, the survivors are collected into one
        // list by toList, and that list reaches the view in a single call.
        Observable
                .fromIterable(filters)
                .filter(filterModel -> {
                    // Entries with a null title are always excluded; otherwise matching is a
                    // substring test, case-insensitive, so the title "Visa Gold" matches the query
                    // "gold".
                    String filterModelTitle = filterModel.getTitle();

                    //check for null
                    return filterModelTitle != null
                            //prepare for search: to lower case and replace Croatian characters
                            && TextUtils.replaceCroatianCharactersWithEnglishOnes(filterModelTitle.toLowerCase())
                            //letter may be searched with diacritic or without diacritic characters, so normalize both of them
                            .contains(TextUtils.replaceCroatianCharactersWithEnglishOnes(query.toLowerCase()));
                })
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .toList()
                .subscribe(new ErrorHandlingSingleObserver<List<CardFilterModel>>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(List<CardFilterModel> models) {
                        // When nothing matches, toList still emits, so the view receives an empty
                        // list rather than keeping old results.
                        view.updateFilterList(models);
                    }
                });
    }

}
