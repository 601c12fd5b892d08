/*
 * Shows the app menu and turns the MenuViewModel's navigation events into navigation actions and
 * logout. It also keeps an unseen-notification badge on the notifications icon. onCreateView
 * inflates the binding and hands the view model to the layout. It adds the badge logic once the
 * icon is laid out, and schedules the toolbar title from the activity-scoped DashboardViewModel's
 * selected location. onActivityCreated then routes each navigation LiveData to a private method
 * that calls the NavController with a generated MenuFragmentDirections action. Every observer uses
 * viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
 */
package com.norriria.watts.feature.menu.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentMenuBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.util.LiveDataUtils
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MenuFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MenuViewModel>

    /**
     * The view model is built lazily because viewModelFactory is only injected by DaggerFragment
     * when the fragment attaches. The first access happens in onCreateView, after injection.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MenuViewModel::class.java]
    }

    /**
     * This delegated property is assigned in onCreateView before any other read in this class.
     */
    private var dataBinding: FragmentMenuBinding by viewLifecycleNullable()

    /**
     * The view model is scoped to the host activity, so the selected location is shared with the
     * dashboard rather than owned by this fragment.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * This runs after onCreateView, so viewLifecycleOwner is already available for these
     * observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        menuViewModel.navigateToNotificationCenter.observe(viewLifecycleOwner, EventObserver {
            navigateToNotificationCenter()
        })
        menuViewModel.navigateToNotificationRules.observe(viewLifecycleOwner, EventObserver {
            navigateToNotificationRules()
        })
        menuViewModel.navigateToNews.observe(viewLifecycleOwner, EventObserver {
            navigateToNews()
        })
        menuViewModel.navigateToAboutWatts.observe(viewLifecycleOwner, EventObserver {
            navigateToAboutWatts()
        })
        menuViewModel.navigateToHelp.observe(viewLifecycleOwner, EventObserver {
            navigateToHelp()
        })
        menuViewModel.navigateToSmartControl.observe(viewLifecycleOwner, EventObserver {
            navigateToSmartControl()
        })
        menuViewModel.navigateToNewMessage.observe(viewLifecycleOwner, EventObserver {
            navigateToNewMessage()
        })
        menuViewModel.navigateToMessageList.observe(viewLifecycleOwner, EventObserver {
            navigateToMessageList()
        })
        menuViewModel.navigateToSettings.observe(viewLifecycleOwner, EventObserver {
            navigateToSettings()
        })
        menuViewModel.navigateToWattsEnergyBills.observe(viewLifecycleOwner, EventObserver {
            navigateToWattsEnergyBills()
        })
        menuViewModel.executeLogout.observe(viewLifecycleOwner, EventObserver {
            logOut()
        })
        menuViewModel.navigateToValtaNexSettings.observe(viewLifecycleOwner, EventObserver {
            navigateToValtaNexSettings()
        })
        // This is the only event whose payload is used: the Location it carries picks the homegrid
        // to open.
        menuViewModel.navigateToHomegrid.observe(viewLifecycleOwner, EventObserver {
            navigateToHomegrid(it)
        })
        // Observers are registered in this order, but each reacts independently to its own
        // LiveData.
        menuViewModel.navigateToDashboard.observe(viewLifecycleOwner, EventObserver {
            navigateToDashboard()
        })
    }

    /**
     * This opt-in is required because BadgeUtils.attachBadgeDrawable and detachBadgeDrawable are
     * marked experimental in the Material library.
     */
    @ExperimentalBadgeUtils
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentMenuBinding.inflate(layoutInflater, container, false).also {
            // This lets LiveData expressions in the layout update while the view lifecycle is
            // active.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewmodel = menuViewModel
        }
        // Badge currently attached to the notifications icon, if any
        var badge: BadgeDrawable? = null
        val wNotifications = dataBinding.wNotifications
        wNotifications.ivIcon.viewTreeObserver.dispatchOnGlobalLayout()
        // Badging waits for the icon's first global layout, because BadgeUtils anchors the badge
        // to the icon's laid-out bounds.
        wNotifications.ivIcon.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Pairs the feature flag with the unseen count. The code reads pair.first as a
                    // Boolean and pair.second as a nullable Int.
                    LiveDataUtils.zipTwoSources(
                        menuViewModel.isNotificationCenterFeatureEnabled,
                        menuViewModel.unseenNotificationsCount
                    ).observe(viewLifecycleOwner) { pair ->
                        pair.second.let { unseenNotificationsCount ->
                            badge?.let { BadgeUtils.detachBadgeDrawable(it, wNotifications.ivIcon) }
                            // Any existing badge is detached first, so emissions never stack
                            // badges. For example, with the flag true and a count of 3, a badge
                            // showing 3 is attached. With the flag false, a count of 0, or a null
                            // count, the icon is left without a badge.
                            if (pair.first && unseenNotificationsCount != null && unseenNotificationsCount > 0) {
                                badge = BadgeDrawable.create(requireContext()).also {
                                    it.number = unseenNotificationsCount
                                    BadgeUtils.attachBadgeDrawable(it, wNotifications.ivIcon)
                                }
                            }
                        }
                    }
                    // The listener removes itself after the first layout, so the zipped LiveData
                    // is observed only once. Otherwise, every later layout pass would add another
                    // observer and another badge cycle.
                    wNotifications.ivIcon.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        // Each location emission schedules one title update just before the root view's next draw,
        // rather than writing to the toolbar immediately.
        dashboardViewModel.selectedLocation.observe(viewLifecycleOwner) {
            val runnable = TitlePreDrawRunnable(view = dataBinding.root, fragment = this, event = it)
            OneShotPreDrawListener.add(dataBinding.root, runnable)
        }
        return dataBinding.root
    }

    private fun navigateToNotificationCenter() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToNotificationCenterFragment())

    private fun navigateToNotificationRules() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToNotificationRulesListFragment())

    private fun navigateToNews() =
        findNavController().navigate(MenuFragmentDirections.actionGlobalNewsFragment())

    private fun navigateToAboutWatts() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToAboutWattsFragment())

    private fun navigateToHelp() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToHelpFragment())

    private fun navigateToSmartControl() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToSmartControlFragment())

    // A chat without a ticket id starts a new message.
    private fun navigateToNewMessage() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToZenDeskChatFragment(null))

    private fun navigateToMessageList() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToZenDeskTicketListFragment())

    private fun navigateToSettings() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToSettingsNavGraph())

    private fun navigateToWattsEnergyBills() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToEnergyBillsFragment())

    private fun navigateToValtaNexSettings() =
        findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToValtaNexSettingsNavGraph())

    /**
     * The homegrid destination receives only the inner id of the location's id wrapper, wrapped in
     * a HomegridList target.
     */
    private fun navigateToHomegrid(location: Location) =
        findNavController().navigate(
            MenuFragmentDirections.actionMenuFragmentToHomegrid(HomegridNavigationNavigateTo.HomegridList(location.id.id))
        )

    /**
     * Goes back up the back stack instead of navigating to a dashboard destination.
     */
    private fun navigateToDashboard() {
        findNavController().navigateUp()
    }

    /**
     * User data is cleared before the authorization screen starts. NEW_TASK together with
     * CLEAR_TASK removes the current task's activities, so Back cannot return to the menu after
     * logout.
     */
    private fun logOut() {
        val intent = Intent(requireContext(), AuthorizationActivity::class.java)
        menuViewModel.cleanUserData()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

}
