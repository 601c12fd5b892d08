/*
 * Supplies the shared DefaultBuiltIns instance from Kotlin's reflection internals as a no-argument
 * function, reading ErrorModuleDescriptor first, through one stateless INSTANCE.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;

public final class BuiltInsProvider implements Function0 {
    public static final BuiltInsProvider INSTANCE = new BuiltInsProvider();

    @Override
    public final Object invoke() {
        // reading the instance makes sure ErrorModuleDescriptor is initialized
        ErrorModuleDescriptor descriptor = ErrorModuleDescriptor.INSTANCE;
        return DefaultBuiltIns.Companion.getInstance();
    }
}
