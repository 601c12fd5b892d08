/*
 * Reports a wire number as in range only when Code.forNumber finds a google.rpc.Code constant for
 * it.
 */
package app.rpc;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeVerifier implements Internal.EnumVerifier {
  public static final CodeVerifier instance = new CodeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return Code.forNumber(number) != null;
  }
}
