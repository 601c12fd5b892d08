/*
 * Restart callback that the Compose runtime can call with a Composer and an int to run one of
 * three composables again with arguments captured at construction. Each constructor fixes classId
 * and fills the shared fields, and invoke switches on classId to cast those fields back to the
 * types the chosen composable takes. A field therefore means something only together with the
 * classId it was stored under.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.DeviceCardKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeviceCardLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int classId;
    public final int $changed;
    /**
     * $content and $modifier are typed Object because the constructors store different things in
     * them: a content lambda and a Modifier for classId 0, an onClick lambda and a Modifier for 1,
     * and two strings for 2.
     */
    public final Object $content;
    public final boolean $enabled;
    public final Object $modifier;
    public final int $$default;

    public DeviceCardLambda(boolean enabled, Modifier modifier, Function3 content, int changed, int defaults) {
        this.classId = 0;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
        this.$$default = defaults;
    }

    /**
     * For this HeaderRow variant, changed is passed straight through as HeaderRow's first
     * argument, and defaults becomes its change flags, as the default branch of invoke shows.
     */
    public DeviceCardLambda(int changed, int defaults, String text, String secondaryText, boolean enabled) {
        this.classId = 2;
        this.$enabled = enabled;
        this.$modifier = text;
        this.$content = secondaryText;
        this.$changed = changed;
        this.$$default = defaults;
    }

    public DeviceCardLambda(Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.classId = 1;
        this.$content = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The int argument is only unboxed and then ignored; anything other than an
                // Integer there fails the cast.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags asks the runtime to re-run the
                // composable instead of skipping it because its arguments look unchanged.
                int changed = this.$changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                int defaults = this.$$default;
                Modifier modifier = (Modifier) this.$modifier;
                Function3 content = (Function3) this.$content;
                boolean enabled = this.$enabled;
                DeviceCardKt.DeviceCard(enabled, modifier, content, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onClick = (Function0) this.$content;
                Modifier modifier2 = (Modifier) this.$modifier;
                boolean enabled2 = this.$enabled;
                int changed2 = this.$changed | 1;
                HomegridSettingsDeviceSettingsScreenKt.EditIconButton(onClick, modifier2, enabled2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed2), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String text = (String) this.$modifier;
                String secondaryText = (String) this.$content;
                boolean enabled3 = this.$enabled;
                // In this branch the flags come from $$default rather than $changed, matching
                // where the third constructor put them; HeaderRow's call takes no separate
                // defaults mask.
                int changedFlags = this.$$default | 1;
                MetersScreenKt.HeaderRow(this.$changed, text, secondaryText, enabled3, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
        }
    }
}
