package com.taltevio.erste.ui.shared.services.messages;

/**
 * Injection entry point. inject fills the service's presenter field from
 * InboxMessagesServiceModule.
 */
public interface InboxMessagesServiceComponent {
    void inject(InboxMessagesService service);
}
