/*
 * Keeps the arguments of one VelvoNexTileContainerKt.VelvoNexTileContainer_3EJQqPM call in final
 * fields. When invoke is handed a Composer, it makes that call again with those fields and the
 * stored masks, so a replay always uses the references captured at construction.
 */
package app.ui.compose3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.VelvoNexTileContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block for VelvoNexTileContainer. It repeats the first call's title, state, colors and
 * content slots.
 */
public final class TileContainerLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * backgroundColor is a boxed Integer and can hold null, while contentColor, disabledColor and
     * activeColor are primitive longs; each is handed on unconverted.
     */
    public final Integer backgroundColor;
    public final long contentColor;
    public final BorderStroke border;
    public final long disabledColor;
    public final long activeColor;
    /**
     * leadingContent and trailingContent are three-argument lambdas passed to the tile as slots;
     * invoke never calls them itself.
     */
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public TileContainerLambda(String title, boolean enabled, boolean selected, Function0 onClick, Modifier modifier, Integer backgroundColor, long contentColor, BorderStroke border, long disabledColor, long activeColor, Function3 leadingContent, Function3 trailingContent, int changed, int changed1, int defaultFlags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.disabledColor = disabledColor;
        this.activeColor = activeColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed gets its lowest bit set and both changed masks go through updateChangedFlags,
        // while defaultFlags is passed as stored so the same parameters take defaults again.
        VelvoNexTileContainerKt.VelvoNexTileContainer_3EJQqPM(this.title, this.enabled, this.selected, this.onClick, this.modifier, this.backgroundColor, this.contentColor, this.border, this.disabledColor, this.activeColor, this.leadingContent, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
