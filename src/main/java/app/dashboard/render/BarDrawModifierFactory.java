/*
 * Builds a chart bar's background-drawing Modifier during composition. invoke takes the Composer
 * and a changed mask. Each branch opens a replace group, brackets its work with a trace event when
 * tracing is on, and remembers a HomegridPanelRenderer bound to the captured colors. It then
 * passes that renderer to drawBehind on an empty Modifier. The variant field picks the group key,
 * the trace label and the integer given to HomegridPanelRenderer, and colors is the only other
 * captured state. Each branch pairs its start and end calls, so the composer's group nesting is
 * balanced on return.
 */
package app.dashboard.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import com.norriria.watts.core.ui.theming.VelvoNexColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarDrawModifierFactory implements Function2 {
    /**
     * Values 0, 1, 2 and 3 map to HomegridPanelRenderer variants 0, 1, 3 and 4, and every other
     * value maps to 5. Renderer variant 2 is never requested here.
     */
    public final int variant;
    /**
     * Key for the remembered draw block. Colors that compare different from the previous
     * composition cause a new block to be built.
     */
    public final VelvoNexColors colors;

    public BarDrawModifierFactory(VelvoNexColors velvoNexColors, int i) {
        this.variant = i;
        this.colors = velvoNexColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        VelvoNexColors velvoNexColors = this.colors;
        Composer composer = (Composer) obj;
        // Changed mask from the caller. It is used only as the dirty argument of the trace event.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Each branch has its own fixed group key, so a value remembered under one
                // branch's group is never read back under another's.
                composer.startReplaceGroup(68079842);
                // Tracing is checked at start and again at end. When it is off, neither
                // traceEventStart nor traceEventEnd runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(68079842, intValue, -1, "com.norriria.watts.velvonex.feature.insight.components.chart.bar.Co2WidgetBarRenderer.Bar.<anonymous> (Co2WidgetBarRenderer.kt:73)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // changed is called before rememberedValue because it records colors in the
                // group's next slot and reports whether they differ from the last composition.
                // rememberedValue then reads the slot after it.
                boolean changed = composer.changed(velvoNexColors);
                Object rememberedValue = composer.rememberedValue();
                // A new block is made on first composition, when the slot is still empty, or when
                // colors changed. Otherwise the stored instance is reused, so drawBehind receives
                // the same lambda object across recompositions.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new HomegridPanelRenderer(velvoNexColors, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered object serves as drawBehind's Function1 draw block. Nothing is
                // drawn in this call; the block runs later, in the draw phase.
                Modifier drawBehind = DrawModifierKt.drawBehind(companion, (Function1) rememberedValue);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The group must be closed before returning. A startReplaceGroup left unmatched
                // would misalign every group the composer records after it.
                composer.endReplaceGroup();
                return drawBehind;
            case 1:
                composer.startReplaceGroup(1952428723);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1952428723, intValue, -1, "com.norriria.watts.velvonex.feature.insight.components.chart.bar.NortaVelWidgetBarRenderer.Bar.<anonymous> (NortaVelWidgetBarRenderer.kt:67)");
                }
                Modifier.Companion companion2 = Modifier.Companion;
                boolean changed2 = composer.changed(velvoNexColors);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new HomegridPanelRenderer(velvoNexColors, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Modifier drawBehind2 = DrawModifierKt.drawBehind(companion2, (Function1) rememberedValue2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return drawBehind2;
            case 2:
                composer.startReplaceGroup(-1336960823);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1336960823, intValue, -1, "com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarRenderer.Bar.<anonymous> (HistoryConsumptionBarRenderer.kt:195)");
                }
                Modifier.Companion companion3 = Modifier.Companion;
                boolean changed3 = composer.changed(velvoNexColors);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // This branch passes 3, not 2, to HomegridPanelRenderer, matching the mapping
                    // described on the variant field.
                    rememberedValue3 = new HomegridPanelRenderer(velvoNexColors, 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Modifier drawBehind3 = DrawModifierKt.drawBehind(companion3, (Function1) rememberedValue3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return drawBehind3;
            case 3:
                composer.startReplaceGroup(808877894);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(808877894, intValue, -1, "com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryProductionBarRenderer.Bar.<anonymous> (HistoryProductionBarRenderer.kt:77)");
                }
                Modifier.Companion companion4 = Modifier.Companion;
                boolean changed4 = composer.changed(velvoNexColors);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // This branch passes 4 to HomegridPanelRenderer.
                    rememberedValue4 = new HomegridPanelRenderer(velvoNexColors, 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Modifier drawBehind4 = DrawModifierKt.drawBehind(companion4, (Function1) rememberedValue4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return drawBehind4;
            // Covers every variant except 0 to 3, negative values included, and builds the block
            // with renderer variant 5.
            default:
                composer.startReplaceGroup(2096691615);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2096691615, intValue, -1, "com.norriria.watts.velvonex.feature.price.components.chart.bar.NortaVelScreenBarRenderer.Bar.<anonymous> (NortaVelScreenBarRenderer.kt:126)");
                }
                Modifier.Companion companion5 = Modifier.Companion;
                boolean changed5 = composer.changed(velvoNexColors);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new HomegridPanelRenderer(velvoNexColors, 5);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Modifier drawBehind5 = DrawModifierKt.drawBehind(companion5, (Function1) rememberedValue5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return drawBehind5;
        }
    }
}
