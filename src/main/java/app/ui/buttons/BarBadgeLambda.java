/*
 * Replays one of two composable calls from arguments captured at construction, so a caller holding
 * only a composer and an Integer can run it again. The first constructor sets variant 0, which
 * leads to VelvoNexSlimButton. The second sets variant 1, which leads to the renderer's
 * BarBadge_jM_yU8I. Both shapes share the same untyped fields, so invoke casts each field back to
 * the type its variant stored.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarBadgeLambda implements Function2 {

    /**
     * Only 0 or 1, fixed by the constructor used; invoke treats any value other than 0 as the
     * badge path.
     */
    public final int      variant;
    public final Object   target;
    public final int      width;
    public final int      height;
    public final boolean  enabled;
    public final boolean  selected;
    public final Object   color;
    public final Object   colors;
    public final Modifier modifier;
    public final int      changedFlags;

    /**
     * Variant 0 stores the text in target and the click handler in color, so here those fields
     * hold a String and a Function0 rather than a renderer and a Color.
     */
    public BarBadgeLambda(
            String text,
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            boolean selected,
            int width,
            VelvoNexButtonColors colors,
            int height,
            int changedFlags
    ) {
        this.variant      = 0;
        this.target       = text;
        this.color        = onClick;
        this.modifier     = modifier;
        this.enabled      = enabled;
        this.selected     = selected;
        this.width        = width;
        this.colors       = colors;
        this.height       = height;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 keeps each argument in the field of the same name, with the renderer as target.
     */
    public BarBadgeLambda(
            DefaultBarBadgeRenderer renderer,
            int width,
            int height,
            boolean enabled,
            boolean selected,
            Color color,
            Object colors,
            Modifier modifier,
            int changedFlags
    ) {
        this.variant      = 1;
        this.target       = renderer;
        this.width        = width;
        this.height     = height;
        this.enabled      = enabled;
        this.selected     = selected;
        this.color        = color;
        this.colors       = colors;
        this.modifier     = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch ( this.variant ) {
            case 0:
                // The Integer argument is unboxed and dropped; a null or non-Integer value throws
                // before any button call is made.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // In this branch the height field is the value ORed with 1 and sent through
                // updateChangedFlags, so 4 goes in as updateChangedFlags(5). The changedFlags
                // field is passed on unchanged as the last argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.height | 1);
                VelvoNexSlimButtonKt.VelvoNexSlimButton(
                        (String) this.target,
                        (Function0) this.color,
                        this.modifier,
                        this.enabled,
                        this.selected,
                        this.width,
                        (VelvoNexButtonColors) this.colors,
                        composer,
                        changedFlags,
                        this.changedFlags
                );
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Here the roles swap: changedFlags, ORed with 1, is the only flags value passed,
                // and height goes in as a plain argument to the renderer.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((DefaultBarBadgeRenderer) this.target).BarBadge_jM_yU8I(
                        this.width,
                        this.height,
                        this.enabled,
                        this.selected,
                        (Color) this.color,
                        this.colors,
                        this.modifier,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
        }
    }
}
