/*
 * Replays one of three composables that show a list of messages with padding, a dismiss callback
 * and an action callback, chosen by kind. Both constructors fill the same fields, but they take
 * parameters in different orders, and the second always sets kind 0. invoke ignores the runtime's
 * int, derives forced flags from changed, and passes defaults through.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.TaldeZoInsightsWidgetKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TaldeZoLambda implements Function2 {
    /**
     * 0 selects the insights widget, 1 the pager from the insights package, and any other value
     * the plain pager.
     */
    public final int kind;
    public final ImmutableList messages;
    public final PaddingValues padding;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TaldeZoLambda(ImmutableList immutableList, PaddingValues paddingValues, Function1 onDismiss,
            Function0 onAction, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.messages = immutableList;
        this.padding = paddingValues;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches cast the same way and differ only in the target and the order of
        // onDismiss and padding.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The insights widget takes onDismiss before padding, unlike both pager
                    // targets below.
                    TaldeZoInsightsWidgetKt.TaldeZoInsightsWidget(messages, onDismiss, padding, onAction,
                            modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same parameter order as the default branch, but a different TaldeZoInPager
                    // from another package.
                    TaldeZoInPagerInsightsKt.TaldeZoInPager(messages, padding, onDismiss, onAction,
                            modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TaldeZoInPagerKt.TaldeZoInPager(messages, padding, onDismiss, onAction, modifier,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always kind 0. The parameter order mirrors TaldeZoInsightsWidget's signature, with onDismiss
     * before padding.
     */
    public TaldeZoLambda(ImmutableList immutableList, Function1 onDismiss, PaddingValues padding,
            Function0 onAction, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.messages = immutableList;
        this.onDismiss = onDismiss;
        this.padding = padding;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
