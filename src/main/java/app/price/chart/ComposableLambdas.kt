/*
 * Runs one of many small bodies, picked by the index given at construction, behind one
 * three-argument function type. Most bodies are composable content. They take a scope or step
 * value, the Composer and a changed bitmask. They ask composer.shouldExecute whether to run, add
 * trace markers only while tracing is on, and otherwise call skipToGroupEnd so the earlier output
 * stays. The Transition.Segment bodies open a replace group, build a tween spec and return it. The
 * error body returns a message, and the path body draws into the Path it is given. Callers must
 * pass the argument types that the chosen index casts to.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.price.chart

import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.PlaceholderHighlightKt
import com.google.accompanist.placeholder.material.PlaceholderKt
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.common.errormessage.GeneralErrorMessageMapperKt
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreenKt
import com.norriria.watts.velvonex.feature.history.components.PricePlanWidgetKt
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import util.ComposeNodeUtil

/**
 * Each instance runs one fixed body, chosen by index, every time it is invoked. Indices 0 through
 * 28 each have their own branch. Any other value, including a negative one, falls to
 * renderWaterPlaceholder, so a wrong index still runs that body instead of failing.
 */
class ComposableLambdas(
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its three arguments with as. An argument of the wrong type throws
     * ClassCastException. A null passed where Int is expected throws as well. Most composable
     * branches return Unit, but some branches return an animation spec, a message or a
     * DualSurfaceProcessor, which is why the return type is Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (index) {
            // Index 0 puts a vertical Spacer inside a lazy list item. Its height is the Xxs
            // spacing that VelvoNexTheme supplies for this composition.
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is true unless bits 0, 4 and 6 of changed equal exactly 16.
                // For changed = 16 the mask gives 16, so it is false and bit 0 is 0, and the
                // composer may skip. For changed = 0 the mask gives 0, so the body runs. For
                // changed = 17, bit 0 forces a run.
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    // The start and end trace calls sit behind the same isTraceInProgress check.
                    // Each start is therefore matched by an end while tracing stays on, and when
                    // tracing is off no trace calls are made.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1584029638, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ComposableSingletons\$CreateTriggerLocationSelectionKt.lambda\$1584029638.<anonymous> (CreateTriggerLocationSelection.kt:71)"
                        )
                    }
                    // Modifier.Companion is the empty modifier, so height is the only constraint.
                    // The 0 passed as changed leaves Spacer to compare its own inputs.
                    SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(
                            Modifier.Companion,
                            VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).getXxs_D9Ej5fM()
                        ),
                        composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This branch runs only when shouldExecute returned false. It moves the
                    // composer past this group and keeps what the previous composition emitted.
                    composer.skipToGroupEnd()
                }
                // Content lambdas are expected to return Unit. The value only satisfies the Any?
                // return type.
                Unit
            }

            // Index 1 emits the same Xxs-high Spacer as index 0. Only the trace key and label
            // differ, so a change to one spacer's size must be made in both branches.
            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip rule as index 0: the body may be skipped only when the masked bits
                // equal 16 and bit 0 is clear.
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1023174289, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ComposableSingletons\$CreateTriggerLocationSelectionKt.lambda\$-1023174289.<anonymous> (CreateTriggerLocationSelection.kt:93)"
                        )
                    }
                    SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(
                            Modifier.Companion,
                            VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).getXxs_D9Ej5fM()
                        ),
                        composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 2 shows a centred sub-headline. The text is chosen by which
            // CreateNotificationTriggerOperationalStatusStep value the caller passes.
            2 -> {
                val step = p1 as CreateNotificationTriggerOperationalStatusStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 to 3 carry the step's change state. They are computed here only when the
                // caller left them all zero. The composer compares the step's ordinal with the
                // value stored last time: a difference ORs in 4, and an equal value ORs in 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(step.ordinal)) 4 else 2
                }
                // Worked case: the caller passes 16 and the ordinal is unchanged, so changed = 16
                // or 2 = 18. Masked with 0x5b this is 18, so the first argument is false and the
                // body may be skipped. If the ordinal changed, changed = 20 and the mask gives 16,
                // which is not 18, so the body runs.
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1499927102, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.ComposableSingletons\$CreateOperationalStatusNotificationTriggerScreenKt.lambda\$1499927102.<anonymous> (CreateOperationalStatusNotificationTriggerScreen.kt:153)"
                        )
                    }
                    // Each listed step has its own replace group with a distinct key. Moving from
                    // one step to another replaces the group's content instead of reusing the
                    // other branch's slots. Any step not listed reaches the else branch and
                    // throws.
                    when (step) {
                        CreateNotificationTriggerOperationalStatusStep.STEP_LOCATION -> {
                            // This group must be closed by endReplaceGroup before the when ends.
                            // Returning early or throwing between the two would leave the
                            // composer's group stack out of balance.
                            composer.startReplaceGroup(-511327094)
                            // The resource id is a fixed integer, so the string follows the
                            // current configuration's locale. The 6 is the changed value handed to
                            // stringResource.
                            val text = StringResources_androidKt.stringResource(2131951951, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            // The defaults mask 65020 has bits 0, 1 and 9 clear, and bit 16 lies
                            // above it. So text, modifier, textAlign and style are taken from the
                            // arguments, and every other parameter uses its default. The 48 marks
                            // the modifier argument as static.
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            // Closes the group opened for STEP_LOCATION. It must stay paired with
                            // the start call above it.
                            composer.endReplaceGroup()
                        }

                        // Same layout and typography as the location branch, with a different
                        // string id and its own group key.
                        CreateNotificationTriggerOperationalStatusStep.STEP_DEVICE -> {
                            composer.startReplaceGroup(-510868883)
                            val text = StringResources_androidKt.stringResource(2131951963, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw i0_2.m(composer, -1679064907)
                    }
                    // Reached only after one of the step branches has closed its replace group.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 3 receives a ColumnScope and emits no UI. It runs only the skip check and the
            // trace markers.
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1093245908, changed, -1,
                            "com.norriria.watts.feature.valtanex.ui.components.connectmeter.ComposableSingletons\$ConnectMeterScreenKt.lambda\$-1093245908.<anonymous> (ConnectMeterScreen.kt:34)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 4 uses the same centred sub-headline as index 2. It adds a third step,
            // STEP_THRESHOLD, which has its own string.
            4 -> {
                val step = p1 as CreateNotificationTriggerOverrunStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same ordinal-based change bits as index 2: when bits 1 to 3 arrive as zero, they
                // get 4 for a changed ordinal or 2 for an unchanged one.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(step.ordinal)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            733225442, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.ComposableSingletons\$CreateOverrunNotificationTriggerScreenKt.lambda\$733225442.<anonymous> (CreateOverrunNotificationTriggerScreen.kt:166)"
                        )
                    }
                    // Three steps are listed. Each opens and closes its own uniquely keyed replace
                    // group, and any other step value throws from the else branch.
                    when (step) {
                        CreateNotificationTriggerOverrunStep.STEP_LOCATION -> {
                            composer.startReplaceGroup(-684409946)
                            val text = StringResources_androidKt.stringResource(2131951951, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        CreateNotificationTriggerOverrunStep.STEP_DEVICE -> {
                            composer.startReplaceGroup(-683961655)
                            val text = StringResources_androidKt.stringResource(2131951963, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        // The threshold step reuses the location and device text style and differs
                        // only in the string id and the group key.
                        CreateNotificationTriggerOverrunStep.STEP_THRESHOLD -> {
                            composer.startReplaceGroup(-683513240)
                            val text = StringResources_androidKt.stringResource(2131951965, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw i0_2.m(composer, 255015178)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 5 is not composable. It builds a DualSurfaceProcessor from a DynamicRange and
            // two LayoutSettings and returns it as the result of invoke. It does not return Unit.
            5 -> {
                DualSurfaceProcessor(p1 as DynamicRange, p2 as LayoutSettings, p3 as LayoutSettings)
            }

            // Index 6 puts one line of centred text in a row. The text is cut with an ellipsis
            // when it overflows.
            6 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1702166044, changed, -1,
                            "com.norriria.watts.velvonex.feature.insight.components.ComposableSingletons\$SubscriptionProviderLogoKt.lambda\$1702166044.<anonymous> (SubscriptionProviderLogo.kt:126)"
                        )
                    }
                    // The defaults mask 128510 has bits 0, 9 and 11 clear, so only text, textAlign
                    // and overflow come from the arguments. The style defaults, because null is
                    // passed for it and its bit is set. The trailing 48 marks the overflow
                    // argument as static.
                    androidx.compose.material3.TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(2131952248, composer, 6), null, 0L, 0L,
                        null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 0, 0, null, null, composer, 0, 48,
                        128510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 7 delegates to renderPerformancePlaceholder, which returns a tween spec and
            // not Unit.
            7 -> renderPerformancePlaceholder(p1, p2, p3)

            // Index 8 emits a full-size Box by driving the composer's node calls directly. Inside
            // the Box it shows a 48 dp circular progress indicator, centred and tinted with the
            // theme's iconSecondary colour. The PaddingValues argument is cast but not applied to
            // the layout.
            8 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            218474587, changed, -1,
                            "com.norriria.watts.feature.dashboard.navigation.ComposableSingletons\$AutomaticDevicePresentationSwitcherFragmentKt.lambda\$218474587.<anonymous> (AutomaticDevicePresentationSwitcherFragment.kt:84)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                    val alignment = Alignment.Companion
                    // TopStart is the Box's default child alignment, and false means the minimum
                    // constraints are not propagated. The indicator overrides the alignment for
                    // itself through boxScope.align.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                    // The composite key hash is read before the node starts, so it identifies this
                    // position in the composition. It is stored on the node further down.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    // The modifier is materialized against this composer before the node exists,
                    // so composed modifiers resolve in the current composition.
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.getConstructor()
                    // Emitting a layout node needs an applier. invalidApplier throws when none is
                    // present, which stops the node calls that follow.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode call after the content. The
                    // indicator is emitted between them so that it becomes a child of this Box
                    // node.
                    composer.startReusableNode()
                    // On first composition a new node is created from the constructor. On
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are applied through the updater
                    // before the modifier. The value returned is handed to updateCompositeKeyHash.
                    val setKeyHash = ComposeNodeUtil.setMeasurePolicyAndLocals(
                        node, updater, policy, updater,
                        currentCompositionLocalMap
                    )
                    // The key hash is written only when the node is new or the stored value
                    // differs from the current hash. This avoids a write on every recomposition.
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeNodeUtil.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    // The modifier is set last, so it is applied to a node that already has its
                    // policy and locals.
                    Updater.set_impl_2(updater, materializedModifier, node.getSetModifier())
                    val boxScope: BoxScope = BoxScopeInstance
                    val iconSecondary = VelvoNexTheme.getColors(composer, VelvoNexTheme.`$stable`)
                        .getIconSecondary_0d7_KjU()
                    // The size and alignment modifier come from BoxScope, so the indicator is
                    // centred inside the full-size Box. The mask 28 leaves strokeWidth, trackColor
                    // and strokeCap at their defaults.
                    ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                        boxScope.align(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(48.0f)), alignment.getCenter()),
                        iconSecondary, 0.0f, 0L, 0,
                        composer, 0, 28
                    )
                    // Closes the node opened by startReusableNode. Without it the next sibling
                    // would become a child of this Box.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 9 shows one Wi-Fi network row in a lazy list, with a shimmer placeholder drawn
            // over it.
            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1720304827, changed, -1,
                            "com.norriria.watts.feature.valtanex.ui.components.wifi.ComposableSingletons\$WiFiScreenKt.lambda\$-1720304827.<anonymous> (WiFiScreen.kt:44)"
                        )
                    }
                    // For placeholder, the mask 54 has bits 0 and 3 clear, so only visible = true
                    // and the shimmer highlight are passed, and colour, shape and both fade specs
                    // use their defaults. For shimmer, the mask 3 defaults both of its optional
                    // arguments. The two nulls with mask 6 leave WiFiNetworkItem's other
                    // parameters at their defaults.
                    WiFiScreenKt.WiFiNetworkItem(
                        PlaceholderKt.`placeholder_cf5BqRc$default`(
                            Modifier.Companion, true, 0L, null,
                            PlaceholderHighlightKt.shimmer(PlaceholderHighlight.Companion, null, 0.0f, composer, 8, 3),
                            null, null, 54, null
                        ),
                        null, null, composer, 0, 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 10 follows the index 2 pattern for CreateNotificationTriggerStatusChangeStep.
            // It handles location and device steps, and each has its own replace-group key.
            10 -> {
                val step = p1 as CreateNotificationTriggerStatusChangeStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 to 3 arrive as zero, comparing the ordinal fills them, with 4 for
                // changed and 2 for unchanged. The 0x5b check can therefore skip the body only for
                // an unchanged step passed with bit 4 set.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(step.ordinal)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -535290910, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.ComposableSingletons\$CreateStatusChangeNotificationTriggerScreenKt.lambda\$-535290910.<anonymous> (CreateStatusChangeNotificationTriggerScreen.kt:155)"
                        )
                    }
                    // Only two steps have branches here. Any other value of the enum reaches the
                    // else branch and throws.
                    when (step) {
                        CreateNotificationTriggerStatusChangeStep.STEP_LOCATION -> {
                            composer.startReplaceGroup(362190086)
                            val text = StringResources_androidKt.stringResource(2131951951, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        CreateNotificationTriggerStatusChangeStep.STEP_DEVICE -> {
                            composer.startReplaceGroup(362643337)
                            val text = StringResources_androidKt.stringResource(2131951963, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw i0_2.m(composer, 981512527)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 11 adds an inset triangle outline to the given Path for the given Size. The
            // LayoutDirection is cast but does not change the points.
            11 -> {
                val path = p1 as Path
                val size = p2 as Size
                val direction = p3 as LayoutDirection
                // Triangle: apex at the top centre, base along the bottom edge
                path.moveTo(Float.fromBits((size.unbox_impl() shr 32).toInt()) / 2, 0.0f)
                // Size is packed into one Long. The high 32 bits hold the width as float bits and
                // the low 32 bits hold the height, so shifting or masking and then Float.fromBits
                // recovers each one.
                val width = Float.fromBits((size.unbox_impl() shr 32).toInt())
                val f = 1f
                // Worked case for a 100 by 50 size: the path starts at (50, 0), runs to (99, 49),
                // then moves 98 to the left and ends at (1, 49). The 1-pixel inset is the value f.
                path.lineTo(width - f, Float.fromBits((size.unbox_impl() and 0xffffffffL).toInt()) - f)
                // The move is relative to (width - 1, height - 1), so the end point is x = 1,
                // which mirrors the right-hand inset. close() is never called on the path.
                path.relativeLineTo(-(width - 2 * f), 0.0f)
                Unit
            }

            // Index 12 uses the same step-headline pattern as index 4, with location, device and
            // threshold steps, for CreateNotificationTriggerThresholdExceededStep.
            12 -> {
                val step = p1 as CreateNotificationTriggerThresholdExceededStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 to 3 are filled from the ordinal comparison only when the caller left
                // them zero. Caller-supplied bits are kept as given.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(step.ordinal)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            155571278, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.ComposableSingletons\$CreateThresholdNotificationTriggerScreenKt.lambda\$155571278.<anonymous> (CreateThresholdNotificationTriggerScreen.kt:164)"
                        )
                    }
                    // Each of the three steps opens and closes its own uniquely keyed replace
                    // group. An unlisted step throws from the else branch.
                    when (step) {
                        CreateNotificationTriggerThresholdExceededStep.STEP_LOCATION -> {
                            composer.startReplaceGroup(354355322)
                            val text = StringResources_androidKt.stringResource(2131951951, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        CreateNotificationTriggerThresholdExceededStep.STEP_DEVICE -> {
                            composer.startReplaceGroup(354813533)
                            val text = StringResources_androidKt.stringResource(2131951963, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        CreateNotificationTriggerThresholdExceededStep.STEP_THRESHOLD -> {
                            composer.startReplaceGroup(355271868)
                            val text = StringResources_androidKt.stringResource(2131951965, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw i0_2.m(composer, -819855212)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 13 delegates to renderExpectedPlaceholder and returns the tween spec it
            // builds.
            13 -> renderExpectedPlaceholder(p1, p2, p3)

            // Index 14 uses the two-step headline pattern, with location and device, for
            // CreateNotificationTriggerWaterStep.
            14 -> {
                val step = p1 as CreateNotificationTriggerWaterStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same ordinal-derived change bits as the other step branches: 4 when the ordinal
                // differs from the stored value, 2 when it matches.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(step.ordinal)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2063803424, changed, -1,
                            "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.ComposableSingletons\$CreateWaterNotificationTriggerScreenKt.lambda\$2063803424.<anonymous> (CreateWaterNotificationTriggerScreen.kt:156)"
                        )
                    }
                    // Only location and device are listed. Any other water step reaches the else
                    // branch and throws.
                    when (step) {
                        CreateNotificationTriggerWaterStep.STEP_LOCATION -> {
                            composer.startReplaceGroup(311075048)
                            val text = StringResources_androidKt.stringResource(2131951951, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        CreateNotificationTriggerWaterStep.STEP_DEVICE -> {
                            composer.startReplaceGroup(311521355)
                            val text = StringResources_androidKt.stringResource(2131951963, composer, 6)
                            val subHeadline = VelvoNexTheme.getTypography(composer, VelvoNexTheme.`$stable`).getSubHeadline()
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            androidx.compose.material3.TextKt.Text__4IGK_g(
                                text, SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), 0L, 0L,
                                null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0,
                                false, 0, 0, null, subHeadline, composer, 48, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw i0_2.m(composer, -959798785)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 15 emits a full-width Row with SpaceBetween arrangement and vertical centring.
            // From start to end it holds a spacer, centred text and an icon.
            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1577203199, changed, -1,
                            "com.norriria.watts.velvonex.feature.history.components.ComposableSingletons\$PricePlanWidgetKt.lambda\$1577203199.<anonymous> (PricePlanWidget.kt:180)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    // The 54 passed as changed marks both the arrangement and the alignment as
                    // static, so rowMeasurePolicy can reuse its result.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.getSpaceBetween(), centerVertically, composer, 54)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.getConstructor()
                    // The node is emitted the same way as in index 8: an applier check, then
                    // either create or reuse, then the policy, locals, key hash and modifier set
                    // through the updater.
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
                    val setKeyHash = ComposeNodeUtil.setMeasurePolicyAndLocals(
                        node, updater, policy, updater,
                        currentCompositionLocalMap
                    )
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeNodeUtil.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, materializedModifier, node.getSetModifier())
                    // Leading spacer as wide as the padded trailing icon keeps the text centred
                    val iconSize = PricePlanWidgetKt.iconSize
                    // The width is iconStartPadding + iconSize + iconEndPadding, the same three
                    // values that size and pad the icon below. Changing any one of them keeps the
                    // text centred only if it is changed in both places.
                    val startAndIcon = Dp.constructor_impl(PricePlanWidgetKt.iconStartPadding + iconSize)
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(PricePlanWidgetKt.iconEndPadding + startAndIcon)),
                        composer, 6
                    )
                    // Same mask 128510 as index 6: text, centre alignment and ellipsis overflow
                    // are passed, and the style is left at its default.
                    androidx.compose.material3.TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(2131952295, composer, 6), null, 0L, 0L,
                        null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 0, 0, null, null, composer, 0, 48,
                        128510
                    )
                    // The drawable is loaded by resource id. The icon is decorative, because its
                    // content description is null.
                    val painter = PainterResources_androidKt.painterResource(2131231065, composer, 6)
                    val iconSecondary = VelvoNexTheme.getColors(composer, VelvoNexTheme.`$stable`)
                        .getIconSecondary_0d7_KjU()
                    // Padding is applied before size, so iconSize is the size after padding. The
                    // padding mask 10 leaves top and bottom at their defaults. The changed value
                    // 440 marks the painter, description and modifier arguments as static.
                    IconKt.Icon_ww6aTOc_3(
                        painter, null,
                        SizeKt.size_3ABfNKs(
                            PaddingKt.`padding_qDBjuR0$default`(
                                companion, PricePlanWidgetKt.iconStartPadding,
                                0.0f, PricePlanWidgetKt.iconEndPadding, 0.0f, 10, null
                            ),
                            PricePlanWidgetKt.iconSize
                        ),
                        iconSecondary, composer, 440, 0
                    )
                    // Closes the Row node. The spacer, text and icon emitted between
                    // startReusableNode and this call are its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 16 delegates to renderDeviceCardPlaceholder, which returns a tween spec.
            16 -> renderDeviceCardPlaceholder(p1, p2, p3)

            // Index 17 stacks a title and a body text with a 32-unit gap between them, inside a
            // ColumnScope.
            17 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1492697164, changed, -1,
                            "com.norriria.watts.feature.valtanex.ui.settings.remove.ComposableSingletons\$RemoveValtaNexScreenKt.lambda\$-1492697164.<anonymous> (RemoveValtaNexScreen.kt:29)"
                        )
                    }
                    val title = StringResources_androidKt.stringResource(2131953922, composer, 6)
                    val theme = MaterialTheme
                    val stable = MaterialTheme.`$stable`
                    // The mask 65534 leaves only bits 0 and 16 clear, so only text and style are
                    // passed through. Typography here comes from MaterialTheme, not VelvoNexTheme.
                    TextKt.Text__4IGK_g(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(composer, stable).getH6(), composer, 0, 0, 65534
                    )
                    // ComposeNodeUtil.spacer takes the gap size 32 and the empty modifier. The 6
                    // is the changed value passed with them.
                    ComposeNodeUtil.spacer(32, Modifier.Companion, composer, 6)
                    TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(2131953921, composer, 6), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(composer, stable).getBody1(), composer, 0, 0, 65534
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 18 returns a message for a Throwable, built by invokeErrorMessage, and does
            // not return Unit.
            18 -> invokeErrorMessage(p1, p2, p3)

            // Index 19 receives a ColumnScope and emits no UI. It runs only the skip check and the
            // trace markers.
            19 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -147356017, changed, -1,
                            "com.norriria.watts.core.ui.alert.ComposableSingletons\$AlertKt.lambda\$-147356017.<anonymous> (Alert.kt:20)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Indices 20 to 28 each forward their three arguments unchanged to a private helper.
            // The helper does the casts and returns either Unit or a spec.
            20 -> renderAlertContent(p1, p2, p3)
            21 -> renderAlertButtonText(p1, p2, p3)
            22 -> renderHeatingHistoryContent(p1, p2, p3)
            // Indices 23, 24 and 27 return animation specs. 24 and 27 use a fixed 400 ms tween,
            // and 23 takes its duration from the theme.
            23 -> createHeatingPlaceholderSpec(p1, p2, p3)
            24 -> createPriceDetailsPlaceholderSpec(p1, p2, p3)
            25 -> renderNavigationBarContentA(p1, p2, p3)
            26 -> renderNavigationBarContentB(p1, p2, p3)
            27 -> createConsentsPlaceholderSpec(p1, p2, p3)
            28 -> renderWaterHistoryContent(p1, p2, p3)
            else -> renderWaterPlaceholder(p1, p2, p3)
        }

    /**
     * This helper is the body behind index 20. It casts its arguments and applies the 0x51 skip
     * rule, and it emits nothing between its trace markers.
     */
    private fun renderAlertContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The skip rule is the same as the content branches: the body may be skipped only when the
        // masked bits of changed equal 16 and bit 0 is clear.
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1956701477, changed, -1,
                    "com.norriria.watts.core.ui.alert.ComposableSingletons\$AlertKt.lambda\$-1956701477.<anonymous> (Alert.kt:39)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 21. It shows one string in the MaterialTheme button
     * typography, which suits a row-scoped button label.
     */
    private fun renderAlertButtonText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1149753128, changed, -1,
                    "com.norriria.watts.core.ui.alert.ComposableSingletons\$WattsAlertButtonsKt.lambda\$1149753128.<anonymous> (WattsAlertButtons.kt:29)"
                )
            }
            // The mask 65534 clears only bit 0, so only the text and the style given after it are
            // used. The colour and layout come from defaults and the enclosing button.
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131952165, composer, 6), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).getButton(), composer, 0, 0,
                65534
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 22. It takes a ColumnScope, applies the 0x51 skip rule
     * and emits no UI.
     */
    private fun renderHeatingHistoryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1858670107, changed, -1,
                    "com.norriria.watts.velvonex.feature.history.heating.ComposableSingletons\$HeatingHistoryContentKt.lambda\$1858670107.<anonymous> (HeatingHistoryContent.kt:252)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 23. It builds a tween whose duration is the theme's
     * fadeInOutMedium value and returns it, so the caller can use it as a transition spec.
     */
    private fun createHeatingPlaceholderSpec(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        // The replace group brackets this spec lookup, so the theme read inside it forms its own
        // group. It must be closed by endReplaceGroup before returning.
        composer.startReplaceGroup(1340879509)
        if (isTraceInProgress()) {
            traceEventStart(
                1340879509, changed, -1,
                "com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HeatingHistoryContent.kt:282)"
            )
        }
        // The tween mask 6 defaults the delay and the easing, so the only input taken from the
        // arguments is the duration. The 0 and null passed for those two are not used.
        val spec = AnimationSpecKt.`tween$default`(
            VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`).getFadeInOutMedium(),
            0, null, 6, null
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closed before the spec is returned. The group is balanced on every path, because nothing
        // between the start and this call returns or throws.
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body behind index 24. It returns a 400 ms tween with default delay and
     * easing. The duration does not come from the theme.
     */
    private fun createPriceDetailsPlaceholderSpec(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1886891638)
        if (isTraceInProgress()) {
            traceEventStart(
                1886891638, changed, -1,
                "com.norriria.watts.velvonex.feature.price.components.PriceDetails.<anonymous> (PriceDetails.kt:215)"
            )
        }
        // Worked case: duration 400 with mask 6 gives a 400 ms tween, using tween's default delay
        // of 0 and its default easing.
        val spec = AnimationSpecKt.`tween$default`(400, 0, null, 6, null)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body behind index 25. It uses mask 0x11, which covers bits 0 and 4 and
     * not bit 6. For changed = 16 it may skip, and for changed = 17 it runs.
     */
    private fun renderNavigationBarContentA(p1: Any?, p2: Any?, p3: Any?): Any? {
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = p3 as Int
        // The first argument is true for any changed value whose bits 0 and 4 are not exactly 0
        // and 1. Bits 1 to 3 and 5 to 7 have no effect on this check.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -712724916, changed, -1,
                    "com.norriria.watts.core.ui.appbar.ComposableSingletons\$NavigationTopAppBarKt.lambda\$-712724916.<anonymous> (NavigationTopAppBar.kt:153)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 26. It uses the same 0x11 skip rule as
     * renderNavigationBarContentA, and it also emits nothing between its trace markers.
     */
    private fun renderNavigationBarContentB(p1: Any?, p2: Any?, p3: Any?): Any? {
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1431072303, changed, -1,
                    "com.norriria.watts.core.ui.appbar.ComposableSingletons\$NavigationTopAppBarKt.lambda\$1431072303.<anonymous> (NavigationTopAppBar.kt:170)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 27. It returns the same fixed 400 ms tween as
     * createPriceDetailsPlaceholderSpec, inside its own replace group.
     */
    private fun createConsentsPlaceholderSpec(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-632021114)
        if (isTraceInProgress()) {
            traceEventStart(
                -632021114, changed, -1,
                "com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsList.<anonymous> (ConsentsScreen.kt:123)"
            )
        }
        val spec = AnimationSpecKt.`tween$default`(400, 0, null, 6, null)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body behind index 28. It takes a ColumnScope, applies the 0x51 skip rule
     * and emits no UI.
     */
    private fun renderWaterHistoryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1672575731, changed, -1,
                    "com.norriria.watts.velvonex.feature.history.water.ComposableSingletons\$WaterHistoryContentKt.lambda\$-1672575731.<anonymous> (WaterHistoryContent.kt:247)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This helper is the body behind index 13. It returns a tween timed by the theme's
     * fadeInOutMedium, so its length changes with the theme's animation durations.
     */
    private fun renderExpectedPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(789850517)
        if (isTraceInProgress()) {
            traceEventStart(
                789850517, changed, -1,
                "com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileContainer.<anonymous> (ExpectedTile.kt:109)"
            )
        }
        val spec = AnimationSpecKt.`tween$default`(
            VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`).getFadeInOutMedium(),
            0, null, 6, null
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body for every index that is not 0 through 28. It returns a
     * fadeInOutMedium tween inside its own replace group.
     */
    private fun renderWaterPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1488662564)
        if (isTraceInProgress()) {
            traceEventStart(
                -1488662564, changed, -1,
                "com.norriria.watts.velvonex.feature.history.water.WaterHistoryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WaterHistoryContent.kt:265)"
            )
        }
        // Same tween construction as the other themed placeholders: the duration comes from the
        // theme, and the mask 6 leaves the delay and easing at their defaults.
        val spec = AnimationSpecKt.`tween$default`(
            VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`).getFadeInOutMedium(),
            0,
            null,
            6,
            null
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body behind index 18. It maps a Throwable to the value shown to the user.
     * IllegalArgumentException gets a fixed string resource, and every other throwable goes to
     * generalErrorMessageMapper.
     */
    private fun invokeErrorMessage(p1: Any?, p2: Any?, p3: Any?): Any? {
        val throwable = p1 as Throwable
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1460309850)
        if (isTraceInProgress()) {
            traceEventStart(
                1460309850, changed, -1,
                "com.norriria.watts.velvonex.utils.WattsUriHandler.<anonymous>.<anonymous> (WattsUriHandler.kt:58)"
            )
        }
        // The is check decides which branch is taken, and subclasses of IllegalArgumentException
        // also take the first branch.
        val message = if (throwable is IllegalArgumentException) {
            i0_2.h(composer, -1096536913, 2131952212, composer, 6)
        } else {
            // The mapper call is wrapped in its own replace group. The composer then sees a
            // separate group for the non-argument-error branch.
            composer.startReplaceGroup(-1096534310)
            // changed and 0x0E passes on only bits 1 to 3, the change state of the throwable
            // argument. The 0 and 2 fill the mapper's remaining arguments.
            val mapped = GeneralErrorMessageMapperKt.generalErrorMessageMapper(throwable, 0, composer, changed and 0x0E, 2)
            composer.endReplaceGroup()
            mapped
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The outer group opened at the start is closed after either branch, so both paths leave
        // the composer balanced.
        composer.endReplaceGroup()
        return message
    }

    /**
     * This helper is the body behind index 7. It returns a fadeInOutMedium tween from the theme
     * inside its own replace group.
     */
    private fun renderPerformancePlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(587885770)
        if (isTraceInProgress()) {
            traceEventStart(
                587885770, changed, -1,
                "com.norriria.watts.velvonex.feature.insight.components.PerformanceTileContainer.<anonymous> (PerformanceTile.kt:129)"
            )
        }
        val spec = AnimationSpecKt.`tween$default`(
            VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`).getFadeInOutMedium(),
            0, null, 6, null
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    /**
     * This helper is the body behind index 16. It builds the same themed fadeInOutMedium tween as
     * the other placeholder helpers, under its own group and trace key.
     */
    private fun renderDeviceCardPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1389052948)
        if (isTraceInProgress()) {
            traceEventStart(
                -1389052948, changed, -1,
                "com.norriria.watts.velvonex.feature.history.components.DeviceCard.<anonymous> (DeviceCard.kt:30)"
            )
        }
        // The tween's length follows the theme, so changing fadeInOutMedium affects this spec and
        // every other helper that reads it.
        val spec = AnimationSpecKt.`tween$default`(
            VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`).getFadeInOutMedium(),
            0, null, 6, null
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }
}
