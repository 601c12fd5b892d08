/*
 * Maps protobuf wire numbers to DayOfWeek constants, giving null for unknown numbers.
 */
package type.enums;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

public final class DayOfWeekMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return DayOfWeek.forNumber(i);
    }
}
