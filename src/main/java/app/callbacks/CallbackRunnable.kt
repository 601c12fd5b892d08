package app.callbacks

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler

// kind 17: hands an event to the handler of a handler-to-executor map entry
class CallbackRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            17 -> ((first as Map.Entry<*, *>).key as EventHandler<Any?>).handle(second as Event<Any?>)
        }
    }
}
