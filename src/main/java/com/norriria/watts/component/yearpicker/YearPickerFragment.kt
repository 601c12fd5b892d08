/*
 * Shows the year picker: it inflates a data-binding layout, hands it the view model and the view's
 * lifecycle owner, and re-runs pending bindings each time the selected interval changes. The
 * binding set in onCreateView is read by the observer added in onActivityCreated, so that order of
 * calls is needed.
 */
package com.norriria.watts.component.yearpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.databinding.FragmentYearPickerBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment

/**
 * Year picker displays year selection timeframe.
 * Buttons allow user navigate between time intervals.
 * Each time frame period is one year.
 */

@StabilityInferred(parameters = 0)
class YearPickerFragment: DaggerFragment() {

    /**
     * Created on first access and kept for the lifetime of this fragment instance.
     */
    private val viewModel: YearPickerViewModel by lazy { YearPickerViewModel() }

    private var dataBinding: FragmentYearPickerBinding by viewLifecycleNullable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = FragmentYearPickerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@YearPickerFragment.viewModel
        }
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.selectedInterval.observe(viewLifecycleOwner) {
            dataBinding.executePendingBindings()
        }
    }

    companion object {
        fun newInstance(): YearPickerFragment {
            return YearPickerFragment()
        }
    }
}
