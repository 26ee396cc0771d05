/*
 * Declares the contracts that screens share in a model-view-presenter split. View shows loaders,
 * messages and error dialogs. Presenter can cancel its work. ErrorListener receives failures
 * sorted by kind. Nothing here has behaviour, so each implementer decides how an error callback
 * turns into a View call.
 */
package com.taltevio.erste.ui;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;

public interface BaseMvp {

    interface View {
        void showLoader();

        void showNonBlockingLoader();

        void hideLoader();

        void showError(String message);

        void showError(ArrayList<Error> errors);

        void showMessage(String message, DialogType dialogType);

        void showMessage(String message, DialogUtils.DialogListener listener, DialogType dialogType);

        void showMessage(int messageResId, DialogType dialogType);

        void showMessageSoft(String message);

        void showMessageAndLogout(String message);

        void showSessionExpired();

        void showCommunicationError();

        void showNetworkError();

        void showUnknownError();

        void showUnknownErrorSoft();

        void showUnknownErrorAndLogout();
    }

    interface Presenter {
        void cancel();
    }

    interface ErrorListener {
        void onError(String errorMessage);

        void onError(ArrayList<Error> errors);

        void onUnknownError();

        void onCommunicationError();

        void onNetworkError();

        /**
         * The callbacks that take a MessageResponse are split by the HTTP status they are named
         * for: 400, 401, 403, 404, 409, 410 and 500.
         */
        void onBadRequest(MessageResponse messageResponse);

        void onUnauthorized(MessageResponse messageResponse);

        void onForbidden(MessageResponse messageResponse);

        void onNotFound(MessageResponse messageResponse);

        void onConflict(MessageResponse messageResponse);

        void onGone(MessageResponse messageResponse);

        void onInternalServerError(MessageResponse messageResponse);
    }
}
