/*
 * Widens a wrapped Tokenizer.Delimiter with one static ProtocolVersionParser delimiter chosen by
 * delim, where 0 picks c and any other value picks d. test short-circuits, so the static delimiter
 * is only checked when the wrapped one rejects the character.
 */
package app.http;

import org.apache.hc.core5.http.ProtocolVersionParser;
import org.apache.hc.core5.util.Tokenizer;

public final class DelimiterPredicate implements Tokenizer.Delimiter {

    public final int delim;
    public final Tokenizer.Delimiter delimiter;

    public DelimiterPredicate(Tokenizer.Delimiter Delimiter, int i) {
        this.delim = i;
        this.delimiter = Delimiter;
    }

    @Override // org.apache.hc.core5.util.Tokenizer.Delimiter
    public final boolean test(char c) {
        switch (this.delim) {
            case 0:
                return this.delimiter.test(c) || ProtocolVersionParser.c.test(c);
            default:
                return this.delimiter.test(c) || ProtocolVersionParser.d.test(c);
        }
    }
}
