/*
 * Draws the inner content of three different composables from one Function3 object, using the kind
 * field to pick which layout to emit: a centered row with a rounded colored background and a
 * label, a centered box that stacks a loading spinner and a label, or a start-aligned padded row
 * with a label. invoke receives the scope receiver, the Composer and the changed-flags int, and
 * either emits nodes or skips the whole group when the composer reports nothing to do. Every
 * branch follows the same node protocol in the same order: build the measure policy and modifier,
 * read the key hash and locals, start a reusable node, create or reuse it, push policy, locals,
 * key hash and modifier through an Updater, emit children, then end the node. The instance holds
 * only immutable kind, label and active, so recomposition can call it again and get the same
 * output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.composables3

import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import app.compose.content.GraphicsStateLambda
import app.ui.compose2.ComposeHelpers
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Content lambda shared by three composables, selected by [kind]:
 * 0 = toggleable button content, 1 = medium button content with loading indicator,
 * anything else = selectable option card content.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 0 and 1 pick explicit layouts, and every other value falls
     * through to the option-card branch.
     */
    @JvmField val kind: Int
    /**
     * Text drawn by every branch.
     */
    @JvmField val label: String
    /**
     * In branches 0 and 2 this flips the background and text colors; in branch 1 it sets the
     * animated alpha target to 0 when true and 1 when false.
     */
    @JvmField val active: Boolean

    /**
     * Always sets kind to 2, so instances built here render the option-card branch.
     */
    constructor(label: String, active: Boolean) {
        kind = 2
        this.label = label
        this.active = active
    }

    /**
     * Parameter order differs from the other constructor; for example
     * ComposableContentLambda(true, "On", 0) builds the toggle content in its active state, while
     * any kind other than 0 or 1 ends up in the option-card branch.
     */
    constructor(active: Boolean, label: String, kind: Int) {
        this.kind = kind
        this.active = active
        this.label = label
    }

    /**
     * Casts composerArg to Composer and changedArg to Int, so any other argument types throw
     * ClassCastException; receiver is never read and every path returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The composer decides from the masked changed bits and the low bit whether to
                // run; when it does not, skipToGroupEnd keeps the nodes already emitted untouched.
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart is paired with a traceEventEnd, and both run only
                        // while tracing is active, so the trace stays balanced.
                        ComposerKt.traceEventStart(-386997215, changed, -1,
                                "com.norriria.watts.velvonex.feature.history.components.ToggleableButton.<anonymous> (ToggleableButton.kt:41)")
                    }
                    val center = Arrangement.INSTANCE.getCenter()
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    val companion = Modifier.Companion_2
                    val active = this.active
                    val containerColor: Long
                    // Each color path sits in its own replace group with a distinct key, so the
                    // slot table keeps the two paths apart when active toggles between
                    // compositions.
                    if (active) {
                        composer.startReplaceGroup(1757840566)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-77014881, 6, -1,
                                    "com.norriria.watts.velvonex.feature.history.components.ToggleableButtonTokens.<get-innerContainerOnColor> (ToggleableButton.kt:70)")
                        }
                        // Active uses the inverted button surface color; the else branch uses the
                        // card surface color.
                        containerColor = VelvoNexTheme.INSTANCE.getColors(composer,
                                VelvoNexTheme.`$stable`).getSurfaceButtonInvert_0d7_KjU()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    } else {
                        if (active) {
                            throw i0_2.m(composer, 1757838373)
                        }
                        composer.startReplaceGroup(1757843063)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1119849349, 6, -1,
                                    "com.norriria.watts.velvonex.feature.history.components.ToggleableButtonTokens.<get-innerContainerOffColor> (ToggleableButton.kt:71)")
                        }
                        containerColor = VelvoNexTheme.INSTANCE.getColors(composer,
                                VelvoNexTheme.`$stable`).getSurfaceCard_0d7_KjU()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    }
                    // Theme and its stability flag are read once and reused for shapes, typography
                    // and colors below.
                    val theme = VelvoNexTheme.INSTANCE
                    val stable = VelvoNexTheme.`$stable`
                    // Background is applied before padding, so the colored rounded shape covers
                    // the 12dp horizontal and 4dp vertical inset around the text.
                    val modifier: Modifier = PaddingKt.padding_VpY3zN4(BackgroundKt.background_bw27NRU(companion,
                            containerColor, theme.getShapes(composer, stable).getRadiusM()),
                            Dp.constructor_impl(12.0f), Dp.constructor_impl(4.0f))
                    // Row centers its children on both axes.
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(center, centerVertically, composer, 54)
                    // Key hash and locals are read before the node starts, so they describe this
                    // node's position in the composition.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    // Node creation needs an applier; invalidApplier is called when none is
                    // attached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new layout node is built from the constructor; on later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // Writes measure policy and composition locals onto the node and returns the
                    // setter that is then passed along with the key hash.
                    val setKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater,
                            currentCompositionLocalMap)
                    // Key hash is written only on insertion or when the stored value differs from
                    // the current one, avoiding a redundant write each recomposition.
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    // Modifier is set after policy, locals and key hash, completing node setup
                    // before children are emitted.
                    Updater.set_impl_2(updater, materialized, nodeCompanion.getSetModifier())
                    val body: TextStyle = theme.getTypography(composer, stable).getBody()
                    val textColor: Long
                    // Text color follows the same active split: primary text when on, the
                    // consumption-value color when off, each in its own replace group.
                    if (active) {
                        composer.startReplaceGroup(-1606693944)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1402861031, 6, -1,
                                    "com.norriria.watts.velvonex.feature.history.components.ToggleableButtonTokens.<get-textColorOn> (ToggleableButton.kt:72)")
                        }
                        textColor = theme.getColors(composer, stable).getTextPrimary_0d7_KjU()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    } else {
                        if (active) {
                            throw i0_2.m(composer, -1606696031)
                        }
                        composer.startReplaceGroup(-1606691895)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2084329211, 6, -1,
                                    "com.norriria.watts.velvonex.feature.history.components.ToggleableButtonTokens.<get-textColorOff> (ToggleableButton.kt:73)")
                        }
                        textColor = theme.getColors(composer, stable).getValueConsumption05_0d7_KjU()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    }
                    // Alignment is boxed because this Text overload takes it as a nullable
                    // parameter.
                    val align = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk())
                    // Only label, text color, alignment and body style are supplied; the remaining
                    // parameters take their defaults per the trailing mask.
                    TextKt.Text__4IGK_g(label, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0,
                            false, 0, 0, null, body, composer, 0, 0, 65018)
                    // Closes the node opened by startReusableNode; the Text emitted in between
                    // becomes its only child.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1852633202, changed, -1,
                                "com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton.<anonymous> (VelvoNexMediumButton.kt:70)")
                    }
                    // Alpha target is 0 when active and 1 when inactive, and both graphics layers
                    // below read the same animated value.
                    val targetAlpha = if (active) 0.0f else 1.0f
                    val defaults = VelvoNexButtonDefaults.INSTANCE
                    // Animation length comes from the button defaults; the "Text alpha" label only
                    // names the animation.
                    val alpha: State<Float> = AnimateAsStateKt.animateFloatAsState(targetAlpha,
                            AnimationSpecKt.`tween$default`(defaults.getButtonStateAnimationDuration(composer, 6), 0,
                            null, 6, null), 0.0f, "Text alpha", null, composer, 3072, 20)
                    val center = Alignment.Companion_2.getCenter()
                    val companion = Modifier.Companion_2
                    // Box centers its children and does not pass minimum constraints on to them,
                    // so the spinner and the text overlap at the center.
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater,
                            currentCompositionLocalMap)
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, materialized, nodeCompanion.getSetModifier())
                    // Spinner color is the current LocalContentColor, matching whatever content
                    // color encloses the button.
                    val contentColor = composer.consume(ContentColorKt.getLocalContentColor()).unbox_impl()
                    // Stroke width and size come from the button defaults so the spinner matches
                    // other buttons of this size.
                    val strokeWidth = defaults.`getLoadingIndicatorStrokeWidth_D9Ej5fM$ui_release`()
                    val indicatorModifier: Modifier = SizeKt.size_3ABfNKs(companion,
                            defaults.`getMediumButtonLoadingIndicatorSize_D9Ej5fM$ui_release`())
                    // The layer lambda is remembered and rebuilt only when the alpha State changes
                    // or on the first composition, keeping the graphicsLayer argument stable
                    // across recompositions.
                    val indicatorChanged = composer.changed(alpha)
                    var indicatorLayer = composer.rememberedValue()
                    if (indicatorChanged || indicatorLayer == Composer.Companion_2.getEmpty()) {
                        indicatorLayer = GraphicsStateLambda(14, alpha)
                        composer.updateRememberedValue(indicatorLayer)
                    }
                    // Spinner is emitted before the text, so it is the first child of the box and
                    // is drawn beneath the text.
                    ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(GraphicsLayerModifierKt.graphicsLayer(indicatorModifier,
                            indicatorLayer as (GraphicsLayerScope) -> Unit), contentColor, strokeWidth, 0L, 0, composer, 384, 24)
                    val textAlignCenter = TextAlign.Companion.getCenter_e0LSkKk()
                    val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
                    // Second remembered slot; slots are positional, so reordering this block and
                    // the one above would hand each one the other's stored lambda.
                    val textChanged = composer.changed(alpha)
                    var textLayer = composer.rememberedValue()
                    if (textChanged || textLayer == Composer.Companion_2.getEmpty()) {
                        // Same alpha state as the spinner layer, with kind 15 instead of 14.
                        textLayer = GraphicsStateLambda(15, alpha)
                        composer.updateRememberedValue(textLayer)
                    }
                    val textModifier: Modifier = GraphicsLayerModifierKt.graphicsLayer(companion,
                            textLayer as (GraphicsLayerScope) -> Unit)
                    val align = TextAlign.box_impl(textAlignCenter)
                    // Long labels are cut with an ellipsis and centered; no style is passed, so
                    // the text style comes from defaults.
                    TextKt.Text__4IGK_g(label, textModifier, 0L, 0L, null, null, null, 0L, null, align, 0L,
                            ellipsis, false, 0, 0, null, null, composer, 0, 48, 128508)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-131427610, changed, -1,
                                "com.norriria.watts.velvonex.feature.addmeter.manual.SelectableOption.<anonymous> (AddWelmeRenScreen.kt:697)")
                    }
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    // Row fills all available space before padding, so the option content spans
                    // the whole card.
                    val fillModifier: Modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0.0f, 1, null)
                    val theme = VelvoNexTheme.INSTANCE
                    val stable = VelvoNexTheme.`$stable`
                    // Only start padding is set, equal to the theme's S spacing; the other three
                    // sides are 0.
                    val modifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(fillModifier,
                            theme.getSpacing(composer, stable).getS_D9Ej5fM(), 0.0f, 0.0f, 0.0f, 14, null)
                    // Children are packed from the start and centered vertically.
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                            composer, 48)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater,
                            currentCompositionLocalMap)
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, materialized, nodeCompanion.getSetModifier())
                    val active = this.active
                    val textColor: Long
                    // Active options use the inverted text color, read inside its own replace
                    // group.
                    if (active) {
                        composer.startReplaceGroup(527020620)
                        textColor = theme.getColors(composer, stable).getTextInvert_0d7_KjU()
                        composer.endReplaceGroup()
                    } else {
                        if (active) {
                            throw i0_2.m(composer, 527018591)
                        }
                        // Inactive text color comes from i0_2.d, which receives the composer, a
                        // group key, the theme and its stability flag.
                        textColor = i0_2.d(composer, 527022541, theme, composer, stable)
                    }
                    val body: TextStyle = theme.getTypography(composer, stable).getBody()
                    // Body typography with default alignment; only label, color and style differ
                    // from the defaults.
                    TextKt.Text__4IGK_g(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, body, composer, 0, 0, 65530)
                    // Ends the row node, mirroring the other two branches so the node stack stays
                    // balanced.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
