/*
 * Builds the body of an exchange tile as a three-argument function whose mode is chosen by kind.
 * Kind 0 emits a column holding a start-padded row of two captions, an 8 dp spacer and a Crossfade
 * over the values divided by 1000. The Crossfade's content is a new instance of this class with
 * kind 1. Kind 1 receives the list being shown and draws either an error message, when the list is
 * null or empty, or the chart. In both modes, when the composer reports no work to do, the body
 * skips its group and keeps the nodes it emitted before.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.livepage2

import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import app.ui.compose2.ComposeHelpers
import app.compose.trace.SpacerHelper
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTileKt
import kotlinx.collections.immutable.ExtensionsKt
import kotlinx.collections.immutable.ImmutableList
import MapValues.CollectionUtils

/**
 * Holds the list to show and the mode used by invoke; the only instance created here uses kind 1
 * for the crossfade content.
 */
class ExchangeTileContent(
  private val values: ImmutableList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>?,
  private val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

  /**
   * The arguments are cast according to the mode: for kind 0 they are a BoxScope, the Composer and
   * the Int flags; for any other kind they are the list, the Composer and the flags; both branches
   * return Unit.
   */
  override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
    return when (kind) {
      0 -> {
        val scope = o1 as BoxScope
        val compositor = o2 as Composer
        val flag = o3 as Int
        val h = ExchangeTileKt.chartHeight
        // If this test fails, the else branch calls skipToGroupEnd, so none of the nodes below are
        // touched in this pass.
        if (compositor.shouldExecute(
            flag and 81 != 16,
            flag and 1
          )
        ) {
          // Tracing runs only while a trace is active, and each start here is matched by the
          // traceEventEnd after the column is closed.
          if (isTraceInProgress()) {
            traceEventStart(
              332648538,
              flag,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTile.<anonymous> (ExchangeTile.kt:75)"
            )
          }
          val modifier = Modifier
          val col = Arrangement.Top
          val start = Alignment.Start
          // Column layout with top arrangement and start alignment; it is measured by the node
          // emitted below.
          val colPolicy = ColumnKt.columnMeasurePolicy(
            col,
            start,
            compositor,
            0
          )
          val keyHash = ComposablesKt.getCurrentCompositeKeyHash(
            compositor,
            0
          )
          val locals = compositor.currentCompositionLocalMap
          val colResolved = ComposedModifierKt.materializeModifier(
            compositor,
            modifier
          )
          val uiNodeCompanion = ComposeUiNode
          val constructor = uiNodeCompanion.Constructor
          if (compositor.applier == null) ComposablesKt.invalidApplier()
          // Each startReusableNode must be closed by an endNode: this column node is closed at the
          // very end of the branch, after the Crossfade.
          compositor.startReusableNode()
          // While inserting (first composition of this group) a new layout node is created; on
          // later passes the existing node is reused.
          if (compositor.inserting) {
            compositor.createNode(constructor)
          } else {
            compositor.useNode()
          }
          val composer = Updater.constructor_impl(
            compositor
          )
          val measureLambda = ComposeHelpers.setMeasurePolicyAndLocals(
            uiNodeCompanion,
            composer,
            colPolicy,
            composer,
            locals
          )
          // The composite key hash is kept in the slot table, so the measure lambda is applied
          // again only on insertion or when the hash differs from the stored one.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.rememberAndApply(
              keyHash,
              composer,
              keyHash,
              measureLambda
            )
          }
          val colSetModifier = uiNodeCompanion.SetModifier
          // The materialized modifier is assigned to the column node after its measure policy and
          // locals.
          Updater.set_impl_2(
            composer,
            colResolved,
            colSetModifier
          )
          val padStart = Dp.constructor_impl(28f)
          // Only the start padding is given; the other sides take their defaults
          val padResult = PaddingKt.`padding_qDBjuR0$default`(
            modifier,
            padStart,
            0f,
            0f,
            0f,
            14,
            null
          )
          val spaceStart = Arrangement.Start
          val vCenter = Alignment.Top
          val rowPolicy = RowKt.rowMeasurePolicy(
            spaceStart,
            vCenter,
            compositor,
            0
          )
          val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
            compositor,
            0
          )
          val rowLocals = compositor.currentCompositionLocalMap
          // The padded modifier applies to the row, not the column, so only the label row is
          // indented by 28 dp.
          val composerModifier = ComposedModifierKt.materializeModifier(
            compositor,
            padResult
          )
          val rowConstructor = uiNodeCompanion.Constructor
          if (compositor.applier == null) ComposablesKt.invalidApplier()
          // The row node opens while the column node is still open, which makes the row a child of
          // the column.
          compositor.startReusableNode()
          if (compositor.inserting) {
            compositor.createNode(rowConstructor)
          } else {
            compositor.useNode()
          }
          val rowComposer = Updater.constructor_impl(
            compositor
          )
          val rowMeasureLambda = ComposeHelpers.setMeasurePolicyAndLocals(
            uiNodeCompanion,
            rowComposer,
            rowPolicy,
            rowComposer,
            rowLocals
          )
          if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
            ComposeHelpers.rememberAndApply(
              rowKeyHash,
              rowComposer,
              rowKeyHash,
              rowMeasureLambda
            )
          }
          val rowSetModifier = uiNodeCompanion.SetModifier
          Updater.set_impl_2(
            rowComposer,
            composerModifier,
            rowSetModifier
          )
          // The first caption is looked up by resource id during composition, so it follows the
          // current configuration.
          val consumedLabel = StringResources_androidKt.stringResource(
            2131953843,
            compositor,
            6
          )
          val theme = VelvoNexTheme
          val themeStable = VelvoNexTheme.`$stable`
          val typography = theme.getTypography(compositor, themeStable)
          val colors = theme.getColors(compositor, themeStable)
          // First caption, drawn in the theme's primary text color with the captions text style.
          TextKt.Text__4IGK_g(
            consumedLabel,
            null,
            colors.getTextPrimary_0d7_KjU(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            typography.captions,
            compositor,
            0,
            0,
            65530
          )
          // Small spacer between the two captions inside the row.
          SpacerHelper.spacer(
            2,
            modifier,
            compositor,
            6
          )
          val producedLabel = StringResources_androidKt.stringResource(
            2131953844,
            compositor,
            6
          )
          val sellTypography = theme.getTypography(compositor, themeStable)
          val sellColors = theme.getColors(compositor, themeStable)
          // Second caption, drawn with the theme's sell color and the same captions style.
          TextKt.Text__4IGK_g(
            producedLabel,
            null,
            sellColors.getSell_0d7_KjU(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            sellTypography.captions,
            compositor,
            0,
            0,
            65530
          )
          // Closes the row, so the spacer and the Crossfade that follow become children of the
          // column.
          compositor.endNode()
          // 8 dp gap between the caption row and the chart area.
          val heightModifier = SizeKt.height_3ABfNKs(
            modifier,
            Dp.constructor_impl(8f)
          )
          SpacerKt.Spacer(
            heightModifier,
            compositor,
            6
          )
          // Values are remembered converted to thousandths of their original unit
          val rememberChanged = compositor.changed(values)
          var cachedValues = compositor.rememberedValue()
          // The list is rebuilt only when values changed or nothing is stored yet; otherwise the
          // stored list is reused and the division is not repeated.
          if (rememberChanged || cachedValues === Composer.Companion.getEmpty()) {
            var mappedValues: ImmutableList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>? =
              null
            // A null input stores null, which later makes the kind 1 content show the error
            // message.
            if (values != null) {
              // Capacity comes from the collection size when known, otherwise 10.
              val list = java.util.ArrayList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>(
                CollectionUtils.collectionSizeOrDefault(
                  values,
                  10
                )
              )
              val it = values.iterator()
              while (it.hasNext()) {
                val item = it.next()
                // Example: consumed 1500.0 becomes 1.5, and produced 250.0 becomes 0.25; startsAt
                // is copied unchanged.
                list.add(
                  ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues(
                    item.startsAt,
                    item.consumed / 1000.0,
                    item.produced / 1000.0,
                    item.maxConsumedPowerTotal / 1000.0,
                    item.maxProducedPowerTotal / 1000.0
                  )
                )
              }
              mappedValues = ExtensionsKt.toImmutableList(list)
            }
            // Null is stored as well, so an absent list is told apart from the empty sentinel on
            // later passes.
            compositor.updateRememberedValue(mappedValues)
            cachedValues = mappedValues
          }
          val crossfadeArgs =
            cachedValues as ImmutableList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>?
          val crossfadeLabel = "effectLast24hour crossfade"
          // The content lambda is remembered under the same key that the kind 1 branch uses for
          // its trace event.
          val crossfadeLambda = ComposableLambdaKt.rememberComposableLambda(
            1922499943,
            true,
            ExchangeTileContent(crossfadeArgs, 1),
            compositor,
            54
          )
          // The Crossfade's target is the remembered list, so a recomposition with unchanged
          // values passes the same instance as before.
          CrossfadeKt.Crossfade(
            crossfadeArgs,
            null,
            null,
            crossfadeLabel,
            crossfadeLambda,
            compositor,
            27648,
            6
          )
          // Closes the column node opened at the start of the branch.
          compositor.endNode()
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          compositor.skipToGroupEnd()
        }
        kotlin.Unit
      }
      else -> {
        // The first argument is the list handed over by Crossfade for the state being drawn, which
        // may be null.
        val rawValues = o1 as ImmutableList<*>?
        val compositor = o2 as Composer
        val flag = o3 as Int
        val h = ExchangeTileKt.chartHeight
        var operandFlags = flag
        // Record whether the crossfade target changed when the caller left it undecided
        if (flag and 14 == 0) {
          var bits = flag
          if (compositor.changed(rawValues)) {
            bits = flag or 4
          } else {
            bits = flag or 2
          }
          operandFlags = bits
        }
        // The decision uses the adjusted flags, so a changed list forces this content to run
        // again.
        if (compositor.shouldExecute(
            operandFlags and 91 != 18,
            operandFlags and 1
          )
        ) {
          if (isTraceInProgress()) {
            traceEventStart(
              1922499943,
              operandFlags,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTile.<anonymous>.<anonymous>.<anonymous> (ExchangeTile.kt:105)"
            )
          }
          // For example, a null input yields a null stored list, and an empty input yields an
          // empty one; both show the error text.
          val isEmpty = rawValues == null || rawValues.isEmpty()
          if (isEmpty) {
            // The two outcomes use different replace-group keys, so switching between error and
            // chart replaces the subtree instead of reusing it.
            compositor.startReplaceGroup(-193017364)
            val loadErrorLabel = StringResources_androidKt.stringResource(
              2131953842,
              compositor,
              6
            )
            ExchangeTileKt.ContentErrorMessage(
              loadErrorLabel,
              null,
              compositor,
              0
            )
            compositor.endReplaceGroup()
          } else {
            compositor.startReplaceGroup(-192787406)
            // Only a non-empty list reaches the chart; it is cast back to the element type the
            // chart expects.
            ExchangeTileKt.Chart(
              rawValues as ImmutableList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>,
              null,
              compositor,
              0
            )
            compositor.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Nothing changed, so the previously drawn error or chart is kept.
          compositor.skipToGroupEnd()
        }
        kotlin.Unit
      }
    }
  }
}
