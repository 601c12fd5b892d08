/*
 * Stores every argument of one NavigationTopAppBar_gF0flNs call and replays that call on each
 * invoke with the supplied Composer, returning Unit. The stored arguments include three click
 * callbacks, a colors object and a raw long container color. The callbacks are only handed on and
 * never run here.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.appbar.NavigationTopAppBarKt;
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationTopAppBarLambda implements Function2 {
    public final String title;
    public final Function0 onNavigationClick;
    public final Function0 onTrailingClick;
    public final long containerColor;
    public final boolean enabled;
    public final Function0 onSettingsClick;
    public final String subtitle;
    public final VelvoNexTopAppBarColors colors;
    public final Modifier modifier;
    public final int changedBits;
    /**
     * Forwarded untouched, unlike changedBits, which has its lowest bit set first.
     */
    public final int defaultBits;

    public NavigationTopAppBarLambda(String title, Function0 onNavigationClick, Function0 onTrailingClick, long containerColor, boolean enabled, Function0 onSettingsClick, String subtitle, VelvoNexTopAppBarColors colors, Modifier modifier, int changedBits, int defaultBits) {
        this.title = title;
        this.onNavigationClick = onNavigationClick;
        this.onTrailingClick = onTrailingClick;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.onSettingsClick = onSettingsClick;
        this.subtitle = subtitle;
        this.colors = colors;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go in field order, with the Composer placed after modifier and before the
        // flags. The caller's changed Integer is unboxed but discarded. Reordering fields or
        // constructor parameters without matching this call would mix up same-typed values, such
        // as the three callbacks or the two strings.
        NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(this.title, this.onNavigationClick, this.onTrailingClick, this.containerColor, this.enabled, this.onSettingsClick, this.subtitle, this.colors, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
