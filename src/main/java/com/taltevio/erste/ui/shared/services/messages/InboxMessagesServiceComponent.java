/*
 * Subcomponent that fills an InboxMessagesService's presenter field from
 * InboxMessagesServiceModule.
 */
package com.taltevio.erste.ui.shared.services.messages;

import dagger.Subcomponent;

@Subcomponent(modules = InboxMessagesServiceModule.class)
public interface InboxMessagesServiceComponent {
    void inject(InboxMessagesService service);
}
