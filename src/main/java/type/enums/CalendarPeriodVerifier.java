/*
 * Tells protobuf whether a wire number names a known CalendarPeriod by checking that forNumber
 * finds a constant; shared through INSTANCE.
 */
package type.enums;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodVerifier implements Internal.EnumVerifier {
    public static final CalendarPeriodVerifier INSTANCE = new CalendarPeriodVerifier();

    @Override
    public final boolean isInRange(int i) {
        return CalendarPeriod.forNumber(i) != null;
    }
}
