/*
 * Tells protobuf whether a wire number names a known DayOfWeek by checking that forNumber finds a
 * constant.
 */
package type.enums;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

public final class DayOfWeekVerifier implements Internal.EnumVerifier {
    public static final DayOfWeekVerifier INSTANCE = new DayOfWeekVerifier();

    @Override
    public final boolean isInRange(int i) {
        return DayOfWeek.forNumber(i) != null;
    }
}
