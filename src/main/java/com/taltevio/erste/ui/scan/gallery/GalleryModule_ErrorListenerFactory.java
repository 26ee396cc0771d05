/*
 * Supplies BaseMvp.ErrorListener through GalleryModule.errorListener, which wraps the activity in
 * a new delegate. Each get() call here therefore yields a separate listener object around the
 * activity taken from the provider. A null from the module method is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final GalleryModule module;

  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_ErrorListenerFactory(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static GalleryModule_ErrorListenerFactory create(GalleryModule module,
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(GalleryModule instance,
      GalleryActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
