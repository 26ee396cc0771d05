/*
 * Contract between the menu screen and its presenter: the presenter pushes menu items, the
 * client's name, client selection and upload dialogs to the View, and the View reports user
 * actions and chosen files to the Presenter.
 */
package com.taltevio.erste.ui.banking.menu;

import com.taltevio.erste.data.models.ui.MenuListItem;
import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface MenuMvp {

    interface View extends BaseMvp.View {

        void showItems(List<MenuListItem> menuItems);

        /**
         * The presenter passes the company name with true for corporate clients and the person's
         * name with false otherwise.
         */
        void showName(String name, boolean isCorporate);

        void showClientSelection(boolean shouldAnimate, String currentServiceId,
                boolean currentIsDemo);

        void showUploadConfirmationDialog(String base64);

        void onFileDecodeError(String errorMessage);

        void navigateToInvoiceUploadTutorial();

        void navigateToInvoiceUpload();
    }

    interface Presenter extends BaseMvp.Presenter {

        void init();

        void onInvoiceUpload();

        void onClientChangeSelected();

        void processFile(String fileName);

        void upload();

        void releaseResources();
    }
}
