/*
 * Lazily computed values for a PluginGeneratedSerialDescriptor. Each instance wraps the descriptor
 * and a mode fixed at construction. With no argument, invoke reads the descriptor's field b and
 * derives one value from it or from the descriptor. Nothing is stored here, so each invoke
 * recomputes its value, and any caching has to be done by whoever holds the thunk.
 */
package app.serialization2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorThunk implements Function0 {
    public final int mode;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorThunk(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.mode = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    // 0: child serializers, 1: type parameter descriptors, otherwise: hash code
    @Override
    public final Object invoke() {
        ArrayList arrayList;
        switch (this.mode) {
            case 0:
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                KSerializer[] childSerializers;
                // Two different nulls lead to the same fallback: a missing b, or a null child
                // array, both give the shared empty serializer array.
                return (generatedSerializer == null || (childSerializers = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : childSerializers;
            case 1:
                GeneratedSerializer generatedSerializer2 = this.descriptor.b;
                // Descriptors are collected in the order of typeParametersSerializers. A missing b
                // or a null array leaves the list null, and that null is still passed to
                // compactArray.
                if (generatedSerializer2 == null) {
                    arrayList = null;
                } else {
                    KSerializer[] typeParametersSerializers = generatedSerializer2.typeParametersSerializers();
                    if (typeParametersSerializers == null) {
                        arrayList = null;
                    } else {
                        arrayList = new ArrayList(typeParametersSerializers.length);
                        for (KSerializer kSerializer : typeParametersSerializers) {
                            arrayList.add(kSerializer.getDescriptor());
                        }
                    }
                }
                return Platform_commonKt.compactArray(arrayList);
            default:
                final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // Hashes the descriptor together with its type parameter descriptors, so both feed
                // into the result.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor, pluginGeneratedSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
        }
    }
}
