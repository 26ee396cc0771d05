/*
 * Supplies the banners service as its own view and binds the presenter interface to
 * BannersServicePresenter, so the presenter can call back into the service that built the module.
 */
package com.taltevio.erste.ui.shared.services.banners;
import dagger.Provides;
import dagger.Module;

@Module
public class BannersServiceModule {

    private final BannersServiceMvp.View view;

    public BannersServiceModule(BannersServiceMvp.View view) {
        this.view = view;
    }

    @Provides
    public BannersServiceMvp.View view() {
        return view;
    }

    @Provides
    public BannersServiceMvp.Presenter presenter(BannersServicePresenter presenter) {
        return presenter;
    }
}
