/*
 * Reports whether a wire number has a SessionVerbosity constant, and keeps a single shared
 * instance in a static field.
 */
package proto.enums;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityVerifier implements Internal.EnumVerifier {
   public static final SessionVerbosityVerifier instance = new SessionVerbosityVerifier();

   @Override
   public final boolean isInRange(int number) {
      return SessionVerbosity.forNumber(number) != null;
   }
}
