/*
 * Stores every argument of a ProfileScreenKt.b call so that the call can be replayed when Compose
 * invokes this object with a Composer. The stored values are three flags, four Function0 callbacks
 * and two Action handlers. invoke copies each field into a local, passes them in constructor order
 * followed by the Composer and an adjusted changed mask, and returns Unit. Unlike the other replay
 * wrappers here, this one keeps no defaults mask, so the call receives only the changed mask.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {
    public final boolean $isLoading;
    public final boolean $isRelaunch;
    public final boolean $isReviewPromptDialogVisible;
    /**
     * The only mask kept: it is forced and normalized on each invoke, and no defaults mask goes
     * with it.
     */
    public final int $$changed;
    public final Function0<Unit> $onBillingClick;
    public final Function0<Unit> $onContactSupportClick;
    public final Function0<Unit> $onHouseAdjustmentsClick;
    public final Function0<Unit> $onHouseClick;
    public final Action $onLogRelaunchClick;
    public final Action $onSettingsClick;

    public ProfileScreenLambda(boolean isLoading, boolean isRelaunch, boolean isReviewPromptDialogVisible, Function0<Unit> onHouseClick, Function0<Unit> onHouseAdjustmentsClick, Function0<Unit> onBillingClick, Function0<Unit> onContactSupportClick, Action onLogRelaunchClick, Action onSettingsClick, int changed) {
        this.$isLoading = isLoading;
        this.$isRelaunch = isRelaunch;
        this.$isReviewPromptDialogVisible = isReviewPromptDialogVisible;
        this.$onHouseClick = onHouseClick;
        this.$onHouseAdjustmentsClick = onHouseAdjustmentsClick;
        this.$onBillingClick = onBillingClick;
        this.$onContactSupportClick = onContactSupportClick;
        this.$onLogRelaunchClick = onLogRelaunchClick;
        this.$onSettingsClick = onSettingsClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Locals follow constructor order, which is the parameter order of the call below, not the
        // order of the field declarations. A new parameter must be placed to match this block and
        // the constructor.
        boolean isLoading = this.$isLoading;
        boolean isRelaunch = this.$isRelaunch;
        boolean isReviewPromptDialogVisible = this.$isReviewPromptDialogVisible;
        Function0<Unit> onHouseClick = this.$onHouseClick;
        Function0<Unit> onHouseAdjustmentsClick = this.$onHouseAdjustmentsClick;
        Function0<Unit> onBillingClick = this.$onBillingClick;
        Function0<Unit> onContactSupportClick = this.$onContactSupportClick;
        Action onLogRelaunchClick = this.$onLogRelaunchClick;
        Action onSettingsClick = this.$onSettingsClick;
        // The lowest bit is set before updateChangedFlags adjusts the mask; the Integer passed to
        // invoke is unboxed but otherwise unused.
        ProfileScreenKt.b(isLoading, isRelaunch, isReviewPromptDialogVisible, onHouseClick, onHouseAdjustmentsClick, onBillingClick, onContactSupportClick, onLogRelaunchClick, onSettingsClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
