/*
 * Tells protobuf whether a wire number names a known ChangeType by checking that forNumber finds a
 * constant.
 */
package protobuf.enums;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeVerifier implements Internal.EnumVerifier {
    public static final ChangeTypeVerifier INSTANCE = new ChangeTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return ChangeType.forNumber(i) != null;
    }
}
