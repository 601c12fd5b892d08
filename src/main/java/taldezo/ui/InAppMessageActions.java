/*
 * Two-argument function taking a Composer and an Integer that calls an expand-to-dialog composable
 * again with the captured message and its action and dismiss callbacks. $$default picks the
 * target: 0 calls ExpandToDialog from the insights pager, and any other value calls expandToDialog
 * from the plain pager. Only the Composer argument feeds the call. The captured changed flags are
 * passed on with bit 1 set, through updateChangedFlags.
 */
package taldezo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InAppMessageActions implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the insights variant, anything else for the plain one.
     */
    public final int $$default;
    public final InAppMessage $message;
    public final Function0 $onAction;
    public final Function0 $onDismiss;
    /**
     * Changed flags handed back to the composable; invoke ORs in 1 first, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int $$changedFlags;

    public InAppMessageActions(InAppMessage inAppMessage, Function0 function0, Function0 function02, int i, int i2) {
        this.$$default = i2;
        this.$message = inAppMessage;
        this.$onAction = function0;
        this.$onDismiss = function02;
        this.$$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0:
                // An argument that is not a Composer, or a null or non-Integer second argument,
                // throws here, before any composable runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerInsightsKt.ExpandToDialog(this.$message, this.$onAction, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerKt.expandToDialog(this.$message, this.$onAction, this.$onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
