/*
 * Wraps a single KSerializer, set once at construction and exposed as a final field.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
