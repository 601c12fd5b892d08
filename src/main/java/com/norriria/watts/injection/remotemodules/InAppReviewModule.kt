/*
 * Exposes only InAppReviewRepository to the graph. The Retrofit service and
 * InAppReviewRemoteDataSource are created inside the provider rather than bound, so nothing else
 * can inject them. Because the module is an object, Dagger calls the provider without
 * instantiating it.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.inappreview.data.InAppReviewNetworkRepository
import com.norriria.watts.feature.inappreview.data.remote.InAppReviewRemoteDataSource
import com.norriria.watts.feature.inappreview.data.remote.InAppReviewService
import com.norriria.watts.feature.inappreview.domain.InAppReviewRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object InAppReviewModule {

    @Provides
    @Singleton
    fun provideInAppReviewRepository(
        secureStorage: SecureStorage,
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger
    ): InAppReviewRepository {
        // create with a Class argument is the non-reified form of create<T>().
        val service = retrofit.create(InAppReviewService::class.java)
        return InAppReviewNetworkRepository(
            secureStorage,
            InAppReviewRemoteDataSource(
                service,
                logger
            )
        )
    }
}
