/*
 * Shows a horizontal list of months and a horizontal list of years, both tied to a
 * PeriodSelectorViewModel that is shared with the parent fragment. A tap in either list writes
 * selectedInterval on the view model. The observer then pushes the new selection into both
 * adapters, rebinds them and scrolls the months list. Adapters are set in onCreateView and
 * observers are attached in onActivityCreated, so the adapter casts inside the observer find them
 * already in place.
 */
package com.norriria.watts.component.monthpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel
import com.norriria.watts.component.periodselector.findNearestIntervalForLocalDateTime
import com.norriria.watts.databinding.FragmentQuarterPickerBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import org.threeten.bp.Year

class MonthPickerFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView and read by the observers and adapter callbacks.
     */
    private var dataBinding: FragmentQuarterPickerBinding by viewLifecycleNullable()

    /**
     * Scoped to the parent fragment, so this fragment shares the parent's view model instance.
     * requireParentFragment throws IllegalStateException if the fragment is not hosted inside
     * another fragment.
     */
    private val viewModel: PeriodSelectorViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(PeriodSelectorViewModel::class.java)
    }

    companion object {

        fun newInstance(): MonthPickerFragment {
            return MonthPickerFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, before
        // dataBinding goes away.
        viewModel.selectedInterval.observe(viewLifecycleOwner, { interval ->
            (dataBinding.rvQuarters.adapter as MonthPickerMonthsAdapter).selectedInterval = interval
            // Selection is not part of the item diff, so every row is rebound to move the
            // highlight, in both lists.
            dataBinding.rvQuarters.adapter?.notifyDataSetChanged()
            // month.value runs from 1 to 12, so March scrolls to position 2.
            dataBinding.rvQuarters.scrollToPosition(interval.start.month.value - 1)

            (dataBinding.rvYears.adapter as com.norriria.watts.component.quarterpicker.QuarterPickerYearsAdapter).selectedYear =
                Year.from(interval.start)
            dataBinding.rvYears.adapter?.notifyDataSetChanged()
        })
        viewModel.isSmallGranularityViewEnabled.observe(viewLifecycleOwner, {
            // Applies the view model flag directly to the months list's enabled state.
            dataBinding.rvQuarters.isEnabled = it
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is built from the fragment's own layoutInflater and has no parent. The
        // passed inflater and container are not used.
        dataBinding = FragmentQuarterPickerBinding.inflate(layoutInflater).apply {
            // Lets binding expressions in the layout observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MonthPickerFragment.viewModel
        }

        dataBinding.rvQuarters.adapter = MonthPickerMonthsAdapter().apply {
            // The tapped month goes to the view model, and the selectedInterval observer above
            // then refreshes both lists.
            onQuarterSelected = {
                viewModel.selectedInterval.value = it
            }
        }
        dataBinding.rvQuarters.layoutManager =
            object : LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            ) {
                // Fits four months across the visible width
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    // Rewrites each child's width before accepting its params. On a list 1080 px
                    // wide, each month is 270 px.
                    lp?.width = width / 4
                    return true
                }
            }

        dataBinding.rvYears.adapter = com.norriria.watts.component.quarterpicker.QuarterPickerYearsAdapter().apply {
            // The !! needs a selected interval to exist before a year is tapped. For a start of
            // 2021-03-01 and a tap on 2019, 2019-03-01 is searched. If no interval is found, the
            // selection stays as it was.
            onYearSelected = {
                // The same month in the picked year, or the nearest month the intervals hold.
                val intervals = viewModel.intervals.value.orEmpty()
                findNearestIntervalForLocalDateTime(intervals, viewModel.selectedInterval.value!!.start.withYear(it.value))
                    ?.let { interval -> viewModel.selectedInterval.value = interval }
            }
        }

        return dataBinding.root
    }
}
