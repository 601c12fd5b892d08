/*
 * Maps a protobuf wire number to its SessionVerbosity constant through forNumber, giving null for
 * unknown numbers.
 */
package proto.enums;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return SessionVerbosity.forNumber(number);
   }
}
