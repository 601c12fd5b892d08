/*
 * Supplies the push-notification repository and the Retrofit service it calls, both as singletons.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.pushnotification.data.PushNotificationRepositoryImpl
import com.norriria.watts.core.pushnotification.data.PushNotificationService
import com.norriria.watts.core.pushnotification.domain.PushNotificationRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
class PushNotificationsModule {

    /**
     * The service parameter is satisfied by the provider below, so the repository uses that single
     * proxy; Dagger resolves this regardless of declaration order.
     */
    @Singleton
    @Provides
    fun providePushNotificationRepository(
        logger: Logger,
        secureStorage: SecureStorage,
        pushNotificationService: PushNotificationService,
    ) : PushNotificationRepository {
        return PushNotificationRepositoryImpl(
            logger = logger,
            pushNotificationService = pushNotificationService,
            secureStorage = secureStorage
        )
    }

    @Singleton
    @Provides
    fun providePushNotificationRemoteService(
        @Named(KEY_NETWORKING_MODULE) retrofit: Retrofit
    ): PushNotificationService {
        // The reified create() infers PushNotificationService from the return type, so its
        // requests go through the named client and its interceptors.
        return retrofit.create()
    }

}
