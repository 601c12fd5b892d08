/*
 * Publishes one String event on an EventBus given a lambda that calls run() on what it receives,
 * so the handler has run by the time publish returns.
 */
package app.firebase.wiring

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {
    @Test
    fun aPublishedEventReachesItsSubscribedHandler() {
        val bus = EventBus { it.run() }
        val handled = mutableListOf<String>()
        bus.subscribe(String::class.java, EventHandler<String> { handled += it.payload })
        bus.publish(Event(String::class.java, "ready"))
        assertEquals(listOf("ready"), handled)
    }
}
