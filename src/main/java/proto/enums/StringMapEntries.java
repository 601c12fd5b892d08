/*
 * Builds, once at class initialization, the default protobuf map entry for maps whose keys and
 * values are both strings.
 */
package proto.enums;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntries {
   public static final MapEntryLite defaultEntry;

   static {
      WireFormat.FieldType k = WireFormat.FieldType.STRING;
      WireFormat.FieldType v = WireFormat.FieldType.STRING;
      defaultEntry = MapEntryLite.newDefaultInstance(k, "", v, "");
   }
}
