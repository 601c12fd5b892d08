package com.norriria.watts.feature.meter.presentation.addmeter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norriria.watts.databinding.ViewItemProviderCardBinding
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard

/**
 * One page of the choose-utility provider tabs: the provider's card, whose click goes to the
 * parent ChooseUtilityFragment's view model.
 */
class ChooseProviderFragment(private val provider: ProviderCard) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewItemProviderCardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            providerCard = provider
            viewModel = (requireParentFragment() as ChooseUtilityFragment).viewModel
        }.root
}
