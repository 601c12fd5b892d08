/*
 * Maps protobuf wire numbers to ChangeType constants, giving null for unknown numbers.
 */
package protobuf.enums;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return ChangeType.forNumber(i);
    }
}
