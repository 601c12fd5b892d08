/*
 * Calls onVisible once per invocation if the observed state currently holds a non-null value; the
 * state is read a single time.
 */
package notificationcenter

import androidx.compose.runtime.State

internal class NotificationPresenceEffect(
    private val onVisible: () -> Unit,
    private val state: State<*>,
) {
    suspend operator fun invoke() {
        val notification = state.value
        if (notification != null) {
            onVisible()
        }
    }
}
