/*
 * Holds the arguments of one ProfileScreenKt.d call so that Compose can run that call again by
 * invoking this object with a Composer. Each invoke passes the stored title, subtitle, click
 * callback, enabled flag, modifier, icon and label, then the Composer and both masks, and returns
 * Unit.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemLambda implements Function2 {
    /**
     * Changed mask captured from the first call; invoke sets its lowest bit and passes it through
     * updateChangedFlags before handing it on.
     */
    public final int $$changed;
    /**
     * Defaults mask, handed on unchanged on every replay.
     */
    public final int $$default;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;
    public final int $icon;
    public final String $label;

    public ProfileItemLambda(String title, String subtitle, Function0 onClick, boolean enabled, Modifier modifier, int icon, String label, int changedFlags, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$icon = icon;
        this.$label = label;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        ProfileScreenKt.d(this.$title, this.$subtitle, this.$onClick, this.$enabled, this.$modifier, this.$icon, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
