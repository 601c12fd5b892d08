package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.utils.localdatetime.range
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.first

/**
 * Moves the chart bookmark and current page to the page matching the current selection
 * when switching to [granularity].
 */
internal class RestoreChartBookmark(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
    private val granularity: Granularity,
    private val pages: ImmutableMap<Int, ConsumptionPageItem>,
) {
    suspend operator fun invoke() {
        // These values are read before the suspending load below, so changes made while it runs do
        // not affect the restore.
        val dimension = viewModel.dataDimension.value
        val granularities = listOf(Granularity.DAY, Granularity.WEEK, Granularity.MONTH, Granularity.YEAR)
        val currentPage = viewModel.currentPage.value
        val selectedBarItem = viewModel.selectedBarItem.value

        return viewModel.selectData(granularity, dimension).first().let { nextDataState ->
            val nextDataSet = (nextDataState as? Result.Success)?.value
            // Negative when moving to a coarser granularity and positive when moving finer. For
            // example, DAY (0) to MONTH (2) gives -2. An equal granularity gives 0 and takes the
            // else branch.
            val granularityDiff =
                granularities.indexOf(viewModel.granularity.value) - granularities.indexOf(granularity)

            if (granularityDiff < 0) {
                // Moving forward e.g. day -> week
                // We thus need to find the start of the page that would contain the current page e.g.
                // * 1st day of the week if moving from day -> week
                // * 1st month of the year if moving from month -> year
                val time = pages[currentPage]?.time?.let {
                    var t = it
                    // For a week page, the week's last day is used instead of its first day. A
                    // week spanning two months therefore maps to the month holding its end.
                    if (viewModel.granularity.value == Granularity.WEEK) t = Granularity.WEEK.range(it, viewModel.locale.value).endInclusive.truncatedTo(
                        ChronoUnit.DAYS)
                    granularity.range(t, viewModel.locale.value).start
                }

                // If the current page is absent or no page time equals the computed start, the
                // bookmark and page stay unchanged.
                run search@{
                    nextDataSet?.forEach { (page, pageItem) ->
                        if (pageItem.time == time) {
                            viewModel.chartBookmark.value = BarChartBookmark(page)
                            viewModel.currentPage.value = page
                            return@search
                        }
                    }
                }
            } else {
                // Moving back e.g. year -> month
                // We search for the page in the next dataset that contains the current time
                // If the target granularity is WEEK we check whether any of the page's
                // consumption bar items has the current time instead of comparing the page time
                // If no page matches we fall back to the last page
                val currentTime = selectedBarItem ?: pages[currentPage]?.consumptionBarItems?.first()

                run search@{
                    nextDataSet?.forEach { (page, pageItem) ->
                        val isInRange = when (granularity) {
                            Granularity.WEEK -> pageItem.consumptionBarItems.any { it.time == currentTime?.time }
                            else -> pageItem.time == currentTime?.time
                        }

                        if (isInRange) {
                            viewModel.chartBookmark.value = BarChartBookmark(page)
                            viewModel.currentPage.value = page
                            return@search
                        }
                    }

                    // This is reached only when no page matched. size - 1 is used as the page key,
                    // so 12 pages gives page 11.
                    if (nextDataSet?.isNotEmpty() == true) {
                        viewModel.chartBookmark.value = BarChartBookmark(nextDataSet.size - 1)
                        viewModel.currentPage.value = nextDataSet.size - 1
                    }
                }
            }

            // Set last and in every branch, even when the load did not succeed, because
            // granularityDiff above must read the previous granularity.
            viewModel.granularity.value = granularity
        }
    }
}
