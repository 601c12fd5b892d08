/*
 * Shows the notification type picker as a Compose screen and turns the view model's events into
 * UI. Those events either raise an alert dialog built from the no-solutions-for-type strings or
 * navigate to the create screen for the picked trigger type. The view model comes from an injected
 * factory, and the Compose content gets a callback that opens the operational status information
 * sheet. Event observers are bound to the view lifecycle, so they live only as long as the view
 * that ComposeView provides.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SelectNotificationTypeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SelectNotificationTypeViewModel>
    /**
     * Created lazily because viewModelFactory is only injected once the fragment is attached, so
     * the first access, from the Compose content or the observers, must come after that.
     */
    private val viewModel: SelectNotificationTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectNotificationTypeViewModel::class.java]
    }

    /**
     * Shown through childFragmentManager, so the information sheet belongs to this fragment rather
     * than to the activity.
     */
    private fun showOperationalStatusInfoDialog() {
        val string = getString(R.string.notification_rule_type_info_text_operational_status)
        InformationFragment.newInstance(string).show(childFragmentManager, "InformationFragment")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewLifecycleOwner is available here because onActivityCreated runs after onCreateView.
        // The observers are removed when the view is destroyed, so a recreated view does not stack
        // duplicate observers. The dialog's positive button has an empty handler, so pressing it
        // only closes the dialog.
        viewModel.showInformationMessage.observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.notification_no_solutions_for_type_title)
                .setMessage(R.string.notification_no_solutions_for_type_description)
                .setPositiveButton(R.string.notification_no_solutions_for_type_ok_button) { _, _ ->
                }
                .show()
        })

        // The event carries the picked trigger type, and each type opens its own create screen
        // with that type as its argument.
        viewModel.navigateTo.observe(viewLifecycleOwner, EventObserver { navigateTo ->
            val navDirections = when (navigateTo) {
                is OperationalStatusTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateOperationalStatusNotificationFragment(navigateTo)
                is OverrunTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateOverrunNotificationFragment(navigateTo)
                is SpotPricesTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateSpotPricesNotificationFragment(navigateTo)
                is StatusChangeTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateStatusChangeNotificationFragment(navigateTo)
                is ThresholdExceededTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateThresholdExceededNotificationFragment(navigateTo)
                is WaterTriggerType ->
                    SelectNotificationTypeFragmentDirections.actionSelectNotificationTypeFragmentToCreateWaterNotificationFragment(navigateTo)
                // No create screen for any other type.
                else -> return@EventObserver
            }

            // Reached only for the six handled types, because the else branch returns from the
            // observer lambda before this call.
            findNavController().navigate(navDirections)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed rather
            // than when the view detaches, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The trailing lambda is the screen's info callback, wired to the operational
                // status information sheet.
                SelectNotificationTypeScreen(viewModel) { showOperationalStatusInfoDialog() }
            }
        }
}
