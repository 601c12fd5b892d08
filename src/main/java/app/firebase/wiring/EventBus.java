/*
 * Routes each event to subscribers keyed by the event's exact type class; a subscriber is a
 * handler paired with the executor that runs it. Subscribe, unsubscribe and the subscriber lookup
 * are synchronized on the bus. Delivery runs outside the lock, submitting one CallbackRunnable per
 * handler to that handler's executor.
 */
package app.firebase.wiring;

import com.google.firebase.components.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import app.callbacks.CallbackRunnable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBus implements Subscriber, Publisher {
    public final Executor defaultExecutor;
    /**
     * Maps each event type to a ConcurrentHashMap from handler to executor; a type's key is
     * removed once its last handler unsubscribes.
     */
    public final HashMap subscribersByType = new HashMap();
    // Null, so events reach their handlers at once; nothing here sets or flushes a queue.
    public ArrayDeque pendingEvents;

    public EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    public final synchronized Set getSubscribers(Event event) {
        Map map;
        map = (Map) subscribersByType.get(event.getType());
        // Returns the live entry view of the concurrent map, not a copy. Iterating it after the
        // lock is released is therefore allowed, and the iteration may see concurrent subscribe or
        // unsubscribe calls. A type with no subscribers yields an empty set.
        return map == null ? Collections.EMPTY_SET : map.entrySet();
    }

    @Override // com.google.firebase.events.Publisher
    public void publish(Event event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // Events are queued while the pending queue exists
            ArrayDeque arrayDeque = pendingEvents;
            if (arrayDeque != null) {
                arrayDeque.add(event);
                return;
            }
        }
        // Lookup is by exact type, so handlers subscribed to a supertype of the event's type are
        // not called.
        for (Map.Entry entry : (Set<Map.Entry>) getSubscribers(event)) {
            ((Executor) entry.getValue()).execute(new CallbackRunnable(17, entry, event));
        }
    }

    @Override // com.google.firebase.events.Subscriber
    public synchronized void subscribe(Class cls, Executor executor, EventHandler eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        Preconditions.checkNotNull(executor);
        // Subscribing the same handler again for a type replaces its executor instead of adding a
        // second entry.
        if (!subscribersByType.containsKey(cls)) {
            subscribersByType.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) subscribersByType.get(cls)).put(eventHandler, executor);
    }

    @Override // com.google.firebase.events.Subscriber
    public void subscribe(Class cls, EventHandler eventHandler) {
        subscribe(cls, defaultExecutor, eventHandler);
    }

    @Override // com.google.firebase.events.Subscriber
    public synchronized void unsubscribe(Class cls, EventHandler eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        if (!subscribersByType.containsKey(cls)) {
            return;
        }
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) subscribersByType.get(cls);
        concurrentHashMap.remove(eventHandler);
        // Removing the empty map sends later lookups for this type down the empty-set path in
        // getSubscribers.
        if (concurrentHashMap.isEmpty()) {
            subscribersByType.remove(cls);
        }
    }
}
