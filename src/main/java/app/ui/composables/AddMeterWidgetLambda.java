/*
 * Captures the arguments of one composable call so that the call can be replayed against whatever
 * Composer is supplied later. The constructor stores the title, subtitle, click handler, modifier
 * and two flag masks. invoke reads them back and forwards them in the same order to one of two
 * composables. Both targets take an identical parameter list, so one class can serve both of them.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.AddMeterWidgetKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.ThresholdNotificationTriggerSettingsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for AddMeterWidget (variant 0) or ThresholdNotificationTriggerSettingsRow (otherwise)
public final class AddMeterWidgetLambda implements Function2 {
    /**
     * Only 0 selects the first target. Every other int, whether negative or large, takes the
     * default branch.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * This is the caller's change mask. It stays fixed in the object, and bit 0 is added only when
     * invoke builds the flags it passes on.
     */
    public final int changedFlags;
    /**
     * Forwarded as the last argument, exactly as stored, to whichever target is chosen.
     */
    public final int defaultFlags;

    public AddMeterWidgetLambda(String title,
                                 String subtitle,
                                 Function0 onClick,
                                 Modifier modifier,
                                 int changedFlags,
                                 int defaultFlags,
                                 int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Integer second argument is unboxed and discarded, and the flags come from the stored
        // mask instead. For example, a stored 6 becomes 7 before updateChangedFlags adjusts it.
        // This value is computed once, before the switch, so both branches receive the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                AddMeterWidgetKt.AddMeterWidget(this.title, this.subtitle, this.onClick,
                        this.modifier, composer, updateChangedFlags, this.defaultFlags);
                break;
            default:
                ThresholdNotificationTriggerSettingsRowKt.ThresholdNotificationTriggerSettingsRow(
                        this.title, this.subtitle, this.onClick, this.modifier, composer,
                        updateChangedFlags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
