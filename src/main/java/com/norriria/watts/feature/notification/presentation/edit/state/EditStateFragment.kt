/*
 * Shows the notification-state editing screen as a child fragment. It reads the navigation
 * arguments from its parent, hands the rule to EditStateViewModel and binds the layout to that
 * ViewModel. It also observes one-shot navigation and error events. Navigating to the info screen
 * builds a deep link from the rule's device id.
 */
package com.norriria.watts.feature.notification.presentation.edit.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentEditNotificationStateBinding
import com.norriria.watts.extensions.deepLinkNavigate
import com.norriria.watts.extensions.handleExceptionAsToast
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditStateFragment : DaggerFragment() {

    /**
     * Injected by DaggerFragment during attach; the lazy viewModel below is first read after that,
     * in onCreateView.
     */
    @Inject lateinit var viewModelFactoryWater: ViewModelFactory<EditStateViewModel>
    private val viewModel: EditStateViewModel by lazy {
        // Scoped to this fragment, so it survives configuration changes of this fragment only.
        ViewModelProvider(this, viewModelFactoryWater)[EditStateViewModel::class.java]
    }
    /**
     * Assigned inside onCreateView before root is read.
     */
    private var dataBinding: FragmentEditNotificationStateBinding by viewLifecycleNullable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the observers are attached, so the ViewModel already holds the rule when
        // bindings and events start.
        assignNotificationRuleArgument()
        FragmentEditNotificationStateBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditStateFragment.viewModel
            dataBinding = this
        }
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.navigateToInfo.observe(viewLifecycleOwner, navigateToInfo())
        viewModel.error.observe(viewLifecycleOwner, error())
        return dataBinding.root
    }

    /**
     * The event value is not used; a toast is built from a new Throwable.
     */
    private fun error() = EventObserver<Unit> {
        requireContext().handleExceptionAsToast(Throwable())
    }

    private fun navigateToInfo() = EventObserver<BaseNotificationTrigger> {
        // Only a DeviceNotificationTrigger carries a device, so other trigger types or an unset
        // rule take the toast branch.
        val deviceId = (viewModel.notificationRule.value as? DeviceNotificationTrigger)?.device?.id
        if (deviceId != null) {
            // The device id is substituted into the deep-link string resource.
            findNavController().deepLinkNavigate(
                getString(R.string.deeplink_url_notification_info, deviceId),
                findNavController()
            )
        } else {
            requireContext().handleExceptionAsToast(Throwable())
        }
    }

    // The navigation arguments belong to the parent fragment.
    private fun assignNotificationRuleArgument() {
        // With no parent fragment nothing is assigned; requireArguments throws if the parent has
        // no arguments, and fromBundle throws if the key is missing.
        parentFragment?.let { parent ->
            val notificationRule = EditStateFragmentArgs.fromBundle(parent.requireArguments()).notificationRule
            viewModel.setNotificationRule(notificationRule)
        }
    }
}
