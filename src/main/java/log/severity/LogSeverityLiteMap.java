/*
 * Maps a protobuf enum number to its LogSeverity constant by delegating to LogSeverity.forNumber,
 * so protobuf's generic enum handling can resolve severities.
 */
package log.severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return LogSeverity.forNumber(i);
    }
}
