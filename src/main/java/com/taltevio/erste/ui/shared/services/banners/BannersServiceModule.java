package com.taltevio.erste.ui.shared.services.banners;

/**
 * Supplies the running service as the View and exposes the concrete presenter under its interface.
 */
public class BannersServiceModule {

    private final BannersServiceMvp.View view;

    public BannersServiceModule(BannersServiceMvp.View view) {
        this.view = view;
    }

    public BannersServiceMvp.View view() {
        return view;
    }

    /**
     * Callers receive only BannersServiceMvp.Presenter, never the concrete class.
     */
    public BannersServiceMvp.Presenter presenter(BannersServicePresenter presenter) {
        return presenter;
    }
}
