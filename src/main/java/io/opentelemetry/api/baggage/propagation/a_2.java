/*
 * A BiConsumer over String keys that passes each key/value pair, together with one shared
 * StringBuilder, to a static helper. Variant 0 uses the W3C baggage propagator, with values cast
 * to BaggageEntry. Any other variant uses the trace-context encoding, with values cast to String.
 * The builder is the same for every call, so whatever the helpers write to it accumulates across
 * pairs.
 */
package io.opentelemetry.api.baggage.propagation;

import io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.api.trace.propagation.internal.W3CTraceContextEncoding;


import java.util.function.BiConsumer;

public final class a_2 implements BiConsumer {
    public final int d;
    public final StringBuilder e;

    public a_2(int variant, StringBuilder stringBuilder) {
        this.d = variant;
        this.e = stringBuilder;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both branches cast the key to String, so a key of another type throws before any
        // delegation.
        String str = (String) obj;
        switch (this.d) {
            case 0:
                W3CBaggagePropagator.a(this.e, str, (BaggageEntry) obj2);
                return;
            default:
                W3CTraceContextEncoding.a(this.e, str, (String) obj2);
                return;
        }
    }

    /**
     * Delegates to the interface default, which runs this consumer and then the given one for each
     * pair.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        int d = this.d;
        return BiConsumer.super.andThen(consumer);
    }
}
