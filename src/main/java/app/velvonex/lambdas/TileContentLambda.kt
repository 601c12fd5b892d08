/*
 * Renders one of five Compose layouts from two optional strings, chosen by kind, and reads theme
 * typography and colors through the composer. invoke casts its three untyped arguments to a layout
 * scope, the Composer and the changed flags, then dispatches on kind. Kind 0 builds a full-size,
 * bottom-arranged column holding a FlowRow whose content is another TileContentLambda with kind 1.
 * Kinds 1 and 3 draw baseline-aligned texts in a FlowRow, kind 2 draws a row with a weighted start
 * text and an end text, and every other kind draws a sub-section whose texts appear only when
 * non-null. Each branch either runs its body or, when the composer allows skipping, calls
 * skipToGroupEnd.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvonex.lambdas

import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import app.ui.compose2.ComposeHelpers
import app.compose.trace.SpacerHelper

/**
 * Composable content lambdas showing two texts; [kind] selects which tile or row layout is drawn.
 */
class TileContentLambda(
    val primaryText: String?,
    val secondaryText: String?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The caller must pass a scope whose type matches the branch: BoxScope for 0, RowScope for 2,
     * FlowRowScope otherwise; a mismatch fails at the cast. The texts given to the helpers come
     * from the constructor, and the last branch reads them from the properties directly.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) = when (kind) {
        0 -> tileContentBox(
            first as BoxScope, primaryText, secondaryText, second as Composer, third as Int
        )

        1 -> valueAndUnitFlowRow(
            first as FlowRowScope,
            primaryText,
            secondaryText,
            second as Composer,
            third as Int
        )

        2 -> notificationThresholdContent(
            first as RowScope,
            primaryText,
            secondaryText,
            second as Composer,
            third as Int
        )

        3 -> subValueAndUnitFlowRow(
            first as FlowRowScope,
            primaryText,
            secondaryText,
            second as Composer,
            third as Int
        )

        else -> panelSubSectionContent(
            first as FlowRowScope, second as Composer, third as Int
        )
    }

    /**
     * Emits one layout node by hand and puts a FlowRow inside it. The order is fixed: open the
     * node, create or reuse it, set the measure policy, locals, key hash and modifier, emit the
     * children, then call endNode. Children emitted outside that span would not belong to this
     * node.
     */
    private fun tileContentBox(
        scope: BoxScope, primaryText: String?, secondaryText: String?,
        composer: Composer, changed: Int,
    ) {
        // Only the changed flags feed the skip check, since this body never reads the scope.
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1323593677, changed, -1,
                    "com.norriria.watts.velvonex.feature.insight.components.expected.Tile.<anonymous> " +
                            "(ExpectedTileBottomSheet.kt:208)",
                )
            }
            val companion = Modifier.Companion
            val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
            val arrangement = Arrangement.INSTANCE
            // Children are stacked from the bottom of the full-size area and aligned to its start.
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                arrangement.getBottom(),
                Alignment.Companion.getStart(), composer, 54,
            )
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.getConstructor()
            // invalidApplier is called when the composer has no applier, before any node is
            // opened.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created with the ComposeUiNode constructor; on later
            // passes the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            // The value returned here is what applyCompositeKeyHash receives below.
            val function = ComposeHelpers.setMeasurePolicyAndLocals(
                companion1, composer1, policy, composer1,
                currentCompositionLocalMap,
            )
            // The hash is written only when inserting or when it differs from the remembered one,
            // so a recomposition with an unchanged hash skips the write.
            if (composer1.getInserting() || composer1.rememberedValue() != currentCompositeKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash, composer1, currentCompositeKeyHash, function,
                )
            }
            Updater.set_impl_2(composer1, modifier1, companion1.getSetModifier())
            // FlowRow lines are spaced 2 dp apart vertically, and the row gets 10 dp of horizontal
            // padding with vertical padding left at its default.
            val vertical = arrangement.spacedBy_0680j_4(Dp.constructor_impl(2.0f))
            FlowLayoutKt.FlowRow(
                PaddingKt.`padding_VpY3zN4$default`(
                    companion, Dp.constructor_impl(10.0f), 0.0f,
                    2, null,
                ),
                null, vertical, null, 0, 0,
                ComposableLambdaKt.rememberComposableLambda(
                    832888232, true, TileContentLambda(primaryText, secondaryText, 1),
                    composer, 54,
                ) as Function3<*, *, *>,
                composer, 1573254, 58,
            )
            // Closes the node opened by startReusableNode; leaving it out would leave the
            // composer's node nesting unbalanced.
            composer.endNode()
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }

    /**
     * Draws the primary text large and the secondary text small, side by side, moving to a new
     * line as FlowRow does when space runs out.
     */
    private fun valueAndUnitFlowRow(
        scope: FlowRowScope, primaryText: String?, secondaryText: String?,
        composer: Composer, changed: Int,
    ) {
        var dirty = changed
        // When the caller gave no flags for the scope (all bits of 0xe clear), the composer is
        // asked directly. For example, changed = 0 with a changed scope gives dirty = 4, and an
        // unchanged scope gives dirty = 2. The skip check below then uses dirty.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // When shouldExecute is false, skipToGroupEnd reuses the earlier output of both texts.
        if (composer.shouldExecute((dirty and 0x5b) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    832888232, dirty, -1,
                    "com.norriria.watts.velvonex.feature.insight.components.expected.Tile.<anonymous>.<anonymous>.<anonymous> " +
                            "(ExpectedTileBottomSheet.kt:217)",
                )
            }
            val companion = Modifier.Companion
            // Both texts align by baseline, so the headline2 text and the bodySmall text share one
            // baseline despite their different sizes.
            val modifier = scope.alignByBaseline(companion)
            val theme = VelvoNexTheme.INSTANCE
            val stable = VelvoNexTheme.`$stable`
            val headline2: TextStyle = theme.getTypography(composer, stable).getHeadline2()
            val textPrimary = theme.getColors(composer, stable).getTextPrimary_0d7_KjU()
            TextKt.Text__4IGK_g(
                primaryText,
                modifier,
                textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null,
                headline2,
                composer, 0, 0, 65528,
            )
            val modifier1 = scope.alignByBaseline(companion)
            val bodySmall: TextStyle = theme.getTypography(composer, stable).getBodySmall()
            val textSecondary = theme.getColors(composer, stable).getTextSecondary_0d7_KjU()
            TextKt.Text__4IGK_g(
                secondaryText,
                modifier1,
                textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null,
                bodySmall,
                composer,
                0, 0, 65528,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }

    /**
     * Draws the two texts in one row, both with the faded text color and the body style.
     */
    private fun notificationThresholdContent(
        scope: RowScope, primaryText: String?, secondaryText: String?,
        composer: Composer, changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x5b) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -529544781, dirty, -1,
                    "com.norriria.watts.velvonex.feature.dralavan." +
                            "ui.edittrigger.component.ThresholdNotificationTriggerSettingsRow.<anonymous> " +
                            "(ThresholdNotificationTriggerSettingsRow.kt:27)",
                )
            }
            val theme = VelvoNexTheme.INSTANCE
            val stable = VelvoNexTheme.`$stable`
            val textFaded = theme.getColors(composer, stable).getTextFaded_0d7_KjU()
            val body: TextStyle = theme.getTypography(composer, stable).getBody()
            val companion = TextAlign.Companion
            val start = companion.getStart_e0LSkKk()
            val companion1 = Modifier.Companion
            // weight(1f, fill = true) gives the primary text all the width the secondary text
            // leaves, so the secondary text is pushed to the row's end.
            val modifier = scope.weight(companion1, 1.0f, true)
            val align = TextAlign.box_impl(start)
            TextKt.Text__4IGK_g(
                primaryText,
                modifier,
                textFaded,
                0L, null, null, null, 0L, null,
                align, 0L, 0, false, 0, 0,
                null,
                body,
                composer, 0, 0, 65016,
            )
            val textFaded1 = theme.getColors(composer, stable).getTextFaded_0d7_KjU()
            val body1: TextStyle = theme.getTypography(composer, stable).getBody()
            // End alignment only positions the text within the secondary text's own width; its
            // place at the row's end comes from the weight above.
            val align1 = TextAlign.box_impl(companion.getEnd_e0LSkKk())
            TextKt.Text__4IGK_g(
                secondaryText, companion1,
                textFaded1,
                0L, null, null, null, 0L, null,
                align1, 0L, 0, false, 0, 0,
                null,
                body1,
                composer,
                48, 0, 65016,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }

    /**
     * Same arrangement as valueAndUnitFlowRow, except that both texts pass 1 as maxLines, so each
     * stays on a single line instead of wrapping.
     */
    private fun subValueAndUnitFlowRow(
        scope: FlowRowScope, primaryText: String?, secondaryText: String?,
        composer: Composer, changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x5b) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    456791561, dirty, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard." +
                            "components.ComposableSingletons\$TileValueAndUnitKt.lambda\$-1332365042.<anonymous>.<anonymous> " +
                            "(TileValueAndUnit.kt:30)",
                )
            }
            val theme = VelvoNexTheme.INSTANCE
            val stable = VelvoNexTheme.`$stable`
            val headline2: TextStyle = theme.getTypography(composer, stable).getHeadline2()
            val textPrimary = theme.getColors(composer, stable).getTextPrimary_0d7_KjU()
            val companion = Modifier.Companion
            val modifier = scope.alignByBaseline(companion)
            TextKt.Text__4IGK_g(
                primaryText,
                modifier, textPrimary,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null,
                headline2, composer,
                0, 3072, 57336,
            )
            val bodySmall: TextStyle = theme.getTypography(composer, stable).getBodySmall()
            val textSecondary = theme.getColors(composer, stable).getTextSecondary_0d7_KjU()
            val modifier1 = scope.alignByBaseline(companion)
            TextKt.Text__4IGK_g(
                secondaryText, modifier1, textSecondary, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 1,
                0, null,
                bodySmall, composer,
                0,
                3072, 57336,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }

    /**
     * Draws an optional primary text, then an optional secondary text preceded by a spacer. The
     * texts are read from the properties. Each one is wrapped in a replace group whose key differs
     * between the null and non-null case, so switching between them replaces that group's content.
     */
    private fun panelSubSectionContent(
        scope: FlowRowScope, composer: Composer, changed: Int,
    ) {
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -333965726, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard." +
                            "components.panel.PanelScaffold.<anonymous>.<anonymous>.<anonymous> (PanelScaffold.kt:99)",
                )
            }
            // Both branches open a group and neither closes it; the single endReplaceGroup after
            // the if closes whichever one was opened, so each branch must open exactly one.
            if (primaryText == null) {
                composer.startReplaceGroup(-2028642608)
            } else {
                composer.startReplaceGroup(-2028642607)
                val theme = VelvoNexTheme.INSTANCE
                val stable = VelvoNexTheme.`$stable`
                val body: TextStyle = theme.getTypography(composer, stable).getBody()
                val textPrimary = theme.getColors(composer, stable).getTextPrimary_0d7_KjU()
                TextKt.Text__4IGK_g(
                    primaryText,
                    TestTagKt.testTag(Modifier.Companion, "homegrid_flow_subSection_date"),
                    textPrimary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    body, composer, 48, 0,
                    65528,
                )
            }
            composer.endReplaceGroup()
            // Here each branch closes its own group; an empty group is still opened for a null
            // text, so this position always holds a group.
            if (secondaryText == null) {
                composer.startReplaceGroup(-2028278606)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2028278605)
                val companion = Modifier.Companion
                // The spacer call with 4 runs only when the secondary text exists, so a null
                // secondary text leaves no gap.
                SpacerHelper.spacer(
                    4, companion, composer, 6,
                )
                val theme = VelvoNexTheme.INSTANCE
                val stable = VelvoNexTheme.`$stable`
                val body: TextStyle = theme.getTypography(composer, stable).getBody()
                val textSecondary = theme.getColors(composer, stable).getTextSecondary_0d7_KjU()
                // Ellipsis overflow together with 1 as maxLines cuts a long secondary text to one
                // line ending in an ellipsis.
                val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
                TextKt.Text__4IGK_g(
                    secondaryText,
                    TestTagKt.testTag(companion, "homegrid_flow_subSection_date"),
                    textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, ellipsis,
                    false, 1, 0, null,
                    body,
                    composer, 48, 3120, 55288,
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
