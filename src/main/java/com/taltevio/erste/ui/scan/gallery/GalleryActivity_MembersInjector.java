/*
 * Fills the injected fields of a GalleryActivity: first the android injector declared on
 * BaseActivity, through BaseActivity_MembersInjector, then the presenter field declared here. Each
 * injectMembers call asks every provider for a value. Whether instances are shared therefore
 * depends on how those providers are bound.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<GalleryMvp.Presenter> presenterProvider;

  public GalleryActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GalleryMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GalleryMvp.Presenter> presenterProvider) {
    return new GalleryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, which works because presenter in GalleryActivity is
  // package-private rather than private.
  @InjectedFieldSignature("com.taltevio.erste.ui.scan.gallery.GalleryActivity.presenter")
  public static void injectPresenter(GalleryActivity instance, GalleryMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
