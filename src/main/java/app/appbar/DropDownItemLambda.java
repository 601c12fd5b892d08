/*
 * Holds the arguments of one DropDownItem call. Each time it is invoked with a Composer and a
 * changed value, it makes that call again with the held values and returns Unit.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropDownItemLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final int changedBits;
    public final int defaultBits;

    public DropDownItemLambda(String title, Modifier modifier, boolean selected, boolean enabled, boolean expanded, int changedBits, int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer passed in is unboxed and ignored. DropDownItem instead gets the stored
        // changedBits with its lowest bit set, run through updateChangedFlags, while defaultBits
        // passes through as stored. A first argument that is not a Composer, or a null second
        // argument, makes invoke throw before the call.
        VelvoNexTopAppBarKt.DropDownItem(this.title, this.modifier, this.selected, this.enabled, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
