/*
 * Supplies BaseActivity on request by taking the GalleryActivity from its provider and passing it
 * to GalleryModule.baseActivity. Both get() and the static baseActivity helper go through Dagger's
 * Preconditions.checkNotNullFromProvides, which throws rather than letting a null from the module
 * method through.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.shared.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final GalleryModule module;

  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_BaseActivityFactory(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The activity is fetched from the provider on every call rather than cached.
    return baseActivity(module, activityProvider.get());
  }

  public static GalleryModule_BaseActivityFactory create(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_BaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity baseActivity(GalleryModule instance, GalleryActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }
}
