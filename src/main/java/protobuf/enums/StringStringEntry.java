/*
 * Builds once, at class load, the default map-entry descriptor for protobuf string-to-string maps,
 * using STRING as both key and value type with empty defaults.
 */
package protobuf.enums;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringStringEntry {
    public static final MapEntryLite entry;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        String str = "";
        entry = MapEntryLite.newDefaultInstance(fieldType, str, fieldType, str);
    }
}
