/*
 * Forwards each non-null broadcast Intent to the callback given at construction and ignores the
 * context.
 */
package app.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class EventBroadcastReceiver(private val onEventReceived: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            onEventReceived(intent)
        }
    }
}
