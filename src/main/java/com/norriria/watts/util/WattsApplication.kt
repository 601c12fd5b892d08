/*
 * Sets up the app process after Dagger fills the injected fields in super.onCreate(): crash
 * reporting, logging, a logout hook and, for a logged-in user, a process lifecycle observer. Going
 * to the foreground resets the push token and activates synchronisations, then refreshes feature
 * toggles and pending events. Going to the background deactivates them and unregisters push
 * notifications. The class also supplies the app-wide Coil image loader, whose OkHttp client runs
 * accessTokenInterceptor and signs the user out on a 401. appInForeground is the state shared
 * between the lifecycle callbacks and that client.
 */
package com.norriria.watts.util

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.annotation.ExperimentalCoilApi
import coil3.network.CacheStrategy
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.norriria.watts.common.TimberRemoteLogger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AppLifecycleListener
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.featuretoggle.domain.RefreshFeatureTogglesUseCase
import com.norriria.watts.core.pushnotification.domain.UnregisterPushNotificationsUseCase
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.ObserveSettingExistsUseCase
import com.norriria.watts.injection.ApplicationComponent
import com.norriria.watts.injection.DaggerApplicationComponent
import com.norriria.watts.injection.remotemodules.AccessTokenInterceptor
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

@ExperimentalCoilApi
class WattsApplication : DaggerApplication(), SingletonImageLoader.Factory {
    /**
     * Fires only while registered through attachLifeCycleOwner.
     */
    private val lifecycleListener =
        AppLifecycleListener(::onMoveToForeground, ::onMoveToBackground)
    /**
     * Starts true, so a 401 before the first lifecycle callback still signs out. Only the two
     * lifecycle callbacks change it, and only while user details exist.
     */
    var appInForeground = true

    /**
     * Assigned when DaggerApplication calls applicationInjector during super.onCreate().
     */
    lateinit var applicationComponent: ApplicationComponent

    /**
     * These fields are set by Dagger inside super.onCreate(), so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventSynchronisationQueueHandler: EventSynchronisationQueueHandler
    @Inject lateinit var synchronisations: Synchronisations
    @Inject lateinit var authorizationService: AuthorizationService
    @Inject lateinit var accessTokenInterceptor: AccessTokenInterceptor
    @Inject lateinit var unregisterPushNotificationsUseCase: UnregisterPushNotificationsUseCase
    @Inject lateinit var refreshFeatureTogglesUseCase: RefreshFeatureTogglesUseCase
    @Inject lateinit var wattsDatabase: WattsDatabase
    @Inject lateinit var secureStorage: SecureStorage
    @Inject lateinit var observeSettingExistsUseCase: ObserveSettingExistsUseCase
    @Inject lateinit var getSettingValueFlowUseCase: GetSettingValueFlowUseCase

    override fun onCreate() {
        super.onCreate()

        Firebase.analytics
        // Without stored user details, Crashlytics gets a fixed placeholder ID instead of null.
        FirebaseCrashlytics.getInstance().setUserId(
            secureStorage.getUserDetails()?.userId ?: "User ID not found"
        )
        Timber.plant(TimberRemoteLogger(secureStorage))
        DateUtils.init(this)
        DecimalFormatter.init(this)

        // Detaching before logout stops foreground and background callbacks for the logged-out
        // session. Sign-out also runs on background threads, and observers are removed on the main one.
        authorizationService.setBeforeLogoutCallback {
            ContextCompat.getMainExecutor(this).execute { detachLifeCycleOwner() }
        }

        // When the app starts logged out, the listener stays detached, and the lifecycle callbacks
        // run only after attachLifeCycleOwner is called later.
        if (secureStorage.getUserDetails() != null) {
            attachLifeCycleOwner()
        }
    }

    fun attachLifeCycleOwner() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }

    fun detachLifeCycleOwner() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleListener)
    }

    fun navigateToAuthScreen() {
        val intent = Intent(baseContext, AuthorizationActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a non-activity
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        applicationComponent = DaggerApplicationComponent.builder()
            .application(this)
            .build()

        return applicationComponent
    }

    private fun onMoveToForeground() {
        // Checked again because the listener can still be registered after the user details are
        // gone. In that case appInForeground is left unchanged.
        if (secureStorage.getUserDetails() == null) return

        appInForeground = true
        unregisterPushNotificationsUseCase.resetPushToken()
        // The feature toggle refresh and the events that came while the app was away start only
        // after synchronisations.activate() returns, each in its own child coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            synchronisations.activate()
            launch { refreshFeatureTogglesUseCase() }
            launch { eventSynchronisationQueueHandler.startDefaultEventSynchronisation() }
        }
    }

    private fun onMoveToBackground() {
        if (secureStorage.getUserDetails() == null) return
        appInForeground = false
        // Both steps run in order in one coroutine, so push unregistration starts only after
        // deactivate() returns.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            synchronisations.deactivate()
            unregisterPushNotificationsUseCase(this@WattsApplication)
        }
    }

    /**
     * Coil calls this to build the shared loader. Network loads of Uri data go through the OkHttp
     * client below, and SVG data is decoded by SvgDecoder.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val imageLoaderBuilder = ImageLoader.Builder(context)

        val componentsBuilder = ComponentRegistry.Builder()
        // The client factory is passed as a function reference, so buildOkHttpClient runs when the
        // fetcher factory invokes it, not at this point.
        componentsBuilder.add(
            OkHttpNetworkFetcherFactory(
                callFactory = ::buildOkHttpClient,
                cacheStrategy = { CacheStrategy.DEFAULT }
            ),
            Uri::class
        )
        componentsBuilder.add(SvgDecoder.Factory())

        return imageLoaderBuilder.components(componentsBuilder.build())
            .crossfade(true)
            .build()
    }

    private fun buildOkHttpClient() = OkHttpClient.Builder()
        .addInterceptor(accessTokenInterceptor)
        .addInterceptor { chain ->
            chain.proceed(chain.request())
                .also {
                    // In the background, a 401 is returned without signing out. In the foreground,
                    // for example during an image load, sign-out and the auth screen follow, and
                    // the 401 still reaches Coil.
                    if (it.code == 401 && appInForeground) {
                        authorizationService.signOut()
                        navigateToAuthScreen()
                    }
                }
        }
        .build()
}
