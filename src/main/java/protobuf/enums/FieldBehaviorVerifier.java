/*
 * Tells protobuf whether a wire number names a known FieldBehavior by checking that forNumber
 * finds a constant; shared through INSTANCE.
 */
package protobuf.enums;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorVerifier implements Internal.EnumVerifier {
    public static final FieldBehaviorVerifier INSTANCE = new FieldBehaviorVerifier();

    @Override
    public final boolean isInRange(int i) {
        return FieldBehavior.forNumber(i) != null;
    }
}
