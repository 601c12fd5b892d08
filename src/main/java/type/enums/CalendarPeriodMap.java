/*
 * Maps protobuf wire numbers to CalendarPeriod constants, giving null for unknown numbers.
 */
package type.enums;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return CalendarPeriod.forNumber(i);
    }
}
