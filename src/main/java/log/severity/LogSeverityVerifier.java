/*
 * Tells protobuf whether an int is a known LogSeverity number. It counts as in range exactly when
 * LogSeverity.forNumber returns a constant rather than null.
 */
package log.severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return LogSeverity.forNumber(i) != null;
    }
}
