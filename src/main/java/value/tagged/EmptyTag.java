/*
 * A single shared ValueBase instance carrying neither a tag nor a value.
 */
package value.tagged;

public final class EmptyTag extends ValueBase {
    public static final EmptyTag INSTANCE = new EmptyTag();
}
