/*
 * Fetches the logged-in client from the session. When no user is logged in, it shows the
 * activity's session-expired UI and returns null, so callers must handle null.
 */
package com.taltevio.smartbanking.helpers;

import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Client;

public class ClientHelper {

    public static Client getClient(BaseActivity baseActivity) {
        try {
            return SessionHandler.getClientInfo(baseActivity);
        } catch (UserNotLoggedInException e) {
            baseActivity.showSessionExpired();
        }
        return null;
    }
}
