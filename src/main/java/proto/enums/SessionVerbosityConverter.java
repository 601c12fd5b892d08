/*
 * Turns a boxed Integer from a protobuf int list into its SessionVerbosity constant. Any number
 * without a constant becomes SESSION_VERBOSITY_NONE instead of null.
 */
package proto.enums;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityConverter implements Internal.ListAdapter.Converter {
   @Override
   public final Object convert(Object value) {
      SessionVerbosity verbosity = SessionVerbosity.forNumber((Integer)value);
      value = verbosity;
      if (verbosity == null) {
         value = SessionVerbosity.SESSION_VERBOSITY_NONE;
      }

      return value;
   }
}
