/*
 * Supplies an empty list on every invocation. The stateless shared INSTANCE can serve all callers.
 */
package app.resolver;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public final class EmptyListProvider implements Function0 {

    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeserializedDescriptorResolver.Companion companion = DeserializedDescriptorResolver.Companion;
        // Nothing from the call is stored, so repeated invocations give the same result.
        return CollectionsKt__CollectionsKt.emptyList();
    }
}
