/*
 * Picks one small lambda by the integer kind fixed at construction and runs it on a single untyped
 * argument. Each branch casts the argument to the type its kind expects, so a mismatched argument
 * throws ClassCastException. Some branches only cast and return Unit, some return Int offsets, and
 * one builds an animated content transform from two other kinds. Others read values from UI state
 * or a WorkInfo list, and any kind outside 0 to 28 formats a Locale.
 */
package app.homegrid.lambdas

import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.work.WorkInfo
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType

// Shared UI lambdas; [kind] selects which one runs.
class UiCallback(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as String; Unit }
        1 -> { p1 as WifiNetwork; Unit }
        2 -> { p1 as WifiNetwork; Unit }
        3 -> { p1 as ActivityResult; Unit }
        // Returns true only for the NoValtaNex case of the state.
        4 -> { (p1 as com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState) is com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState.NoValtaNex }
        // Integer division truncates toward zero, so 10 gives 2 and 3 gives 0.
        5 -> { (p1 as Int) / 4 }
        6 -> { (p1 as Int) / 4 }
        7 -> { p1 as DailyPerformance.Dimension; Unit }
        8 -> { p1 as DailyPerformance.Dimension; Unit }
        9 -> { p1 as com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData; Unit }
        10 -> { p1 as com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData; Unit }
        // Enter starts one full height below (kind 12 returns its input) and exit ends one full
        // height above (kind 13 negates), each paired with a fade.
        11 -> { p1 as AnimatedContentTransitionScope<*>; (slideInVertically(initialOffsetY = UiCallback(12) as (Int) -> Int) + fadeIn()).togetherWith(exit = slideOutVertically(targetOffsetY = UiCallback(13) as (Int) -> Int) + fadeOut()) }
        12 -> { p1 as Int  }
        13 -> { -(p1 as Int) }
        14 -> { (p1 as Int) / 3 }
        // Unary minus applies before division, so 7 becomes -7 / 2 = -3.
        15 -> { -(p1 as Int) / 2 }
        16 -> { -(p1 as Int) / 2 }
        17 -> { (p1 as Int) / 3 }
        // An empty list gives null.
        18 -> { (p1 as List<WorkInfo>).lastOrNull()  }
        19 -> { p1 as BatteryChartType; Unit }
        20 -> { p1 as BatteryChartType; Unit }
        21 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true; Unit }
        22 -> { p1 as com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage; Unit }
        23 -> { p1 as com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage; Unit }
        24 -> { p1 as com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage; Unit }
        // True for every message except CompanyAd.
        25 -> { (p1 as com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI).message !is com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage.CompanyAd }
        // Null when the location or its name is null.
        26 -> { (p1 as com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI).location?.name?.lowercase() }
        27 -> { -(p1 as Int) / 2 }
        // Pairs the runtime class name with the latest power, which is null unless the state is
        // Ready and has real-time data.
        28 -> { val s = p1 as com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState; s::class.java.simpleName to ((s as? com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState.Ready)?.latestRealTimeData?.power) }
        else -> { val l = p1 as java.util.Locale; "$l(${try { l.getISO3Language() } catch (e: Exception) { Unit }})" }
    }
}
