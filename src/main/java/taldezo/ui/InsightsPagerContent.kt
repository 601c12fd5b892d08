/*
 * Composes one pager page by making raw Composer calls. It looks up the item at the page index in
 * items and picks the insights renderer or the plain message renderer by variant. Each branch
 * opens a replace group whose key depends on whether an item exists. When an item exists, it
 * remembers a MutableStateSetter bound to dialogState and builds an InAppMessageLaunchHandler from
 * the scope, the pager, the dismiss callback and the visibility states. Trace events bracket the
 * body only while tracing is active.
 */
package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.history.MutableStateSetter
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.inAppMessageItem
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.inAppMessagePagerItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// Content of one pager page; variant 0 renders insights, any other variant plain in-app messages.
class InsightsPagerContent(
    private val items: ImmutableList<*>,
    private val dialogState: MutableState<InAppMessage?>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onDismiss: (InAppMessage) -> Unit,
    private val transitionState: MutableTransitionState<Boolean>,
    private val expandedState: MutableState<InAppMessage?>,
    private val variant: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * The casts are unchecked because items is typed ImmutableList<*> and the remembered value is
     * stored as Any?, so a list whose element type does not match variant fails at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1975778586, changed, -1, "com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPager.<anonymous>.<anonymous>.<anonymous> (TaldeZoInPagerInsights.kt:120)")
                }
                // getOrNull yields null for a page index past the end of items. For example, page
                // 3 of a three-item list renders nothing instead of throwing.
                val inAppMessageUIInsights: InAppMessageUIInsights? = items.getOrNull(page) as InAppMessageUIInsights?
                if (inAppMessageUIInsights == null) {
                    // Empty and filled pages use different group keys, so Compose discards the
                    // group's slots when a page switches between the two states instead of reusing
                    // mismatched ones.
                    composer.startReplaceGroup(2107046112)
                } else {
                    composer.startReplaceGroup(2107046113)
                    // Composer.Empty marks the first composition of this group. The setter is
                    // therefore created once and reused on every recomposition, and it stays bound
                    // to the dialogState it captured first.
                    var composerKtRememberedValue: Any? = composer.rememberedValue()
                    if (composerKtRememberedValue === Composer.Empty) {
                        composerKtRememberedValue = MutableStateSetter(dialogState, 13)
                        composer.updateRememberedValue(composerKtRememberedValue)
                    }
                    // The launch handler is created again on every composition, and its last
                    // argument picks the insights handling path.
                    inAppMessageItem(inAppMessageUIInsights, composerKtRememberedValue as (InAppMessage) -> Unit, InAppMessageLaunchHandler(scope, pagerState, onDismiss, transitionState, expandedState, 0), null, composer, 48)
                }
                // This closes whichever replace group was opened above, which is why each branch
                // must open exactly one.
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(-194072895, changed, -1, "com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPager.<anonymous>.<anonymous>.<anonymous> (TaldeZoInPager.kt:120)")
                }
                // Same lookup as the insights branch, except this variant's items are expected to
                // be InAppMessageUI.
                val inAppMessageUI: InAppMessageUI? = items.getOrNull(page) as InAppMessageUI?
                if (inAppMessageUI == null) {
                    composer.startReplaceGroup(-599525563)
                } else {
                    composer.startReplaceGroup(-599525562)
                    var composerKtRememberedValue: Any? = composer.rememberedValue()
                    if (composerKtRememberedValue === Composer.Empty) {
                        composerKtRememberedValue = MutableStateSetter(dialogState, 15)
                        composer.updateRememberedValue(composerKtRememberedValue)
                    }
                    // Mirrors the insights branch, but uses the pager item renderer and handler
                    // path 1.
                    inAppMessagePagerItem(inAppMessageUI, composerKtRememberedValue as (InAppMessage) -> Unit, InAppMessageLaunchHandler(scope, pagerState, onDismiss, transitionState, expandedState, 1), null, composer, 48)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
