package com.taltevio.erste.ui.shared.services.banners;

/**
 * Injection entry point. inject fills the service's presenter field from BannersServiceModule.
 */
public interface BannersServiceComponent {
    void inject(BannersService service);
}
