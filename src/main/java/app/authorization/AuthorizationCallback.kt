/*
 * Handles the activity's callbacks. Kind 0 attaches the lifecycle owner, records the font scale
 * and opens the dashboard at a destination chosen from the launch intent. Kind 1 shows a generic
 * error. Kind 2 reports an MSAL failure in a dialog. Any other kind reads its input as a Boolean
 * that decides between continuing the login and showing the login dialog.
 */
package app.authorization

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.microsoft.identity.client.exception.MsalException
import com.norriria.watts.core.analytics.Event
import com.norriria.watts.extensions.showIfActivityRunning
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.firebasemessaging.domain.model.FirebasePushNotificationAction
import com.norriria.watts.util.WattsApplication
import kotlin.text.contains

// kind selects which callback of the activity this instance handles.
class AuthorizationCallback(val activity: AuthorizationActivity, val kind: Int) :
    (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val application = activity.application as WattsApplication

                application.attachLifeCycleOwner()
                try {
                    // getFloat without a default throws when the setting is missing; the catch
                    // only logs, so navigation below still runs.
                    val scale = Settings.System.getFloat(activity.contentResolver, "font_scale")
                    activity.eventRecorder.record(Event.WattsSystemEvent.AccessibilityFontScale(scale))
                } catch (e: Exception) {
                    activity.logger.e("AuthorizationActivity", "Failure recording javaClass tracking event", e)
                }

                val deepLinkAction = activity.intent.getParcelableExtra<FirebasePushNotificationAction>("com.norriria.watts_extra_authorization_to_notification_center")
                val locationIdFromLinks = activity.intent.getStringExtra("locationId")
                val uri = activity.intent.data

                // The first matching branch wins, so a notification action outranks a view link.
                // For example, an ACTION_VIEW intent with path "/android/energinet_onboarding" and
                // no notification extra goes to ENERGINET_ONBOARDING_CONSENT_GIVEN, while anything
                // unmatched goes to SWITCHER.
                val linkDestination = when {
                    deepLinkAction == FirebasePushNotificationAction.GO_TO_SUPPORT_TICKETS -> DashboardActivity.Companion.DashboardActivityGraphDestination.SUPPORT_TICKETS_WATTS_ON
                    deepLinkAction == FirebasePushNotificationAction.GO_TO_NOTIFICATION_CENTER -> DashboardActivity.Companion.DashboardActivityGraphDestination.NOTIFICATION_CENTER_WATTS_ON
                    deepLinkAction == FirebasePushNotificationAction.GO_TO_ELECTRICITY_PRICES -> DashboardActivity.Companion.DashboardActivityGraphDestination.ELECTRICITY_PRICES_WATTS_ON
                    activity.intent.action == Intent.ACTION_VIEW && uri?.path == "/android/energinet_onboarding" -> DashboardActivity.Companion.DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN
                    else -> DashboardActivity.Companion.DashboardActivityGraphDestination.SWITCHER
                }

                // A blank location id such as "  " is passed as null rather than as the string.
                DashboardActivity.newIntent(activity, linkDestination, locationIdFromLinks?.takeIf { it.isNotBlank() })
                    .startActivities()
            }
            1 -> {
                // The Throwable carries no message, so showError gets no detail about the cause.
                activity.errorHandler.showError(activity.dataBinding.root, Throwable())
            }
            2 -> {
                // Input must be an MsalException here, or the cast throws ClassCastException.
                val exception = input as MsalException
                // A network-unavailable error shows no dialog at all.
                if (exception.errorCode != "device_network_not_available") {
                    // A null message makes the check false, so the second message is used.
                    val message = if (exception.message?.contains("AADB2C99002") == true) {
                        activity.getString(2131952748)
                    } else {
                        activity.getString(2131952088)
                    }
                    val title = activity.getString(2131952175)
                    // Dismissing the dialog in any way, including through the positive button,
                    // runs AuthorizationDismissListener.
                    val dialog: AlertDialog = AuthorizationActivity.buildAlertDialog(activity, title, message)
                        .setPositiveButton(activity.getString(2131953762), null)
                        .setOnDismissListener(AuthorizationDismissListener(activity))
                        .create()
                    dialog.showIfActivityRunning(activity)
                }
            }
            else -> {
                // Input must be a Boolean here, or the cast throws.
                if (input as Boolean) {
                    // The activity's dialog may be null, in which case nothing is dismissed before
                    // login continues.
                    activity.dialog?.dismiss()
                    activity.continueLogin()
                } else {
                    activity.showLoginDialog()
                }
            }
        }
    }
}
