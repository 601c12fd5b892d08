/*
 * Shows the editor for a threshold-exceeded notification rule. When its view is created, it reads
 * the rule from the parent fragment's navigation arguments, passes the rule to the view model and
 * binds the layout to that view model. The view model answers through two observed signals:
 * errors, shown as a long Snackbar, and a navigate-back signal that pops the back stack.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentEditNotificationConsumptionThresholdBinding
import com.norriria.watts.feature.notification.domain.exception.ThresholdNotEnteredException
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditConsumptionThresholdFragment : DaggerFragment() {
    /**
     * Filled in by Dagger before the lazy viewModel below first reads it.
     */
    @Inject lateinit var viewModelFactoryWater: ViewModelFactory<EditConsumptionThresholdViewModel>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactoryWater)[EditConsumptionThresholdViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The navigation arguments belong to the parent fragment hosting this screen
        val arg = parentFragment?.let {
            EditConsumptionThresholdFragmentArgs.fromBundle(it.requireArguments()).notificationRule
        } as? ThresholdExceededTrigger ?: return null

        // Runs on each view creation, so a recreated view hands the rule to the view model again.
        viewModel.setNotificationRule(arg)

        val binding = FragmentEditNotificationConsumptionThresholdBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.error.observe(viewLifecycleOwner, EventObserver(binding::showSnackbarError))
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { findNavController().popBackStack() })

        return binding.root
    }
}

private fun FragmentEditNotificationConsumptionThresholdBinding.showSnackbarError(error: Exception) {
    // ThresholdNotEnteredException gets its own message, and any other exception gets the generic
    // one.
    val messageRes = when (error) {
        is ThresholdNotEnteredException -> R.string.notification_threshold_max_value_exceeded_error
        else -> R.string.global_generic_error_message
    }
    Snackbar.make(root, messageRes, Snackbar.LENGTH_LONG).show()
}
