/*
 * Shows the screen for editing one notification rule and wires it to EditNotificationViewModel.
 * onCreate reads the required rule from the navigation arguments and hands it to the view model
 * before any view exists. onCreateOptionsMenu then shows a help item only for daily rules.
 * onCreateView subscribes to the view model's navigate-back and error events. Deleting goes
 * through a confirmation dialog, and the fragment reacts to the outcome only through those two
 * observed events.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EditNotificationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditNotificationViewModel>

    /**
     * Created lazily through the injected factory, so it must not be read before DaggerFragment
     * has injected viewModelFactory during attach.
     */
    private val viewModel by viewModels<EditNotificationViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException if the rule is absent or null, so a missing
        // argument fails here instead of later.
        val triggerToEdit = EditNotificationFragmentArgs.fromBundle(requireArguments()).notificationRule
        viewModel.notification = triggerToEdit

        // Without this call the fragment menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_notifications, menu)

        // Reads the arguments again instead of asking the view model, so the menu depends only on
        // what was passed in navigation.
        val triggerToEdit = EditNotificationFragmentArgs.fromBundle(requireArguments()).notificationRule
        // For example, a DAILY rule yields the reminder text, while every other type yields null
        // and leaves the help item as the menu resource declares it.
        val infoText = when (triggerToEdit.notificationType) {
            OperationalStatusTriggerType.DAILY -> getString(R.string.text_daily_reminder)
            else -> null
        }

        infoText?.apply {
            // If the inflated menu has no help item, nothing is changed.
            menu.findItem(R.id.edit_notifications_help)?.apply {
                isVisible = true
                setOnMenuItemClickListener {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.notification_info_dialog_title)
                        .setMessage(infoText)
                        .setPositiveButton(R.string.s_got_it) { _, _ -> }
                        .show()
                    // Returning true consumes the click, so onOptionsItemSelected is not also
                    // called for the help item.
                    true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner so the observers go away with the view and are added again
        // when the view is recreated.
        viewModel.navigateBack.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().popBackStack()
            }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver {
                // The error event carries no detail, so the generic error text is shown.
                Snackbar.make(
                    requireView(),
                    getString(R.string.error_generic),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        )

        return inflater.inflate(R.layout.fragment_edit_notification, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item returns false so default menu handling can continue.
        return when (item.itemId) {
            R.id.deleteNotificationRuleOption -> {
                // Nothing is deleted until the positive button is pressed, and the null negative
                // listener only dismisses the dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_delete_message)
                    .setMessage(R.string.text_delete_message)
                    .setPositiveButton(R.string.s_delete) { _, _ ->
                        viewModel.onDeleteNotification()
                    }
                    .setNegativeButton(R.string.s_not_now, null)
                    .show()
                true
            }
            else -> false
        }
    }
}
