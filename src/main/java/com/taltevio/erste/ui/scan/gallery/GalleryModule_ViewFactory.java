/*
 * Supplies the GalleryMvp.View binding: get() asks the provider for the GalleryActivity and hands
 * it to GalleryModule.view, which returns the same activity as the view interface. The static view
 * helper makes that call without a provider and fails through
 * Preconditions.checkNotNullFromProvides if the module returns null.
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
public final class GalleryModule_ViewFactory implements Factory<GalleryMvp.View> {
  private final GalleryModule module;

  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_ViewFactory(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GalleryMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static GalleryModule_ViewFactory create(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_ViewFactory(module, activityProvider);
  }

  public static GalleryMvp.View view(GalleryModule instance, GalleryActivity view) {
    return Preconditions.checkNotNullFromProvides(instance.view(view));
  }
}
