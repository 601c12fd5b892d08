/*
 * Default child serializers for a GeneratedSerializer. childSerializers forwards to
 * emptyChildSerializers, which ignores its argument and returns the static EMPTY_SERIALIZER_ARRAY,
 * so every call yields the same array instance.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public abstract class GeneratedSerializerHelpers {
    public static KSerializer[] childSerializers(GeneratedSerializer generatedSerializer) {
        return emptyChildSerializers(generatedSerializer);
    }

    public static KSerializer[] emptyChildSerializers(GeneratedSerializer generatedSerializer) {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
