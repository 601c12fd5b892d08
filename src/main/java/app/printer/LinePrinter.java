/*
 * Writes one text line to an underlying output object, and the kind value chosen at construction
 * decides whether it is treated as a PrintStream or a PrintWriter.
 */
package app.printer;

import java.io.PrintStream;
import java.io.PrintWriter;

import output.LineSink;

public final class LinePrinter extends LineSink {

    // 0 writes to a PrintStream, anything else to a PrintWriter.
    public final int kind;

    public final Object output;

    public LinePrinter(Object obj, int i) {
        super();
        this.kind = i;
        this.output = obj;
    }

    @Override // output.LineSink
    public final void writeLine(String str) {
        // Kind must match the real class of output, or the cast throws ClassCastException. A null
        // str is printed as "null" by println(Object).
        switch (this.kind) {
            case 0:
                ((PrintStream) this.output).println((Object) str);
                return;
            default:
                ((PrintWriter) this.output).println((Object) str);
                return;
        }
    }
}
