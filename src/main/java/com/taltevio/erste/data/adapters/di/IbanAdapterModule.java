package com.taltevio.erste.data.adapters.di;

import com.taltevio.erste.data.adapters.IbanAdapter;
import com.taltevio.erste.data.adapters.StringAdapter;

/**
 * Abstract with no body: it maps an IbanAdapter to the StringAdapter type it returns.
 */
public abstract class IbanAdapterModule {

  abstract StringAdapter ibanAdapter(IbanAdapter adapter);
}
