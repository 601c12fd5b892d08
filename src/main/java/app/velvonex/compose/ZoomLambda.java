/*
 * Function0 over a zoom float state. Kind 0 returns the image pager's result for that state, and
 * any other kind raises the value to 4.0 when it is exactly 1.2.
 */
package app.velvonex.compose;

import androidx.compose.runtime.MutableFloatState;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingScreenKt;
import com.norriria.watts.velvonex.feature.support.chat.components.ImagesPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomLambda implements Function0 {
    public final MutableFloatState zoomState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImagesPagerKt._access$ImagesPager$lambda$33$lambda$32$lambda$30$lambda$29$lambda$28$lambda$12(this.zoomState);
            default:
                // Only makes sure HomegridPairingScreenKt is initialized.
                float baseScale = HomegridPairingScreenKt.baseScale;
                MutableFloatState zoomState = this.zoomState;
                // This is an exact float comparison, so only a stored 1.2F matches. Values such as
                // 1.0 or 2.0 leave the state unchanged.
                if (zoomState.getFloatValue() == 1.2F) {
                    zoomState.setFloatValue(4.0F);
                }
                return Unit.INSTANCE;
        }
    }

    public ZoomLambda(MutableFloatState zoomState, int kind) {
        this.kind = kind;
        this.zoomState = zoomState;
    }
}
