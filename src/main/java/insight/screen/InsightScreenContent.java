/*
 * Lets Compose call InsightScreenKt.insightTopBar again with the arguments captured at
 * construction. Invoke takes the Composer from its first argument and forwards the stored
 * granularity, state, app-bar view model, callbacks, utility, enabled flag and content slot
 * together with adjusted change flags.
 */
package insight.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.callbacks.ViewModelCallbackFunction;

import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.insight.InsightScreenKt;
import com.norriria.watts.velvonex.feature.insight.InsightUtility;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InsightScreenContent implements Function2 {
    public final Granularity granularity;

    public final ViewModelCallbackFunction state;

    public final LocationTopAppBarViewModel appBarViewModel;

    public final Function0 onBack;

    public final Function0 onSettings;

    public final InsightUtility insightUtility;

    public final boolean enabled;

    public final Function1 onSelect;

    public final Function2 content;

    public final Modifier modifier;

    /**
     * Change flags from the original call; they are stored unchanged and adjusted only when invoke
     * runs.
     */
    public final int changedFlags;

    public InsightScreenContent(Granularity granularity, ViewModelCallbackFunction state, LocationTopAppBarViewModel appBarViewModel,
            Function0 onBack, Function0 onSettings, InsightUtility insightUtility, boolean enabled, Function1 onSelect,
            Function2 content, Modifier modifier, int changedFlags) {
        this.granularity = granularity;
        this.state = state;
        this.appBarViewModel = appBarViewModel;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.insightUtility = insightUtility;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        Map map = InsightScreenKt.granularityLabels;
        // Bit 0 is forced on before Compose processes the flags, so a stored value of 4 reaches
        // updateChangedFlags as 5.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are passed by position and several share the Function0 type, so the order must
        // match insightTopBar's parameters; swapping onBack and onSettings would still compile.
        InsightScreenKt.insightTopBar(this.granularity, this.state, this.appBarViewModel, this.onBack, this.onSettings, this.insightUtility, this.enabled, this.onSelect, this.content, $composer, $changed1);
        return Unit.INSTANCE;
    }
}
