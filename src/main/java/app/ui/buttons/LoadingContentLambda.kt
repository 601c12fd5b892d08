/*
 * Supplies composable content for two loading UIs as one function object, and its kind field picks
 * the branch each time it is invoked. Kind 0 runs in a row scope. It lays out a centered box that
 * holds a circular indicator and one line of text, and both get graphics layers driven by a single
 * animated float. Kind 1 runs in a column scope and shows a 34 dp indicator, a spacer and an
 * animated-visibility block that holds the text. The caller passes a scope, a Composer and an Int
 * of change flags, and each branch either emits its content or skips the group when the flags and
 * composer allow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.buttons

import app.compose.content.GraphicsStateLambda
import app.ui.compose2.ComposeHelpers
import app.ui.composables3.ScreenContentLambda
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// kind 0: slim button content (spinner over text), kind 1: Wi-Fi loading content
class LoadingContentLambda private constructor(
    val kind: Int,
    val visible: Boolean,
    val duration: Int,
    val text: String,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Picks kind 1. It differs from the other public constructor only in argument order:
     * LoadingContentLambda(true, 300, "Wait"), with an Int second, resolves here, while (true,
     * "Wait", 300) resolves to kind 0. In kind 1 the duration sets the length of every enter and
     * exit tween.
     */
    constructor(visible: Boolean, duration: Int, text: String) : this(1, visible, duration, text)

    /**
     * Picks kind 0. Here visible chooses the target of the animated float, and the animation
     * length comes from the button defaults rather than from duration.
     */
    constructor(visible: Boolean, text: String, duration: Int) : this(0, visible, duration, text)

    /**
     * The arguments are untyped. p1 must be a RowScope for kind 0 or a ColumnScope for any other
     * kind, p2 a Composer and p3 an Int, or the casts throw ClassCastException. Every kind other
     * than 0 takes the second branch.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
    when (kind) {
            0 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int

                // The masked flag test and the low bit decide whether to emit content. For
                // example, i = 16 gives (16 and 0x11) == 16, so the first argument is false and
                // the low bit is 0, and the else branch skips the group.
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    // Trace events are recorded only while tracing is active, and this start is
                    // paired with the end call after the box is closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -658911907,
                            i,
                            -1,
                            "com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton.<anonymous> (VelvoNexSlimButton.kt:71)"
                        )
                    }
                    // Sets the target for the shared animated float: visible = true animates
                    // toward 0f and false toward 1f, over the duration read from the button
                    // defaults.
                    val alpha2 = if (visible) {
                        0f
                    } else {
                        1f
                    }
                    val animateFloatAsState =
                        AnimateAsStateKt.animateFloatAsState(
                            alpha2,
                            AnimationSpecKt.`tween$default`(
                                VelvoNexButtonDefaults.INSTANCE.getButtonStateAnimationDuration(
                                    composer,
                                    6
                                ),
                                0,
                                null,
                                6,
                                null
                            ),
                            0.0f,
                            "Text alpha",
                            null,
                            composer,
                            3072,
                            20
                        )
                    // Prepares a Box node with centered content. The node is emitted by hand, so
                    // startReusableNode below must stay paired with the endNode after the text.
                    val measurePolicy =
                        BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false)
                    val currentCompositeKeyHash =
                        ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap= composer.getCurrentCompositionLocalMap()
                    val then =
                        ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
                    val companion = ComposeUiNode.Companion
                    val constructorLambda= companion.getConstructor()
                    // Emitting a node needs an applier, so without one the helper call reports an
                    // invalid applier before any node work begins.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new UI node is built from the constructor, and on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructorLambda)
                    } else {
                        composer.useNode()
                    }
                    val constructorImpl = Updater.constructor_impl(composer)
                    // Sets the measure policy and composition locals on the node, and the returned
                    // value is passed to the key-hash update below.
                    val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                        companion,
                        constructorImpl,
                        measurePolicy,
                        constructorImpl,
                        currentCompositionLocalMap
                    )
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so unchanged recompositions leave it alone.
                    if (constructorImpl.getInserting() || constructorImpl.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            constructorImpl,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // Applies the materialized modifier to the box node.
                    Updater.set_impl_2(
                        constructorImpl,
                        then,
                        companion.getSetModifier()
                    )
                    // The indicator takes the current LocalContentColor, while its stroke width
                    // and size come from the button defaults.
                    val indicatorColor = composer.consume(ContentColorKt.getLocalContentColor()).unbox_impl()
                    val strokeWidth = VelvoNexButtonDefaults.INSTANCE.`getLoadingIndicatorStrokeWidth_D9Ej5fM$ui_release`()
                    val indicatorModifier = SizeKt.size_3ABfNKs(
                        Modifier.Companion,
                        VelvoNexButtonDefaults.INSTANCE.`getSlimButtonLoadingIndicatorSize_D9Ej5fM$ui_release`()
                    )
                    // The indicator's layer block is remembered and rebuilt only when the animated
                    // state object changes or the slot is still empty. Remembered values are read
                    // by position, so this block and the text block below must keep their order
                    // and count.
                    val indicatorChanged = composer.changed(animateFloatAsState)
                    var indicatorLayer = composer.rememberedValue()
                    if (indicatorChanged || indicatorLayer === Composer.Companion.getEmpty()) {
                        indicatorLayer = GraphicsStateLambda(
                            16,
                            animateFloatAsState
                        )
                        composer.updateRememberedValue(indicatorLayer)
                    }
                    // Draws the indicator through a graphics layer built from the remembered
                    // block.
                    ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                        GraphicsLayerModifierKt.graphicsLayer(
                            indicatorModifier,
                            indicatorLayer as Function1<GraphicsLayerScope, Unit>
                        ),
                        indicatorColor,
                        strokeWidth,
                        0,
                        0,
                        composer,
                        384, 24
                    )
                    // Builds a second remembered block from the same animated state with a
                    // different selector value, so the indicator and the text follow one
                    // animation.
                    val textChanged = composer.changed(animateFloatAsState)
                    var textLayer = composer.rememberedValue()
                    if (textChanged || textLayer === Composer.Companion.getEmpty()) {
                        textLayer = GraphicsStateLambda(
                            17,
                            animateFloatAsState
                        )
                        composer.updateRememberedValue(textLayer)
                    }
                    // The text is centered, is ellipsized when it overflows and is drawn through
                    // its own graphics layer.
                    TextKt.Text__4IGK_g(
                        text,
                        GraphicsLayerModifierKt.graphicsLayer(
                            Modifier.Companion,
                            textLayer as Function1<GraphicsLayerScope, Unit>
                        ),
                        0, 0, null, null, null, 0,
                        null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                        0,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                        false, duration, 0, null, null, composer, 0, 48, 120316
                    )
                    // Closes the box node opened by startReusableNode.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When execution is not needed, the previous output of the group is kept as it
                    // is.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val i = p3 as Int
                // If none of the 0xE bits are set in the incoming flags, the scope's change state
                // is folded in: i = 0 becomes 4 when composer.changed(columnScope) is true and 2
                // otherwise. If any of those bits are set, i is used as is.
                val i2 = if ((i and 0xE) == 0) {
                    i or if (composer.changed(columnScope)) 4 else 2
                } else {
                    i
                }
                // With i2 = 2, (2 and 0x5B) = 2, which is not 18, so the content is emitted;
                // otherwise the group is skipped below.
                if (composer.shouldExecute((i2 and 0x5B) != 18, i2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            44977105,
                            i2,
                            -1,
                            "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiLoading.<anonymous> (WifiLoading.kt:34)"
                        )
                    }
                    // Uses the Material (not Material3) indicator at 34 dp with the theme's
                    // black38 color.
                    androidx.compose.material.ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                        SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(34f)),
                        VelvoNexTheme.INSTANCE.getColors(
                            composer,
                            VelvoNexTheme.`$stable`
                        )
                            .getBlack38G4_0d7_KjU(),
                        0.0f, 0, 0, composer, 6, 28
                    )
                    // Calls the spacer helper with 14 between the indicator and the animated text.
                    ComposeHelpers.spacer(
                        14,
                        Modifier.Companion,
                        composer,
                        6
                    )
                    // The text area fades and expands in when visible becomes true, and fades and
                    // shrinks out when it becomes false, with all four tweens lasting duration ms
                    // and no delay. The content lambda is remembered across recompositions and
                    // renders the text through ScreenContentLambda. The scope bits of i2 are
                    // passed on so that AnimatedVisibility sees the same scope change state.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        columnScope,
                        visible,
                        null,
                        EnterExitTransitionKt.`fadeIn$default`(
                            AnimationSpecKt.`tween$default`(
                                duration,
                                0,
                                null,
                                6,
                                null
                            ), 0.0f, 2, null
                        ).plus(
                            EnterExitTransitionKt.`expandVertically$default`(
                                AnimationSpecKt.`tween$default`(
                                    duration,
                                    0,
                                    null,
                                    6,
                                    null
                                ), null, false, null, 14, null
                            )
                        ),
                        EnterExitTransitionKt.`fadeOut$default`(
                            AnimationSpecKt.`tween$default`(
                                duration,
                                0,
                                null,
                                6,
                                null
                            ),
                            0.0f, 2, null
                        ).plus(
                            EnterExitTransitionKt.`shrinkVertically$default`(
                                AnimationSpecKt.`tween$default`(
                                    duration,
                                    0,
                                    null,
                                    6,
                                    null
                                ), null, false, null, 14, null
                            )
                        ),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1413489159, true,
                            ScreenContentLambda(text, 13),
                            composer,
                            54
                        ),
                        composer,
                        i2 and 0xE or 0x180000, 18
                    )
                    // Ends the trace event started for this branch, only while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When execution is not needed, the previous output of the column content is
                    // kept as it is.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
