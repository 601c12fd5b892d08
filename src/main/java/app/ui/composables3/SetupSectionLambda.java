/*
 * Composable lambda invoked with a Composer and an Integer. Depending on kind, it renders either
 * the price interval label or the connect card instruction text with the stored modifier, title
 * and subtitle. The two constructors take the same kinds of values in different orders, and the
 * order alone sets the kind, so overload resolution by argument types decides which composable is
 * rendered.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.PriceIntervalBarKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupSectionLambda implements Function2 {
    // 0 renders the price interval label, any other value the connect card text
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changed;

    /**
     * The (String, String, Modifier, int) order sets kind 1, the connect card text.
     */
    public SetupSectionLambda(String title, String subtitle, Modifier modifier, int changed) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String subtitle = this.subtitle;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        String title = this.title;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set before updateChangedFlags. For example, changed 6 becomes
                // 7 and changed 7 stays 7.
                PriceIntervalBarKt.IntervalLabel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, modifier, title, subtitle);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling and argument order as the interval label case, differing only
                // in the composable called.
                ValtaNexSetupConnectCardScreenKt.instructionText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer2, modifier, title, subtitle);
                return Unit.INSTANCE;
        }
    }

    /**
     * The (String, Modifier, String, int) order sets kind 0, the price interval label.
     */
    public SetupSectionLambda(String title, Modifier modifier, String subtitle, int changed) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }
}
