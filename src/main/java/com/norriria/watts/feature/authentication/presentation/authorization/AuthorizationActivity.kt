/*
 * Entry screen that decides whether a stored session can go straight to the dashboard or must sign
 * in first. onCreate wires three observers and then either shows a non-cancelable offline dialog
 * or starts a background session check; network events later repeat that choice. A valid session
 * or a completed sign-in makes the view model emit a login event, which opens the dashboard with a
 * destination taken from the launching intent and finishes this activity. A rejected session emits
 * onAuthFailure, which starts the sign-in flow.
 */
package com.norriria.watts.feature.authentication.presentation.authorization

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.Event.WattsSystemEvent
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.databinding.ActivityAuthorizationBinding
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.DashboardActivity.Companion.DashboardActivityGraphDestination
import com.norriria.watts.feature.firebasemessaging.domain.model.FirebasePushNotificationAction
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AuthorizationActivity : DaggerAppCompatActivity() {

    /**
     * Lazy so the factory is read on first use, after super.onCreate has run injection; touching
     * viewModel earlier would hit an uninitialized lateinit.
     */
    private val viewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthorizationViewModel::class.java]
    }

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var eventRecorder: EventRecorder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AuthorizationViewModel>

    @Inject
    lateinit var networkConnectionStatusProvider: NetworkConnectionStatusProvider

    @Inject
    @Named("NETWORK_CONNECTION_CHANGE_LIVE_DATA")
    lateinit var networkConnectionEvent: LiveData<Event<Boolean>>
    /**
     * Set only by showErrorDialog, so every dismiss is guarded by isInitialized; before the first
     * offline dialog there is nothing to dismiss.
     */
    private lateinit var alertDialog: AlertDialog

    private lateinit var binding: ActivityAuthorizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization)

        // Any login event opens the dashboard and closes this activity, whatever its Boolean
        // payload.
        viewModel.onLoginUser.observe(this, EventObserver {
            openDashboard()
            // Finishing removes this screen from the back stack, so Back from the dashboard does
            // not return here.
            finish()
        })

        // A rejected session, posted from startBackgroundSync, opens sign-in; its success later
        // feeds the onLoginUser observer above.
        viewModel.onAuthFailure.observe(this, EventObserver { startSignIn() })

        // A reconnect dismisses the offline dialog and reruns the session check; each loss of
        // connection shows a new dialog.
        networkConnectionEvent.observe(this, EventObserver {
            if (it) {
                if (::alertDialog.isInitialized) {
                    alertDialog.dismiss()
                }

                startBackgroundSync()
            } else {
                showErrorDialog()
            }
        })

        // This is the choice made at launch; after that only network events repeat it.
        if (!networkConnectionStatusProvider.isNetworkAvailable()) {
            showErrorDialog()
        } else {
            startBackgroundSync()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // openDashboard reads intent, so replacing it makes a later login use the newest push
        // action, link and location id.
        setIntent(intent)
    }

    override fun onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity.
        if (::alertDialog.isInitialized) {
            alertDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Records the system font scale for analytics. A push action takes priority over the
     * grid-consent link; anything else opens the switcher. A blank location id is passed as null.
     */
    private fun openDashboard() {
        (application as WattsApplication).attachLifeCycleOwner()
        // Reading FONT_SCALE can throw SettingNotFoundException; the catch only logs, so
        // navigation continues.
        try {
            eventRecorder.record(WattsSystemEvent.AccessibilityFontScale(Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE)))
        } catch (e: Exception) {
            logger.e("AuthorizationActivity", "Failure recording javaClass tracking event", e)
        }
        val pushAction = intent.getParcelableExtra<FirebasePushNotificationAction>(EXTRA_DASHBOARD_DESTINATION)
        val destination = when {
            pushAction == FirebasePushNotificationAction.GO_TO_SUPPORT_TICKETS -> DashboardActivityGraphDestination.SUPPORT_TICKETS_WATTS_ON
            pushAction == FirebasePushNotificationAction.GO_TO_NOTIFICATION_CENTER -> DashboardActivityGraphDestination.NOTIFICATION_CENTER_WATTS_ON
            pushAction == FirebasePushNotificationAction.GO_TO_ELECTRICITY_PRICES -> DashboardActivityGraphDestination.ELECTRICITY_PRICES_WATTS_ON
            // Example: a view intent for /android/energinet_onboarding with no push extra gives
            // ENERGINET_ONBOARDING_CONSENT_GIVEN; an intent with neither a push extra nor that
            // link gives SWITCHER.
            intent.action == Intent.ACTION_VIEW && intent.data?.path == "/android/energinet_onboarding" -> DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN
            else -> DashboardActivityGraphDestination.SWITCHER
        }
        DashboardActivity.newIntent(this, destination, intent.getStringExtra(INTENT_KEY_LOCATION_ID)?.takeIf { it.isNotBlank() })
            .startActivities()
    }

    private fun startSignIn() {
        // Success runs login with synchronisation, whose event reaches the onLoginUser observer;
        // errors are only logged here.
        authorizationService.startSignInFlow(
            this,
            { viewModel.onLoginWithSynchronisation() },
            { logger.e("AuthorizationActivity", it.toString(), it) },
            { finish() }
        )
    }

    private fun startBackgroundSync() {
        // The check runs off the main thread, so failure uses postValue.
        // onLoginWithoutSynchronisation launches in viewModelScope, which sets LiveData values on the
        // main thread. A stored session opens the dashboard without calling the backend here: the
        // scheduled sync's calls meet an expired session, whose sign-in screen then opens over it.
        CoroutineScope(Dispatchers.IO).launch {
            authorizationService.verifyUserValid(
                { viewModel.onAuthFailure.postValue(Event(Unit)) },
                { viewModel.onLoginWithoutSynchronisation() }
            )
        }
    }

    /**
     * Each call builds and shows a new dialog and stores it in alertDialog.
     */
    private fun showErrorDialog() {
        // The dialog cannot be dismissed by the user; only the reconnect branch or onDestroy dismisses it.
        alertDialog = createNonCancelableDialog(
            resources.getString(R.string.no_internet_connection_title_1),
            resources.getString(R.string.no_internet_connection_subtitle)
        ).create()

        alertDialog.show()
    }

    /**
     * Returns the builder, so the caller still has to create the dialog.
     */
    private fun createNonCancelableDialog(
        title: String, message: String
    ) = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
}
