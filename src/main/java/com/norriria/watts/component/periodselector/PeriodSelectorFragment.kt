/*
 * Hosts the period selector screen by binding its layout to a PeriodSelectorViewModel. On first
 * creation it seeds the view model's granularity from the fragment arguments. After that it keeps
 * the quarterly switch in step with the granularity, which flows one way from the view model to
 * the switch.
 */
package com.norriria.watts.component.periodselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentPeriodSelectorBinding
import com.norriria.watts.extensions.viewLifecycleNullable

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class PeriodSelectorFragment : DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<PeriodSelectorViewModel>

  /**
   * Created lazily so the injected factory already exists by the time onCreateView first reads it.
   */
  private val viewModel: PeriodSelectorViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[PeriodSelectorViewModel::class.java]
  }

  private var dataBinding: FragmentPeriodSelectorBinding by viewLifecycleNullable()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dataBinding = FragmentPeriodSelectorBinding.inflate(inflater, container, false)
    dataBinding.lifecycleOwner = viewLifecycleOwner
    dataBinding.viewModel = viewModel

    // Skipped when the view model already holds a granularity, such as after recreation with a
    // retained view model, so the user's last choice is not reset to the argument.
    arguments?.takeIf { viewModel.granularity.value == null }?.let {
      val initialGranularity = PeriodSelectorFragmentArgs.fromBundle(it).granularity
      viewModel.initializeGranularity(initialGranularity)
    }

    // The one switch is on for the quarterly view and off for the monthly view.
    viewModel.granularity.observe(viewLifecycleOwner) { periodGranularity ->
      dataBinding.sIsQuarterlyViewEnabled.isChecked = periodGranularity == PeriodGranularity.QUARTERLY
    }

    return dataBinding.root
  }
}
