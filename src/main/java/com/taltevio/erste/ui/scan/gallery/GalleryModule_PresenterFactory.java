/*
 * Supplies the GalleryMvp.Presenter binding by taking a GalleryPresenter from its provider and
 * passing it through GalleryModule.presenter, which returns it unchanged as the interface type.
 * Whether repeated get() calls share one presenter depends on the provider passed to create. A
 * null return is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.taltevio.erste.ui.scan.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryModule_PresenterFactory implements Factory<GalleryMvp.Presenter> {
  private final GalleryModule module;

  private final Provider<GalleryPresenter> presenterProvider;

  public GalleryModule_PresenterFactory(GalleryModule module,
      Provider<GalleryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalleryMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static GalleryModule_PresenterFactory create(GalleryModule module,
      Provider<GalleryPresenter> presenterProvider) {
    return new GalleryModule_PresenterFactory(module, presenterProvider);
  }

  public static GalleryMvp.Presenter presenter(GalleryModule instance,
      GalleryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
