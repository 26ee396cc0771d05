/*
 * Dagger module that binds IbanAdapter as the implementation supplied wherever a StringAdapter is
 * injected.
 */
package com.taltevio.erste.data.adapters.di;

import com.taltevio.erste.data.adapters.IbanAdapter;
import com.taltevio.erste.data.adapters.StringAdapter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IbanAdapterModule {

  @Binds
  abstract StringAdapter ibanAdapter(IbanAdapter adapter);
}
