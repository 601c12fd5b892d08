/*
 * Supplies ZenDeskService to Dagger by passing the Retrofit instance from retrofitProvider to
 * ZenDeskRemoteModule.provideZenDeskService, and throws NullPointerException if that returns null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.zendesk.data.ZenDeskService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier metadata and the Singleton scope are only recorded here. The class applies
 * neither, so each get() calls the module again.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ZenDeskRemoteModule_ProvideZenDeskServiceFactory implements Factory<ZenDeskService> {
    public final ZenDeskRemoteModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ZenDeskRemoteModule_ProvideZenDeskServiceFactory(ZenDeskRemoteModule module,
                                                            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ZenDeskRemoteModule_ProvideZenDeskServiceFactory create(ZenDeskRemoteModule module,
                                                                          Provider<Retrofit> retrofitProvider) {
        return new ZenDeskRemoteModule_ProvideZenDeskServiceFactory(module, retrofitProvider);
    }

    public static ZenDeskService provideZenDeskService(ZenDeskRemoteModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideZenDeskService(retrofit));
    }

    @Override
    public ZenDeskService get() {
        // retrofitProvider.get() runs on every get(), so whether the Retrofit object is reused
        // depends on that provider.
        return provideZenDeskService(module, retrofitProvider.get());
    }
}
