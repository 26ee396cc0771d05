/*
 * Declares the card filter screen's contract: the presenter receives the card list and the user's
 * search input, and it pushes full or narrowed lists back to the view.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface SelectCardFilterMvp {

    interface View extends BaseMvp.View {

        /**
         * Called once by the presenter's init with the complete list and the id it was handed.
         */
        void initFilterList(List<CardFilterModel> models, long selectedCardId);

        /**
         * Receives either the complete list, when a search is cleared or cancelled, or the
         * matching subset of it.
         */
        void updateFilterList(List<CardFilterModel> models);

    }

    interface Presenter extends BaseMvp.Presenter {

        void init(List<CardFilterModel> filters, long selectedCardId);

        void onSearchQueryChanged(String query);

        void onSearchCanceled();

    }

}
