/*
 * Holds one shared default map entry for protobuf maps whose keys and values are both strings.
 */
package app.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {
  public static final MapEntryLite defaultEntry =
    MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
