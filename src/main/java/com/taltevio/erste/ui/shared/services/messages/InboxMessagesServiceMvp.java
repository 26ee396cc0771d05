/*
 * Inbox-specific contract types that add no methods but give injection distinct keys.
 */
package com.taltevio.erste.ui.shared.services.messages;

import com.taltevio.erste.ui.shared.services.BaseJobServiceMvp;

public interface InboxMessagesServiceMvp {
    interface View extends BaseJobServiceMvp.View {
    }

    interface Presenter extends BaseJobServiceMvp.Presenter {
    }
}
