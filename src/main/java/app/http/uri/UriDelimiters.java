/*
 * Builds Apache HttpCore Tokenizer delimiter sets that stop URI parsing at component boundaries.
 * The path set holds '/', '#' and '?'. The authority set adds '@', the scheme set adds ':', and a
 * separate delimiter stops at ']'. createSyntaxException reports a parse failure at a cursor's
 * position.
 */
package app.http.uri;

import java.net.URISyntaxException;
import java.util.BitSet;

import org.apache.hc.core5.util.Tokenizer;

public abstract class UriDelimiters {
    public static final Tokenizer.Delimiter pathDelimiters;
    public static final Tokenizer.Delimiter authorityDelimiters;
    public static final Tokenizer.Delimiter closingBracketDelimiter;
    public static final Tokenizer.Delimiter schemeDelimiters;

    static {
        BitSet bitSet = new BitSet(256);
        BitSet bitSet2 = new BitSet(256);
        BitSet bitSet3 = new BitSet(256);
        // '/', '#', '?'
        bitSet3.set(47);
        bitSet3.set(35);
        bitSet3.set(63);
        // bitSet3 is filled before being merged, because or copies only the bits set at that
        // moment.
        bitSet.or(bitSet3);
        // '@'
        bitSet.set(64);
        bitSet2.or(bitSet3);
        // ':'
        bitSet2.set(58);
        pathDelimiters = Tokenizer.delimiters(bitSet3);
        authorityDelimiters = Tokenizer.delimiters(bitSet);
        closingBracketDelimiter = Tokenizer.delimiters(']');
        schemeDelimiters = Tokenizer.delimiters(bitSet2);
    }

    public static URISyntaxException createSyntaxException(String str, CharSequence charSequence, Tokenizer.Cursor cursor) {
        // The reported input is the cursor's bounded slice, but the index is cursor.getPos(), an
        // absolute position. For example, bounds 7 to 10 with pos 8 report the three-character
        // slice with index 8.
        return new URISyntaxException(charSequence.subSequence(cursor.getLowerBound(), cursor.getUpperBound()).toString(), str, cursor.getPos());
    }
}
