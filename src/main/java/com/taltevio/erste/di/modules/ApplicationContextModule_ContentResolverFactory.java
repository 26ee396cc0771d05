/*
 * Supplies a ContentResolver by resolving a Context from its provider and handing it to
 * ApplicationContextModule.contentResolver, which returns context.getContentResolver(). No result
 * is cached, so each get() resolves the Context again.
 */
package com.taltevio.erste.di.modules;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationContextModule module;

  /**
   * When ApplicationContextModule's own Context binding is used, this yields the EbcApplication
   * instance.
   */
  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ContentResolverFactory(ApplicationContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is resolved before the module is called, so a failure while providing the
    // Context stops here before any resolver is requested.
    return contentResolver(module, contextProvider.get());
  }

  public static ContentResolver contentResolver(ApplicationContextModule instance, Context context) {
    // NullPointerException if the Context returns no resolver.
    return Preconditions.checkNotNullFromProvides(instance.contentResolver(context));
  }

  public static ApplicationContextModule_ContentResolverFactory create(
      ApplicationContextModule module, Provider<Context> contextProvider) {
    return new ApplicationContextModule_ContentResolverFactory(module, contextProvider);
  }
}
