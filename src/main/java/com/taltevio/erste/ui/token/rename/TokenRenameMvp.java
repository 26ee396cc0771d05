package com.taltevio.erste.ui.token.rename;

import com.taltevio.erste.ui.BaseMvp;

/**
 * View and presenter interfaces for MVP architecture implementation.
 */
public interface TokenRenameMvp {

    /**
     * Interface for presenter part of MVP. Acts as bridge between activity and interactor layer.
     */
    interface Presenter extends BaseMvp.Presenter {

        /**
         * Called on every text change with the full current text of the field.
         */
        void onNameChanged(String newName);

        /**
         * Called on a submit tap with the current text of the field.
         */
        void onSubmit(String newName);

        /**
         * Loads the current token. It has to finish before onNameChanged or onSubmit, since both
         * read that token.
         */
        void init();

    }

    /**
     * Interface which will contain activity functions for manipulating UI.
     */
    interface View extends BaseMvp.View {

        void disableSubmit();

        void enableSubmit();

        void showMessageAndNavigateHome(String message);

        void showTokenName(String name);

    }

}
