/*
 * Abstract base holding a ByteIterator fixed at construction and exposed by getIterator; each
 * subclass defines read, which takes a two-argument callback.
 */
package app.io.bytes;

import kotlin.collections.ByteIterator;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public abstract class ByteStreamReader {

    public final ByteIterator iterator;

    public ByteStreamReader(ByteIterator iterator) {
        this.iterator = iterator;
    }

    @NotNull
    public final ByteIterator getIterator() {
        return this.iterator;
    }

    public abstract void read(Function2 block);
}
