/*
 * Holds a default map-entry descriptor for protobuf maps from string keys to int64 values, with
 * empty and zero defaults.
 */
package protobuf.enums;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongEntryHolder {
    public static final MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, Long.valueOf(0));
}
