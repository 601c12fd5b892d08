/*
 * Stores the arguments of one of four composables so that a Function2, when called with a Composer
 * and an Int, can call that composable again. The variant picks the target: 0 is
 * EditNotificationTriggerGeneralInfoKt.Active, 1 is LocationSettingsScreenKt.fuseSettingRow, 2 is
 * ThemeKt.WattsTheme, and any other value is
 * HomegridEnergyPowerSchemesLoadingStateInformationKt.AnimatedMessage. Each branch casts the two
 * untyped slots to that target's parameter types, so the objects stored must match the variant.
 * The stored changed bits are passed on after setting their lowest bit and running them through
 * updateChangedFlags.
 */
package app.ui.composables2;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.ui.theme.ThemeKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerSchemesLoadingStateInformationKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * The four-argument constructor fixes this to 3, and the switch sends 3 to the default
     * AnimatedMessage branch.
     */
    public final int variant;
    public final boolean flag;
    /**
     * The untyped slots mean different things per variant. The four-argument constructor puts the
     * content lambda in first and the modifier in second.
     */
    public final Object second;
    public final Object first;
    /**
     * Change bits captured at construction and reused on every invoke.
     */
    public final int changed;

    /**
     * Builds the AnimatedMessage case (variant 3), with the visibility flag, its modifier and its
     * content lambda.
     */
    public ComposableWrapper(boolean flag, Modifier modifier, Function2 content, int changed) {
        this.variant = 3;
        this.flag = flag;
        this.second = modifier;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        int variant = this.variant;
        int changed = this.changed;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                boolean active = this.flag;
                Action action = (Action) first;
                Modifier modifier2 = (Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changedObject).getClass();
                // The lowest bit is set before the conversion. For example, a stored changed of 4
                // becomes 5, and that is what updateChangedFlags receives.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditNotificationTriggerGeneralInfoKt.Active(active, action, modifier2, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                boolean checked = this.flag;
                String text = (String) first;
                Modifier modifier3 = (Modifier) second;
                Composer composer3 = (Composer) composer;
                ((Integer) changedObject).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LocationSettingsScreenKt.fuseSettingRow(checked, text, modifier3, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 2:
                boolean darkTheme = this.flag;
                Colors colors = (Colors) first;
                Function2 content = (Function2) second;
                Composer composer4 = (Composer) composer;
                ((Integer) changedObject).intValue();
                // Variant 2 needs Colors in first and the content Function2 in second.
                ThemeKt.WattsTheme(darkTheme, colors, content, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                boolean visible = this.flag;
                Modifier modifier4 = (Modifier) second;
                Function2 animatedBubble = (Function2) first;
                Composer composer5 = (Composer) composer;
                ((Integer) changedObject).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // AnimatedMessage takes the modifier before the visibility flag, unlike the other
                // three targets, which take the flag first.
                HomegridEnergyPowerSchemesLoadingStateInformationKt.AnimatedMessage(modifier4, visible, animatedBubble, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for variants 0 to 2. The caller must place objects in first and second
     * exactly as the chosen branch casts them. For example, variant 0 needs an Action in first and
     * a Modifier in second.
     */
    public ComposableWrapper(boolean flag, Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
