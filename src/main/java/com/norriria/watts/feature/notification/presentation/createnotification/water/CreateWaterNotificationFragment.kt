/*
 * Hosts the water notification form. It inflates the data-bound layout, hands the navigation
 * argument's type to the view model, and turns the view model's one-shot results into navigation
 * or dialogs. A success pops back to the notification settings destination. A
 * LowerThanZeroException shows a specific message, and any other error shows a generic one.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateWaterNotificationBinding
import com.norriria.watts.feature.notification.domain.exception.LowerThanZeroException

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CreateWaterNotificationFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<CreateWaterNotificationViewModel>
    /**
     * Lazy, so the factory is read only after DaggerFragment has injected it, which happens before
     * onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateWaterNotificationViewModel::class.java]
    }
    private val navArgs by navArgs<CreateWaterNotificationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCreateWaterNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.setType(navArgs.type)

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again whenever onCreateView runs for a recreated view.
        viewModel.onSuccess.observe(viewLifecycleOwner, EventObserver {
            // Passing false keeps the notification settings destination on the stack and removes
            // only the screens above it.
            findNavController().popBackStack(R.id.notification_settings_menu_item, false)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is LowerThanZeroException -> {
                    val message = getString(R.string.system_must_be_greater_than_zero)
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.shared_common_ok)) { _, _ -> Unit }
                        .show()
                }
                else -> {
                    val message = getString(R.string.shared_common_error)
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.shared_common_ok)) { _, _ -> Unit }
                        .show()
                }
            }
        })

        return binding.root
    }
}
