/*
 * Shows a quarter list and a year list, and shares PeriodSelectorViewModel with the parent
 * fragment. Tapping a row stores the choice in that list's adapter and rebinds every row so the
 * highlight moves. The fragment observes selectedInterval only to assert that it is non-null.
 */
package com.norriria.watts.component.quarterpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel
import com.norriria.watts.databinding.FragmentQuarterPickerBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment

class QuarterPickerFragment : DaggerFragment() {

    private var dataBinding by viewLifecycleNullable<FragmentQuarterPickerBinding>()

    /**
     * Scoped to the parent fragment, so every fragment asking that same owner gets the same
     * instance. requireParentFragment throws if this fragment is not nested. Because of lazy, the
     * first access must come after attachment.
     */
    private val viewModel: PeriodSelectorViewModel by lazy {
        ViewModelProvider(requireParentFragment())[PeriodSelectorViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // checkNotNull throws IllegalStateException if a null interval is emitted.
        viewModel.selectedInterval.observe(
            viewLifecycleOwner, {
                checkNotNull(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = FragmentQuarterPickerBinding
            .inflate(layoutInflater).apply {
                // Setting the lifecycle owner lets LiveData expressions in the layout update while
                // the view is alive.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@QuarterPickerFragment.viewModel
            }

        val quartersAdapter = QuarterPickerQuartersAdapter()
        dataBinding.rvQuarters.adapter = quartersAdapter.apply {
            // notifyDataSetChanged rebinds all rows, so the old row drops its highlight and the
            // tapped one gains it.
            onQuarterSelected = { offsetDateTimeInterval ->
                selectedInterval = offsetDateTimeInterval
                notifyDataSetChanged()
            }
        }

        val yearsAdapter = QuarterPickerYearsAdapter()
        dataBinding.rvYears.adapter = yearsAdapter.apply {
            // Same pattern as the quarters list: store the tapped year, then redraw every row.
            onYearSelected = { year ->
                selectedYear = year
                notifyDataSetChanged()
            }
        }

        return dataBinding.root
    }

    companion object {

        fun newInstance(): QuarterPickerFragment = QuarterPickerFragment()
    }
}
