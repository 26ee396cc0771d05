/*
 * Supplies the activity-qualified Context by asking its GalleryActivity provider on every get()
 * and passing the result to GalleryModule.context. The static context helper does the same work
 * without a provider. A null return is rejected through Preconditions.checkNotNullFromProvides.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryModule_ContextFactory implements Factory<Context> {
  private final GalleryModule module;

  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_ContextFactory(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static GalleryModule_ContextFactory create(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_ContextFactory(module, activityProvider);
  }

  public static Context context(GalleryModule instance, GalleryActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
