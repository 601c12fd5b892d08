/*
 * Pairs a value with an int tag as an immutable ValueBase; the constructor takes the value first.
 */
package value.tagged;

public final class TaggedValue extends ValueBase {
    public final int tag;
    public final Object value;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
