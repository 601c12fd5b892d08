/*
 * Casts invoke's first argument to Composer, then unboxes and drops the second. It passes the
 * stored arguments to the large top app bar composable, with the composer slotted in after content
 * and the stored flags after that, and returns Unit.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one VelvoNexLargeTopAppBar call and issues that call with the held values
 * on each invoke.
 */
public final class VelvoNexLargeTopAppBarLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Function0 onNavigationClick;
    public final Function0 onActionsClick;
    public final long containerColor;
    public final TextStyle textStyle;
    /**
     * Handed on without being invoked here; whether and when it runs is up to the callee.
     */
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public VelvoNexLargeTopAppBarLambda(String title, Modifier modifier, Function0 onNavigationClick, Function0 onActionsClick, long containerColor, TextStyle textStyle, Function2 content, int changedBits, int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.onNavigationClick = onNavigationClick;
        this.onActionsClick = onActionsClick;
        this.containerColor = containerColor;
        this.textStyle = textStyle;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedBits reaches the callee with its lowest bit set, via updateChangedFlags, whatever
        // the caller passed as changed. defaultBits is forwarded as stored. A null second argument
        // makes the unboxing throw before the call.
        VelvoNexLargeTopAppBarKt.VelvoNexLargeTopAppBar_3f6hBDE(this.title, this.modifier, this.onNavigationClick, this.onActionsClick, this.containerColor, this.textStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
