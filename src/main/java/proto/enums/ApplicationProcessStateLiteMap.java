/*
 * Maps a protobuf wire number to its ApplicationProcessState constant through forNumber. A number
 * with no matching constant gives null.
 */
package proto.enums;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.Internal;

public final class ApplicationProcessStateLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return ApplicationProcessState.forNumber(number);
   }
}
