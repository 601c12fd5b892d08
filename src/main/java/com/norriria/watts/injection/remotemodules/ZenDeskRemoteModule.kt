/*
 * Dagger module for support features. It creates ZenDeskService from the named Retrofit instance.
 * It provides a Picasso loader under the KEY_ZENDESK_MODULE qualifier that downloads through the
 * named OkHttpClient. It also builds the ZenDeskRepository from user data, the service, a backend
 * base URL, the content resolver and the error formatter.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import com.norriria.watts.util.WattsApplication
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class ZenDeskRemoteModule {

    @Singleton
    @Provides
    fun provideZenDeskService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): ZenDeskService =
        retrofit.create(ZenDeskService::class.java)

    @Singleton
    @Named(KEY_ZENDESK_MODULE)
    @Provides
    fun providePicasso(
        @Named("KEY_NETWORKING_MODULE") client: OkHttpClient,
        wattsApplication: WattsApplication
    ): Picasso {
        // Uses the application context, so this long-lived singleton does not hold on to a
        // shorter-lived context.
        return Picasso.Builder(wattsApplication.applicationContext)
            .downloader(OkHttp3Downloader(client))
            .build()
    }

    @Singleton
    @Provides
    fun provideZenDeskRepository(
        userLocalDataSource: UserLocalDataSource,
        zenDeskService: ZenDeskService,
        app: WattsApplication,
        networkErrorFormatter: NetworkErrorFormatter
    ): ZenDeskRepository {
        // The base URL is read from the watts.backend.url system property. When that property is
        // unset, the default string given here is passed instead.
        return ZenDeskRepositoryImpl(
            userLocalDataSource,
            zenDeskService,
            System.getProperty("watts.backend.url", "https://p.example"),
            app.contentResolver,
            networkErrorFormatter
        )
    }
}
