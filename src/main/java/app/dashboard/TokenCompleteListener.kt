/*
 * Completion callback whose kind picks the branch. For kind 0, a failed token task is logged if it
 * has an exception, and a successful non-empty token is passed with the device's ANDROID_ID to the
 * view model for registration. Any other kind ignores the task entirely and starts the activity's
 * in-app review presenter as a coroutine in the view model scope. Every path returns without a
 * result, so callers learn nothing back from this listener.
 */
package app.dashboard

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.launch

class TokenCompleteListener(
    val activity: DashboardActivity,
    val kind: Int
) : OnCompleteListener<String> {
    /**
     * Kind 0 handles the push token fetch; any other kind ignores the task and reports the
     * in-app review as presented.
     */
    override fun onComplete(task: Task<String>) {
        when (kind) {
            0 -> {
                // A failure without an exception ends silently, and a failure with one is only
                // logged, so no registration happens in either case.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    if (exception != null) {
                        val activityLogger = activity.logger
                        activityLogger.e(
                            "DashboardActivity",
                            "registerForPushNotifications - getInstanceId failed",
                            exception
                        )
                    }
                    return
                }
                val result = task.result
                // A null or empty token falls out of the when and does nothing.
                if (result != null) {
                    val length = result.length
                    if (length != 0) {
                        val contentResolver = activity.contentResolver
                        // The key is Settings.Secure.ANDROID_ID, and the !! below throws if the
                        // resolver returns null for it.
                        val secureString = Settings.Secure.getString(contentResolver, "android_id")
                        val dashboardViewModel = activity.viewModel
                        dashboardViewModel.registerForPushNotifications(secureString!!, task.result)
                        return
                    }
                }
            }

            else -> {
                val dashboardViewModel2 = activity.viewModel
                val viewModelScope = dashboardViewModel2.viewModelScope
                // viewModelScope is cancelled when the view model is cleared, not when the
                // activity stops, and launching here lets onComplete return at once while the
                // presenter suspends.
                viewModelScope.launch {
                    val dashboardActivity = activity
                    dashboardActivity.inAppReviewPresenter()
                }
                return
            }
        }
    }
}
