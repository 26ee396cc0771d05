/*
 * Supplies the inbox service as its own view and binds the presenter interface to
 * InboxMessagesServicePresenter, so the presenter can call back into the service that built the
 * module.
 */
package com.taltevio.erste.ui.shared.services.messages;
import dagger.Provides;
import dagger.Module;

@Module
public class InboxMessagesServiceModule {

    private final InboxMessagesServiceMvp.View view;

    public InboxMessagesServiceModule(InboxMessagesServiceMvp.View view) {
        this.view = view;
    }

    @Provides
    public InboxMessagesServiceMvp.View view() {
        return view;
    }

    @Provides
    public InboxMessagesServiceMvp.Presenter presenter(InboxMessagesServicePresenter presenter) {
        return presenter;
    }
}
