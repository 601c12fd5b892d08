/*
 * Two-argument function taking a Composer and an Integer that calls a main-icon composable again
 * for the captured message. $$default chooses between two targets: 0 calls MainIcon from the
 * insights pager, and any other value calls mainIcon from the plain pager. The captured changed
 * flags reach the callee with their lowest bit forced on, through updateChangedFlags.
 */
package taldezo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppMessageItem implements Function2 {
    public final int $$default;
    public final InAppMessage $message;
    /**
     * Forwarded with 1 ORed in, so 0 becomes 1 and 4 becomes 5.
     */
    public final int $$changedFlags;

    public InAppMessageItem(InAppMessage inAppMessage, int i, int i2) {
        this.$$default = i2;
        this.$message = inAppMessage;
        this.$$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerInsightsKt.MainIcon(this.$message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerKt.mainIcon(this.$message, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
