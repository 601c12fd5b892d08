/*
 * Tells protobuf whether a wire number names a known LaunchStage by checking that forNumber finds
 * a constant; shared through INSTANCE.
 */
package protobuf.enums;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageVerifier implements Internal.EnumVerifier {
    public static final LaunchStageVerifier INSTANCE = new LaunchStageVerifier();

    @Override
    public final boolean isInRange(int i) {
        return LaunchStage.forNumber(i) != null;
    }
}
