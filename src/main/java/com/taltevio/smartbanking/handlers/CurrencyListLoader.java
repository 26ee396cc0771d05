/*
 * Fetches the currency list for today and, each time the fetch fails, moves the date back one day
 * and fetches again, up to DEFAULT_RETRY_COUNT times, before passing the last errors to the
 * listener. reload makes a new CurrencyListSourceObtainer whose calendar starts at the current
 * time, and each getSource call turns that calendar's date into request params. The same anonymous
 * listener is handed to every retry through fetchAsync(this), and source stays non-null between
 * retries, so isLoading reports true until a fetch succeeds or the retries run out.
 */
package com.taltevio.smartbanking.handlers;

import android.app.Activity;
import android.content.Context;

import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.params.CurrencyListParams;
import com.taltevio.smartbanking.models.CurrencyList;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.errors.BasicErrorHandler;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;
import java.util.Calendar;

public class CurrencyListLoader extends DataLoader<CurrencyList> {

    /**
     * Counts the previous-day retries made since the last reload, which resets it to 0.
     */
    protected int retryCounter;

    /**
     * With 15, at most 16 fetches run: the first for today and the last for 15 days earlier.
     */
    public static final int DEFAULT_RETRY_COUNT = 15;

    /**
     * Its calendar is mutable state that goBackOneDay shifts, so each getSource call uses the date
     * as it stands at that moment.
     */
    protected class CurrencyListSourceObtainer implements SourceObtainer {

        protected Calendar calendar;

        /**
         * Copies only day, month and year from the given calendar; the time-of-day fields keep the
         * values of the moment this object was built.
         */
        public CurrencyListSourceObtainer(Calendar calendar) {
            // Runs the no-argument constructor first so that calendar exists before the set calls
            // use it.
            this();

            this.calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            this.calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            this.calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        }

        public CurrencyListSourceObtainer() {
            calendar = Calendar.getInstance();
        }

        public CurrencyListParams createParamsForDate(Calendar calendar) {
            // Calendar.MONTH counts from 0, so March is 2 and becomes 3 here.
            int currencyListMonth = calendar.get(Calendar.MONTH) + 1;
            CurrencyListParams params = new CurrencyListParams();
            // Day and month are padded to two digits and the year is plain decimal, so day 5 of
            // March gives day "05" and month "03".
            params.setDay(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
            params.setMonth(String.format("%02d", currencyListMonth));
            params.setYear(calendar.get(Calendar.YEAR) + "");
            return params;
        }

        @Override
        public Source getSource(Context context) {
            // Builds a new Source on every call, so each retry sends a request with the current
            // date.
            Source source = Sources.getCurrencyListSource(context);
            source.setErrorDeserializer(new BasicErrorHandler());
            source.setParams(createParamsForDate(calendar));
            return source;
        }

        /**
         * Calendar.add rolls over month and year boundaries, so the 1st of January becomes 31
         * December of the previous year.
         */
        public void goBackOneDay() {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

    }

    /**
     * No base obtainer is needed because reload is overridden and builds its own, so the null
     * check in DataLoader.reload is never reached; DataLoader.load also ends up in this override.
     */
    public CurrencyListLoader() {
        super(null);
    }

    @Override
    public void reload(final Activity activity, final LoadListener loadListener) {
        // Cancelling drops the earlier caller's listener before a new fetch starts.
        if (isLoading()) {
            cancel();
        }
        container = null;
        this.loadListener = loadListener;
        // A new obtainer on each reload makes the search start again from today.
        sourceObtainer = new CurrencyListSourceObtainer();
        source = sourceObtainer.getSource(activity);
        retryCounter = 0;
        source.fetchAsync(new LoadListener() {
            @Override
            public void beforeLoad() {
                if (CurrencyListLoader.this.loadListener != null) {
                    CurrencyListLoader.this.loadListener.beforeLoad();
                }
            }

            @Override
            public void afterLoad(DataContainer result) {
                if (resultFilter != null) {
                    container = (CurrencyList) resultFilter.filter(result);
                } else {
                    container = (CurrencyList) result;
                }
                if (CurrencyListLoader.this.loadListener != null) {
                    // The listener receives the unfiltered result, while container holds the
                    // filtered value when resultFilter is set.
                    CurrencyListLoader.this.loadListener.afterLoad(result);
                }
                // Clearing source marks the load as finished for isLoading.
                source = null;
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                // No list for this day: retry with the previous day
                if (retryCounter < DEFAULT_RETRY_COUNT) {
                    retryCounter++;
                    ((CurrencyListSourceObtainer)sourceObtainer).goBackOneDay();
                    // source is replaced so that cancel stops the retry that is currently running.
                    source = sourceObtainer.getSource(activity);
                    // Passing this reuses the same callbacks, so the shared retryCounter limits
                    // the whole chain of retries.
                    source.fetchAsync(this);
                } else {
                    // Once the limit is reached, only the errors of the last attempt are
                    // forwarded.
                    source = null;
                    if (CurrencyListLoader.this.loadListener != null) {
                        CurrencyListLoader.this.loadListener.onError(errors);
                    }
                }
            }
        });
    }
}
