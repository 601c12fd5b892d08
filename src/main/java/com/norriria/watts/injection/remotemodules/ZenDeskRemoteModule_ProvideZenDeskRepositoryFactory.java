/*
 * Supplies the ZenDeskRepository binding to Dagger by delegating to
 * ZenDeskRemoteModule.provideZenDeskRepository. The instance holds the module and one provider per
 * dependency. get() pulls a value from each provider and hands them to the static helper, which
 * calls the module method and rejects a null result. Singleton scope is recorded, but nothing here
 * caches, so every get() call reaches the module method again.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.feature.zendesk.data.ZenDeskService;
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository;
import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations are metadata only. The empty qualifier metadata means no qualifier is
 * recorded, and no code in the class enforces the recorded Singleton scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ZenDeskRemoteModule_ProvideZenDeskRepositoryFactory implements Factory<ZenDeskRepository> {
    /**
     * The module whose provideZenDeskRepository method builds the value. It is stored without a
     * null check, so a null module fails only when get() runs.
     */
    public final ZenDeskRemoteModule module;
    public final Provider<UserLocalDataSource> userLocalDataSourceProvider;
    public final Provider<ZenDeskService> zenDeskServiceProvider;
    public final Provider<WattsApplication> wattsApplicationProvider;
    public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

    public ZenDeskRemoteModule_ProvideZenDeskRepositoryFactory(ZenDeskRemoteModule module,
                                                               Provider<UserLocalDataSource> userLocalDataSourceProvider,
                                                               Provider<ZenDeskService> zenDeskServiceProvider,
                                                               Provider<WattsApplication> wattsApplicationProvider,
                                                               Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
        this.module = module;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
        this.zenDeskServiceProvider = zenDeskServiceProvider;
        this.wattsApplicationProvider = wattsApplicationProvider;
        this.networkErrorFormatterProvider = networkErrorFormatterProvider;
    }

    /**
     * Does the same as the constructor. The argument order is module, user data source, service,
     * application, error formatter, which is the order get() passes values to the module method.
     */
    public static ZenDeskRemoteModule_ProvideZenDeskRepositoryFactory create(ZenDeskRemoteModule module,
                                                                            Provider<UserLocalDataSource> userLocalDataSourceProvider,
                                                                            Provider<ZenDeskService> zenDeskServiceProvider,
                                                                            Provider<WattsApplication> wattsApplicationProvider,
                                                                            Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
        return new ZenDeskRemoteModule_ProvideZenDeskRepositoryFactory(module, userLocalDataSourceProvider, zenDeskServiceProvider, wattsApplicationProvider, networkErrorFormatterProvider);
    }

    /**
     * Builds the repository from dependencies the caller already holds. checkNotNullFromProvides
     * returns the module result unchanged or throws NullPointerException if it is null, so callers
     * never receive null.
     */
    public static ZenDeskRepository provideZenDeskRepository(ZenDeskRemoteModule instance,
                                                            UserLocalDataSource userLocalDataSource,
                                                            ZenDeskService zenDeskService,
                                                            WattsApplication wattsApplication,
                                                            NetworkErrorFormatter networkErrorFormatter) {
        return Preconditions.checkNotNullFromProvides(instance.provideZenDeskRepository(userLocalDataSource, zenDeskService, wattsApplication, networkErrorFormatter));
    }

    @Override
    public ZenDeskRepository get() {
        // Each provider's get() runs left to right before the module method. If one throws, later
        // providers are not asked and no repository is built.
        return provideZenDeskRepository(module, userLocalDataSourceProvider.get(), zenDeskServiceProvider.get(), wattsApplicationProvider.get(), networkErrorFormatterProvider.get());
    }
}
