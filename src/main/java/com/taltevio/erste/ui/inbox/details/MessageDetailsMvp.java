/*
 * Contract for the message-details screen: the view starts the presenter with the message and
 * reports deletes, and the presenter sends back the body and the exit.
 */
package com.taltevio.erste.ui.inbox.details;

import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.ui.BaseMvp;

public interface MessageDetailsMvp {

    interface View extends BaseMvp.View {
        void loadDetails(String details);

        void exitWithSuccess();
    }

    interface Presenter extends BaseMvp.Presenter {
        void init(CrmMessage message, boolean fromInbox);

        void onDeleteMessage();
    }
}
