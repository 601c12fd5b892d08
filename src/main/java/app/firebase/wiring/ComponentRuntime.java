/*
 * Gives one component a restricted view of a shared container. The constructor sorts the
 * component's declared dependencies into five sets of interface types. Each lookup method checks
 * its own set and then delegates to the wrapped container. A request for a type not declared in
 * that form throws DependencyException and never reaches the container. If the component publishes
 * any events, Publisher becomes an allowed direct type, and get hands back a RestrictedPublisher
 * limited to those events.
 */
package app.firebase.wiring;

import app.components.ComponentContainerBase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class ComponentRuntime extends ComponentContainerBase {
    public final Set deferredTypes;
    public final ComponentContainer eagerComponentContainer;
    public final Set injectableTypes;
    public final Set providerTypes;
    public final Set publishedEvents;
    public final Set setProviderTypes;
    public final Set setTypes;

    /**
     * This class only filters and forwards requests; it never creates instances itself, so every
     * permitted lookup is answered by the container passed here.
     */
    public ComponentRuntime(Component component, ComponentContainer container) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        // Direct injection is tested first, then deferred, then set. A direct set dependency
        // therefore lands in setTypes, a non-direct set dependency lands in setProviderTypes, and
        // everything else becomes a Provider type. Example: a deferred dependency on X lets
        // getDeferred(X) succeed while get(X) throws.
        for (Dependency dependency : (Set<Dependency>) component.getDependencies()) {
            if (dependency.isDirectInjection()) {
                if (dependency.isSet()) {
                    hashSet4.add(dependency.getInterface());
                } else {
                    hashSet.add(dependency.getInterface());
                }
            } else if (dependency.isDeferred()) {
                hashSet3.add(dependency.getInterface());
            } else if (dependency.isSet()) {
                hashSet5.add(dependency.getInterface());
            } else {
                hashSet2.add(dependency.getInterface());
            }
        }
        // Publisher is added only when the event list is non-empty, so a component that publishes
        // nothing cannot obtain a Publisher at all.
        if (!component.getPublishedEvents().isEmpty()) {
            hashSet.add(Publisher.class);
        }
        // Wrapping the sets as unmodifiable fixes the permitted types once construction ends.
        injectableTypes = Collections.unmodifiableSet(hashSet);
        providerTypes = Collections.unmodifiableSet(hashSet2);
        deferredTypes = Collections.unmodifiableSet(hashSet3);
        setTypes = Collections.unmodifiableSet(hashSet4);
        setProviderTypes = Collections.unmodifiableSet(hashSet5);
        publishedEvents = component.getPublishedEvents();
        eagerComponentContainer = container;
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Object get(Class cls) {
        if (injectableTypes.contains(cls)) {
            Object obj = eagerComponentContainer.get(cls);
            // Publisher is the only type that gets wrapped: the container's publisher is handed
            // out inside a RestrictedPublisher, so this component can publish only its declared
            // event types.
            return !cls.equals(Publisher.class) ? obj : new RestrictedPublisher(publishedEvents, (Publisher) obj);
        }
        throw new DependencyException(new StringBuilder("Attempting to request an undeclared dependency ").append(cls).append(".").toString());
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Deferred getDeferred(Class cls) {
        if (deferredTypes.contains(cls)) {
            return eagerComponentContainer.getDeferred(cls);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + cls + ">.");
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Provider getProvider(Class cls) {
        // The Provider and Set lookups follow the same check-then-delegate pattern. A type
        // declared in another form, such as a set or a deferred dependency, is still rejected
        // here.
        if (providerTypes.contains(cls)) {
            return eagerComponentContainer.getProvider(cls);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<" + cls + ">.");
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Set setOf(Class cls) {
        if (setTypes.contains(cls)) {
            return eagerComponentContainer.setOf(cls);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Set<" + cls + ">.");
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Provider setOfProvider(Class cls) {
        if (setProviderTypes.contains(cls)) {
            return eagerComponentContainer.setOfProvider(cls);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + cls + ">>.");
    }
}
