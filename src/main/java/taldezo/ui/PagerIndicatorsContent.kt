/*
 * Builds a Column layout node by hand through the Composer. It creates a column measure policy,
 * then creates the UI node or reuses the existing one. It writes the measure policy, composition
 * locals, composite key hash and modifier into the node, and then composes a spacer and the page
 * indicators as its children. The indicators show pagerState.currentPage out of items.size pages,
 * and their page-change callback is a PageScrollLambda bound to the same pager and scope. variant
 * only selects the trace label and the code passed to PageScrollLambda.
 */
package taldezo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.consumption.filters.PageScrollLambda
import app.ui.compose2.ComposeHelpers
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// Page indicators below the pager, laid out in a column; variant 0 belongs to the insights pager.
class PagerIndicatorsContent(
    private val pagerState: PagerState,
    private val items: ImmutableList<*>,
    private val scope: CoroutineScope,
    private val variant: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            if (variant == 0) {
                traceEventStart(-221011023, changed, -1, "com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.PagerIndicators.<anonymous> (TaldeZoInPagerInsights.kt:319)")
            } else {
                traceEventStart(1502431884, changed, -1, "com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.PagerIndicators.<anonymous> (TaldeZoInPager.kt:323)")
            }
        }
        // The bare Modifier companion serves both as the column's own modifier and as the base for
        // the spacer's height modifier.
        val modifierCompanion: Modifier.Companion = Modifier
        // A top arrangement with start alignment stacks the children downward from the top,
        // aligned to the start edge.
        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifierMaterializeModifier: Modifier = composer.materializeModifier(modifierCompanion)
        val uiNodeCompanion: ComposeUiNode.Companion = ComposeUiNode
        val function0: () -> ComposeUiNode = uiNodeCompanion.Constructor
        // A UI node cannot be emitted without an applier, so its absence is reported before any
        // node work begins.
        if (composer.applier == null) {
            invalidApplier()
        }
        // This call must pair with endNode below, because everything composed between the two
        // becomes a child of this node.
        composer.startReusableNode()
        // inserting is true only on the first composition, when the node is created. Later
        // compositions reuse the existing node.
        if (composer.inserting) {
            composer.createNode(function0)
        } else {
            composer.useNode()
        }
        val composerKtConstructorImpl: Composer = Updater.constructor_impl(composer)
        val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNodeCompanion, composerKtConstructorImpl, measurePolicy, composerKtConstructorImpl, currentCompositionLocalMap)
        // The key hash is written only on insertion or when the remembered hash differs, which
        // skips redundant writes during recomposition.
        if (composerKtConstructorImpl.inserting || composerKtConstructorImpl.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composerKtConstructorImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // The modifier is applied after the measure policy and locals have been set on the node.
        Updater.set_impl(composerKtConstructorImpl, modifierMaterializeModifier, uiNodeCompanion.SetModifier)
        // The extra-small theme spacing puts a gap above the indicators.
        SpacerKt.Spacer(modifierCompanion.height(VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).xs), composer, 0)
        // The indicator count comes from items.size, so an empty list shows no dots, and the
        // selected dot follows the pager's current page.
        VelvoNexPageIndicators(pagerState.currentPage, items.size, null, null, false, 0, 0.0f, 0.0f, 0L, 0L, 0, null, PageScrollLambda(if (variant == 0) 4 else 5, pagerState, scope), composer, 0, 0, 4092)
        composer.endNode()
        // This end call matches the start call at the top and runs only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
