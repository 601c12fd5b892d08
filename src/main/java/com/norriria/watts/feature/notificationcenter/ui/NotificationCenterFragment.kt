/*
 * Shows the notification center as a Compose screen inside a Dagger-injected fragment, and turns
 * the view model's signals into navigation, external links and error messages. The view model is
 * built lazily from the injected factory. onActivityCreated ties every observer to
 * viewLifecycleOwner, so the observers stop when the view is destroyed and are added again when it
 * is rebuilt. The options menu adds one entry that opens the notification rules list.
 */
package com.norriria.watts.feature.notificationcenter.ui

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.component.alertdialog.WattsAlertDialogBuilder
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NotificationCenterFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<NotificationCenterViewModel>
    /**
     * The lazy delegate delays use of viewModelFactory until first access; DaggerFragment injects
     * in onAttach, so reading viewModel before attach would hit an uninitialized lateinit.
     */
    private val viewModel: NotificationCenterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationCenterViewModel::class.java]
    }
    @Inject lateinit var errorHandler: DefaultErrorHandler
    @Inject lateinit var logger: Logger
    @Inject lateinit var wattsAlertDialogBuilder: WattsAlertDialogBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called, and the rules menu entry would not appear.
        setHasOptionsMenu(true)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, for example when the fragment
            // goes onto the back stack, and onCreateView builds a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NotificationCenterScreen(viewModel = viewModel)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.notificationcentermenu, menu)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The emitted value is ignored: any emission pops back past this screen with inclusive =
        // true, so the notification center itself also leaves the back stack.
        viewModel.featureDisabled
            .asLiveData()
            .observe(viewLifecycleOwner) { findNavController().popBackStack(R.id.notificationCenterFragment, true) }
        // Each update event asks the view model to load the notifications again, so the screen
        // reloads its list through the view model.
        viewModel.notificationsUpdated
            .asLiveData()
            .observe(viewLifecycleOwner, EventObserver { viewModel.onLoadNotifications() })
        viewModel.onNavigateToExternalLink.observe(
            viewLifecycleOwner,
            EventObserver {
                // The string is parsed as given and passed to whatever app handles ACTION_VIEW.
                requireContext().startActivity(Intent(ACTION_VIEW, Uri.parse(it)))
            }
        )
        // The device from the event becomes the navigation argument of the device dashboard
        // action.
        viewModel.onNavigateToDeviceDashboard.observe(viewLifecycleOwner, EventObserver {
            val action = NotificationCenterFragmentDirections
                .actionNotificationCenterFragmentToAutomaticDeviceDashboardFragment(it)
            findNavController().safeNavigate(action)
        })
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            // requireView() throws when there is no view; observing with viewLifecycleOwner keeps
            // this callback limited to the time a view exists.
            errorHandler.showError(requireView(), it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the rules item is handled and returns true; any other item returns false, so other
        // menu handlers can still process it.
        return when (item.itemId) {
            R.id.menu_notification_rules -> {
                findNavController().safeNavigate(NotificationCenterFragmentDirections.actionNotificationCenterFragmentToNotificationRulesListFragment())
                true
            }
            else -> false
        }
    }
}
