/*
 * Builds the HTTP stack behind the named Retrofit instance that the feature modules use, along
 * with the connectivity, locale, user-agent and authorization pieces it depends on. Each request
 * passes through one OkHttpClient whose interceptors add content type, access token, network
 * connection, user agent and language handling, in that order. The access-token component also
 * acts as the client's authenticator. The backend address is read from the same system property
 * both for Retrofit and for the access-token component, so the two stay in step only while that
 * property and its default match.
 */
package com.norriria.watts.injection.remotemodules

import android.content.Context
import android.os.Build
import com.norriria.watts.R
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.authorization.AuthorizationServiceImpl
import com.norriria.watts.core.authorization.MsalClientApplicationFactory
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.network.AcceptLanguageInterceptor
import com.norriria.watts.util.network.ContentTypeInterceptor
import com.norriria.watts.util.network.HttpUserAgent
import com.norriria.watts.util.network.UserAgentInterceptor
import com.norriria.watts.util.network.connectivity.ConnectivityExtensions
import com.norriria.watts.util.network.connectivity.ConnectivityExtensionsImpl
import com.norriria.watts.util.network.connectivity.NetworkConnectionInterceptor
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProviderImpl
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideContentTypeInterceptor(): Interceptor = ContentTypeInterceptor()

    /**
     * OkHttp runs application interceptors in the order they are added, so each one sees what the
     * earlier ones set. The logging interceptor comes last but at level NONE records nothing.
     * AccessTokenInterceptor is registered twice: as an interceptor on every request and as the
     * authenticator OkHttp calls on a 401 response. callTimeout caps the whole call, including any
     * authenticator retry, at two minutes, while the read and write limits apply to each socket
     * operation.
     */
    @Named(KEY_NETWORKING_MODULE)
    @Singleton
    @Provides
    fun provideClient(
        @Named(KEY_CONTENT_TYPE) contentTypeInterceptor: Interceptor,
        accessTokenInterceptor: AccessTokenInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        authenticator: AccessTokenInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .callTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .authenticator(accessTokenInterceptor)
        .addInterceptor(contentTypeInterceptor)
        .addInterceptor(accessTokenInterceptor)
        .addInterceptor(networkConnectionInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(acceptLanguageInterceptor)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
        .build()

    /**
     * The base address comes from the watts.backend.url system property when it is set, otherwise
     * from the built-in default. Every service created from this Retrofit shares the client chain
     * above.
     */
    @Named(KEY_NETWORKING_MODULE)
    @Singleton
    @Provides
    fun provideRetrofit(@Named(KEY_NETWORKING_MODULE) client: OkHttpClient): Retrofit =
        RetrofitFactory.getRetrofit(client, System.getProperty("watts.backend.url", "https://api.example"))

    @Singleton
    @Provides
    fun provideNetworkConnectionInterceptor(
        networkConnectionStatusProvider: NetworkConnectionStatusProvider
    ): NetworkConnectionInterceptor = NetworkConnectionInterceptor(networkConnectionStatusProvider)

    /**
     * One status provider, built from Context, is shared by the connection interceptor and
     * ConnectivityExtensions, so both consult the same instance.
     */
    @Singleton
    @Provides
    fun provideNetworkConnectionUtils(
        context: Context
    ): NetworkConnectionStatusProvider = NetworkConnectionStatusProviderImpl(context)

    @Singleton
    @Provides
    fun provideConnectivityExtensions(
        networkConnectionStatusProvider: NetworkConnectionStatusProvider
    ): ConnectivityExtensions = ConnectivityExtensionsImpl(networkConnectionStatusProvider)

    @Singleton
    @Provides
    fun provideAcceptLanguageInterceptor(context: Context): AcceptLanguageInterceptor {
        // Before API 24 the configuration exposes a single locale. From API 24 on it exposes a
        // LocaleList, whose first entry is the user's top preference.
        val locale = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            context.resources.configuration.locale
        } else {
            val locales = context.resources.configuration.locales
            // An empty list yields null, and that null is passed on to the interceptor unchanged.
            if (locales.isEmpty) null else locales.get(0)
        }
        // The locale is resolved once, when the singleton is created, so a language change made
        // while the component lives is not seen here.
        return AcceptLanguageInterceptor(locale)
    }

    @Singleton
    @Provides
    fun provideUserAgentInterceptor(httpUserAgent: HttpUserAgent): UserAgentInterceptor {
        return UserAgentInterceptor(httpUserAgent)
    }

    @Singleton
    @Provides
    fun provideUserAgent(context: Context): HttpUserAgent {
        // The app and environment names come from string resources. The platform version is the
        // numeric SDK level as text, for example 34 becomes "34". The app version is a fixed
        // string.
        return HttpUserAgent(
            appName = context.getString(R.string.app_name),
            platform = context.getString(R.string.env_name),
            appVersion = "3.1.20251027.1-release",
            platformVersion = Build.VERSION.SDK_INT.toString(),
            deviceModel = Build.MODEL
        )
    }

    @Singleton
    @Provides
    fun provideAccessTokenInterceptor(
        logger: Logger,
        authorizationService: AuthorizationService,
        wattsApplication: WattsApplication,
        synchronisations: Synchronisations
    ): AccessTokenInterceptor {
        // baseUrl uses the same property and default as provideRetrofit, so the token component
        // and Retrofit resolve the same address unless the property changes between the two calls.
        return AccessTokenInterceptor(
            logger = logger,
            authorizationService = authorizationService,
            application = wattsApplication,
            synchronisations = synchronisations,
            baseUrl = System.getProperty("watts.backend.url", "https://api.example")
        )
    }

    @Singleton
    @Provides
    fun provideAuthorizationService(
        msalAppFactory: MsalClientApplicationFactory,
        logger: Logger,
        secureStorage: SecureStorage,
        wattsDatabase: WattsDatabase
    ): AuthorizationService {
        // AccessTokenInterceptor depends on this binding. The scope and authority are fixed
        // strings passed alongside the MSAL factory, storage and database.
        return AuthorizationServiceImpl(
            msalAppFactory = msalAppFactory,
            logger = logger,
            wattsDatabase = wattsDatabase,
            secureStorage = secureStorage,
            authScope = "https://tenant.example/APP_ID_PLACEHOLDER/Api.Access",
            authBaseUrl = "https://login.tenant.example/tfp/tenant.example"
        )
    }
}
