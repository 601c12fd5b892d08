/*
 * Maps a wire number to its google.rpc.Code constant through Code.forNumber.
 */
package app.rpc;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class EnumLiteLookup implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return Code.forNumber(number);
  }
}
