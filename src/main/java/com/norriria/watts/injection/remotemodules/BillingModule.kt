/*
 * Provides the billing repository and the Retrofit service it calls, both as singletons. The
 * repository also takes secure storage, the network error formatter and the logger, each supplied
 * by other bindings.
 */
package com.norriria.watts.injection.remotemodules

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.energy.onboard.data.remote.BillingRepositoryImpl
import com.norriria.watts.feature.energy.onboard.data.remote.billing.BillingService
import com.norriria.watts.feature.energy.onboard.domain.BillingRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 1)
class BillingModule {

    @Provides
    @Singleton
    fun provideBillingRepository(
        billingService: BillingService,
        secureStorage: SecureStorage,
        networkErrorFormatter: NetworkErrorFormatter,
        logger: Logger
    ): BillingRepository =
        BillingRepositoryImpl(billingService, secureStorage, networkErrorFormatter, logger)

    /**
     * Dagger binds by return type, so this method's name does not matter; it supplies
     * BillingService, built from the KEY_NETWORKING_MODULE Retrofit.
     */
    @Provides
    @Singleton
    fun provideProductService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): BillingService =
        retrofit.create(BillingService::class.java)
}
