/*
 * Guards a publisher so that only events whose type is in the declared set pass through;
 * ComponentRuntime hands this out in place of the container's Publisher.
 */
package app.firebase.wiring;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

public final class RestrictedPublisher implements Publisher {

    public final Set declaredEvents;
    public final Publisher delegate;

    public RestrictedPublisher(Set set, Publisher publisher) {
        declaredEvents = set;
        delegate = publisher;
    }

    public final void publish(Event event) {
        // An undeclared type throws DependencyException before the delegate ever sees the event.
        if (!declaredEvents.contains(event.getType())) {
            throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event));
        }
        delegate.publish(event);
    }
}
