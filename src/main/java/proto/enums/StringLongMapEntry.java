/*
 * Holds the default protobuf map entry for maps from string keys to int64 values, built once at
 * class initialization.
 */
package proto.enums;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongMapEntry {
   public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
