/*
 * Wraps a Reactive Streams Subscription in a Serializable holder whose text reads
 * NotificationLite.Subscription[...]; it keeps Object's equals and hashCode, so holders compare by
 * identity.
 */
package app.notification2;

import java.io.Serializable;

import org.reactivestreams.Subscription;

public final class NotificationSubscription implements Serializable {
    public final Subscription subscription;

    public NotificationSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationLite.Subscription[");
        sb.append(this.subscription);
        sb.append("]");
        return sb.toString();
    }
}
