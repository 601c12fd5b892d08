/*
 * Firebase ComponentFactory whose type picks one of two ways to build an instance from the
 * container. Type 0 treats target as a LibraryVersionComponent.VersionExtractor, runs it on the
 * container's Context and wraps the result in a LibraryVersion under name. Any other type treats
 * target as a Component and delegates to that component's own factory inside a trace called name.
 * A target of the wrong class for its type fails with ClassCastException.
 */
package app.versioning;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.FirebaseTrace;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int type;
    public final Object target;
    public final String name;

    public ComponentFactoryAdapter(Object target, int type, String name) {
        this.type = type;
        this.name = name;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int type = this.type;
        String name = this.name;
        Object target = this.target;
        switch (type) {
            case 0:
                // A null extracted version makes the LibraryVersion constructor throw
                // NullPointerException.
                String extract = ((LibraryVersionComponent.VersionExtractor) target)
                        .extract(componentContainer.get(Context.class));
                return new LibraryVersion(name, extract);
            default:
                try {
                    FirebaseTrace.pushTrace(name);
                    return ((Component) target).getFactory().create(componentContainer);
                } finally {
                    FirebaseTrace.popTrace();
                }
        }
    }
}
