/*
 * Dagger factory for the PSD2 API service. Each get resolves Retrofit and then the OkHttpClient
 * from their providers and gives both to the module, which builds the service. A null result fails
 * Dagger's provision check, so a misconfigured module shows up at injection time rather than on
 * first use.
 */
package com.taltevio.erste.data.network.psd2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class Psd2ApiModule_Psd2ApiInterfaceFactory implements Factory<Psd2ApiService> {
    private final Psd2ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<OkHttpClient> clientProvider;

    public Psd2ApiModule_Psd2ApiInterfaceFactory(
        Psd2ApiModule module,
        Provider<Retrofit> retrofitProvider,
        Provider<OkHttpClient> clientProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Psd2ApiService get() {
        // Providers are called on every get and this factory stores no result, so a second get
        // builds a new service unless the providers or the component add scoping.
        return psd2ApiInterface(module, retrofitProvider.get(), clientProvider.get());
    }

    /**
     * Static entry point for callers that already hold the Retrofit instance and the client, so no
     * providers are needed.
     */
    public static Psd2ApiService psd2ApiInterface(
        Psd2ApiModule instance,
        Retrofit retrofit,
        OkHttpClient client
    ) {
        return Preconditions.checkNotNullFromProvides(instance.psd2ApiInterface(retrofit, client));
    }

    public static Psd2ApiModule_Psd2ApiInterfaceFactory create(
        Psd2ApiModule module,
        Provider<Retrofit> retrofitProvider,
        Provider<OkHttpClient> clientProvider
    ) {
        return new Psd2ApiModule_Psd2ApiInterfaceFactory(module, retrofitProvider, clientProvider);
    }
}
