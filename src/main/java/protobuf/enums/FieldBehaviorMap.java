/*
 * Maps protobuf wire numbers to FieldBehavior constants, giving null for unknown numbers.
 */
package protobuf.enums;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return FieldBehavior.forNumber(i);
    }
}
