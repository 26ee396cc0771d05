/*
 * Subcomponent that fills a BannersService's presenter field from BannersServiceModule.
 */
package com.taltevio.erste.ui.shared.services.banners;

import dagger.Subcomponent;

@Subcomponent(modules = BannersServiceModule.class)
public interface BannersServiceComponent {
    void inject(BannersService service);
}
