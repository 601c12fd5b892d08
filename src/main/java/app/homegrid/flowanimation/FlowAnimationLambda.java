/*
 * Serves two roles chosen by variant. Variant 0 composes up to four power-flow animations running
 * from the centre of a scheme toward the top, left, right and bottom. Each one is tagged with a
 * layout id so a parent layout can place it, and each is sized from packedValue. Any other variant
 * builds a static placeholder Modifier. Its drawing lambda is remembered across recompositions and
 * rebuilt only when packedValue or the State changes. invoke returns Unit for variant 0 but
 * returns the Modifier for the placeholder.
 */
package app.homegrid.flowanimation;

import app.ui.compose3.ValtaNexAmuletDrawLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutIdKt;

import com.norriria.watts.homegrid.flowscheme.ui.DirectionState;
import com.norriria.watts.homegrid.flowscheme.ui.Directions;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowAnimationLambda implements Function2 {
    // 0: flow animations for the given directions, otherwise: static placeholder modifier.
    public final int variant;
    /**
     * A packed Size. In variant 0 its larger side becomes the animation length; the placeholder
     * hands it to its draw lambda.
     */
    public final long packedValue;
    /**
     * Directions, possibly null, for variant 0; a State for the placeholder.
     */
    public final Object target;

    /**
     * Builds the placeholder variant.
     */
    public FlowAnimationLambda(long packedValue, State state) {
        this.variant = 1;
        this.packedValue = packedValue;
        this.target = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is the changed mask from the caller.
        int intValue = ((Integer) changedArg).intValue();
        long packedValue = this.packedValue;
        switch (this.variant) {
            case 0:
                Directions directions = (Directions) this.target;
                // When the low two bits equal 2 the composer may skip the body and keep its
                // earlier output through skipToGroupEnd; bit 1 is passed along as the force flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(533537968, intValue, -1, "com.norriria.watts.homegrid.flowscheme.ui.flowableAnimations.<anonymous> (MeasuredUnitFlowScheme.kt:476)");
                    }
                    // The bottom branch reuses this variable, so it starts null and stays null
                    // when directions is null.
                    DirectionState directionState = null;
                    DirectionState centerToTop = directions != null ? directions.getCenterToTop() : null;
                    // Each branch opens a group even when it draws nothing, with a key one lower
                    // for the empty case. Present and absent branches thus get distinct groups,
                    // and each start is matched by the endReplaceGroup below it.
                    if (centerToTop == null) {
                        composer.startReplaceGroup(-1044083209);
                    } else {
                        composer.startReplaceGroup(-1044083208);
                        // This is a vertical flow. Top and left pass the negation of
                        // isDirectionFromCenter as the reversed flag. getMaxDimension_impl yields
                        // the larger side, so a 300 by 120 size gives 300.
                        MeasuredUnitFlowSchemeKt.PowerFlowAnimation(LayoutIdKt.layoutId(Modifier.Companion, "flow_animation_vertical_center_to_top"), centerToTop.isActive(), !centerToTop.isDirectionFromCenter(), true, Size.getMaxDimension_impl(packedValue), composer, 3078);
                    }
                    composer.endReplaceGroup();
                    DirectionState centerToLeft = directions != null ? directions.getCenterToLeft() : null;
                    if (centerToLeft == null) {
                        composer.startReplaceGroup(-1043672304);
                    } else {
                        composer.startReplaceGroup(-1043672303);
                        MeasuredUnitFlowSchemeKt.PowerFlowAnimation(LayoutIdKt.layoutId(Modifier.Companion, "flow_animation_horizontal_center_to_left"), centerToLeft.isActive(), !centerToLeft.isDirectionFromCenter(), false, Size.getMaxDimension_impl(packedValue), composer, 3078);
                    }
                    composer.endReplaceGroup();
                    DirectionState centerToRight = directions != null ? directions.getCenterToRight() : null;
                    if (centerToRight == null) {
                        composer.startReplaceGroup(-1043253587);
                    } else {
                        composer.startReplaceGroup(-1043253586);
                        // Unlike left, right passes isDirectionFromCenter unnegated as the
                        // reversed flag; bottom does the same.
                        MeasuredUnitFlowSchemeKt.PowerFlowAnimation(LayoutIdKt.layoutId(Modifier.Companion, "flow_animation_horizontal_center_to_right"), centerToRight.isActive(), centerToRight.isDirectionFromCenter(), false, Size.getMaxDimension_impl(packedValue), composer, 3078);
                    }
                    composer.endReplaceGroup();
                    // With null Directions all four branches open only their empty groups.
                    if (directions != null) {
                        directionState = directions.getCenterToBottom();
                    }
                    if (directionState == null) {
                        composer.startReplaceGroup(-1042830964);
                    } else {
                        composer.startReplaceGroup(-1042830963);
                        MeasuredUnitFlowSchemeKt.PowerFlowAnimation(LayoutIdKt.layoutId(Modifier.Companion, "flow_animation_vertical_center_to_bottom"), directionState.isActive(), directionState.isDirectionFromCenter(), true, Size.getMaxDimension_impl(packedValue), composer, 3078);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                State state = (State) this.target;
                composer.startReplaceGroup(915913489);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(915913489, intValue, -1, "com.norriria.watts.core.ui.utils.ext.modifier.placeholderStatic.<anonymous> (Placeholder.kt:45)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The non-short-circuit | makes both changed calls run every time. Each call reads
                // a slot, so skipping the second one would shift the slots read after it.
                boolean changed = composer.changed(packedValue) | composer.changed(state);
                Object rememberedValue = composer.rememberedValue();
                // Rebuilds the lambda when either input changed, or on first composition when
                // nothing has been stored yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The drawing lambda captures packedValue and state.
                    rememberedValue = new ValtaNexAmuletDrawLambda(packedValue, state, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier drawWithContent = DrawModifierKt.drawWithContent(companion, (Function1) rememberedValue);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                // Returned instead of Unit; callers of this variant must use it as the Modifier.
                return drawWithContent;
        }
    }

    public FlowAnimationLambda(Directions directions, long packedValue) {
        this.variant = 0;
        this.target = directions;
        this.packedValue = packedValue;
    }
}
