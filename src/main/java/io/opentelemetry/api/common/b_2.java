/*
 * Adapts ArrayBackedAttributesBuilder.b to a BiConsumer, so each pair is handed over together with
 * the captured builder.
 */
package io.opentelemetry.api.common;


import java.util.function.BiConsumer;

public final class b_2 implements BiConsumer {
    public final ArrayBackedAttributesBuilder d;

    public b_2(ArrayBackedAttributesBuilder arrayBackedAttributesBuilder) {
        this.d = arrayBackedAttributesBuilder;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object attributeKey, Object obj) {
        // The key must be an AttributeKey or the cast throws. The value is passed through uncast.
        ArrayBackedAttributesBuilder.b(this.d, (AttributeKey) attributeKey, obj);
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
