/*
 * Maps protobuf wire numbers to LaunchStage constants, giving null for unknown numbers.
 */
package protobuf.enums;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return LaunchStage.forNumber(i);
    }
}
