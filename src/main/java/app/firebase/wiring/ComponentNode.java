/*
 * Holds one component together with two sets, dependencies and dependents, which start empty;
 * nothing in this class ever changes them.
 */
package app.firebase.wiring;

import com.google.firebase.components.Component;

import java.util.HashSet;

public final class ComponentNode {

    public final Component component;
    public final HashSet dependencies = new HashSet();
    public final HashSet dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
