/*
 * Hosts the dashboard navigation graph and two Compose layers over it, a bottom bar and a dialog
 * overlay, which read shared StateFlows. onCreate sets the graph and, on a fresh start, follows
 * the destination and location id that newIntent put in the intent. It then sets the Compose
 * content and launches the background tasks in lifecycleScope. The bottom bar and the
 * quick-actions overlay share bottomNavigationState.isMenuOpen: the Menu item toggles it, and any
 * other tab, a scrim tap, back or a quick action clears it. In this class only the alert's two
 * buttons clear isTermsUpdatedAlertShown, and push registration runs on each creation and again on
 * restart.
 */
package com.norriria.watts.feature.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.DashboardStartedAction
import app.dashboard.ImeVisibilityListener
import app.dashboard.LifecycleStartedCollector
import app.dashboard.NavigationTracker
import app.dashboard.TermsAcceptanceAction
import app.dashboard.TokenCompleteListener
import app.dashboard.inAppReviewSettingLauncher
import app.dashboard.migrationRunner
import app.dashboard.refreshLocationsJobScheduler
import com.google.firebase.messaging.FirebaseMessaging
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.ScreenViewRecorder
import com.norriria.watts.core.datamigration.ExecuteMigrationsUseCase
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.semantics.testid.UITestId
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.core.ui.bottomnavigation.BottomNav
import com.norriria.watts.core.ui.bottomnavigation.BottomNavConfiguration
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase
import com.norriria.watts.databinding.ActivityDashboardBinding
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState
import com.norriria.watts.feature.dashboard.taldezo.presenation.MarksInAppMessageCompanyAdAsShown
import com.norriria.watts.feature.homegrid.presentation.components.VelvoNexDialog
import com.norriria.watts.feature.inappreview.domain.usecase.ReportInAppReviewStateUseCase
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.CheckSettingExistsUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.ConfirmPriviVioViewModel
import com.norriria.watts.velvonex.feature.settings.VelvoNexBeta
import com.norriria.watts.wattsonsharedresources.VelvoNexSharedResources
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Host of the signed-in app: the navigation_dashboard graph in navHostFragment, the bottom tabs
 * History · Homegrid · Insight · Price · Menu, and the Menu's quick-actions overlay. The tab
 * fragments draw the location app bar themselves from [appBarViewModel].
 */
class DashboardActivity : DaggerAppCompatActivity(), MarksInAppMessageCompanyAdAsShown {

    /**
     * DaggerAppCompatActivity injects these fields inside its onCreate, so they can be used only
     * after super.onCreate has returned.
     */
    @Inject lateinit var screenViewRecorder: ScreenViewRecorder
    @Inject lateinit var logger: Logger
    @Inject lateinit var viewModelFactory: ViewModelFactory<DashboardViewModel>
    @Inject lateinit var synchronisations: Synchronisations
    @Inject lateinit var priviVioViewModelFactory: ViewModelFactory<ConfirmPriviVioViewModel>
    @Inject lateinit var getSettingValueUseCase: GetSettingValueUseCase
    @Inject lateinit var checkSettingExistsUseCase: CheckSettingExistsUseCase
    @Inject lateinit var saveSettingValueUseCase: SaveSettingValueUseCase
    @Inject lateinit var scheduleAllJobsUseCase: ScheduleAllJobsUseCase
    @Inject lateinit var executeMigrationsUseCase: ExecuteMigrationsUseCase
    @Inject lateinit var locationsRepository: LocationsRepository
    @Inject lateinit var bottomNavigationState: VelvoNexBottomNavigationState
    @Inject lateinit var getSettingValueFlowUseCase: GetSettingValueFlowUseCase
    @Inject lateinit var reportInAppReviewStateUseCase: ReportInAppReviewStateUseCase
    @Inject lateinit var appBarViewModelFactory: ViewModelFactory<LocationTopAppBarViewModel>

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ActivityDashboardBinding

    /**
     * Created on first access and kept in the activity's ViewModelStore, so the same instance
     * survives configuration changes.
     */
    val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
    }

    /**
     * Built only when first read, which happens when a terms alert button is pressed.
     */
    val termsAndConditionsViewModel: ConfirmPriviVioViewModel by lazy {
        ViewModelProvider(this, priviVioViewModelFactory)[ConfirmPriviVioViewModel::class.java]
    }

    /** Stored under the default key, so the tab fragments' activityViewModels() find this one. */
    val appBarViewModel: LocationTopAppBarViewModel by lazy {
        ViewModelProvider(this, appBarViewModelFactory)[LocationTopAppBarViewModel::class.java]
    }

    /**
     * Null means no insets have been seen yet. The bottom bar hides only on true, so null and
     * false both leave it shown.
     */
    val imeVisibility = MutableStateFlow<Boolean?>(null)

    /** Set when legal agreements the user has not accepted exist: the dialog overlay shows the terms-updated alert. */
    val isTermsUpdatedAlertShown = MutableStateFlow(false)

    /**
     * Looks the NavHostFragment up on every read and casts it without a check, so it is only
     * usable after setContentView has inflated the layout.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because setViewModel reads the lazy viewModel and that needs
        // the injected factory.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // Reading the lazy here creates the view model with the injected factory before any tab
        // fragment asks the activity's store for it.
        appBarViewModel

        // A local copy, so the fragment lookup in the getter runs once for the setup below.
        val navController = navController
        navController.setGraph(R.xml.navigation_dashboard)
        navController.addOnDestinationChangedListener(NavigationTracker(this))
        screenViewRecorder.track(navController)
        // On recreation the intent still holds the same extras. This check keeps the deep link and
        // start navigation from being pushed a second time.
        if (savedInstanceState == null) {
            // The grid consent's return link opens the consent-given screen by its deep link, which puts the
            // TelriTra graph it shares its view model with beneath it
            if (intent.getSerializableExtra(EXTRA_DESTINATION) == DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN) {
                // This runs before startDestinationDirections, which returns null for this
                // destination, so nothing is pushed above the consent-given screen. The graph
                // needs a deep link matching this URI, or navigate throws.
                navController.navigate(Uri.parse(ENERGINET_CONSENT_GIVEN_LINK))
            }
            // Null leaves the graph on its start destination.
            startDestinationDirections()?.let { navController.safeNavigate(it) }
        }

        // The insets listener is given imeVisibility, the flow the bottom bar reads below.
        dataBinding.root.setOnApplyWindowInsetsListener(ImeVisibilityListener(imeVisibility))
        dataBinding.velvoNexBottomNavigation.setContent {
            VelvoNexTheme {
                // With an initial value of false, the bar stays hidden until the navigation state
                // first emits.
                val isVisible by bottomNavigationState.isVisible.collectAsStateWithLifecycle(initialValue = false)
                val selection by bottomNavigationState.currentCapsuleSelection.collectAsStateWithLifecycle(initialValue = null)
                val imeVisible by imeVisibility.collectAsState()
                BottomNav(
                    isVisible && imeVisible != true,
                    BottomNavConfiguration(
                        BottomNavItemConfig.entries.associateWith { config -> { selectBottomNavItem(config) } }
                            .toImmutableMap()
                    ),
                    selection,
                )
            }
        }
        // Both layers can be composed at once. The terms alert is emitted after the quick actions.
        dataBinding.velvoNexDialogOverlay.setContent {
            VelvoNexTheme {
                val isMenuOpen by bottomNavigationState.isMenuOpen.collectAsState()
                val isTermsUpdated by isTermsUpdatedAlertShown.collectAsState()
                if (isMenuOpen) QuickActionsOverlay()
                if (isTermsUpdated) TermsUpdatedAlert()
            }
        }

        // Each task runs in its own coroutine, so none waits on another. lifecycleScope cancels
        // them all when the activity is destroyed.
        lifecycleScope.launch { migrationRunner() }
        lifecycleScope.launch { refreshLocationsJobScheduler() }
        lifecycleScope.launch { inAppReviewSettingLauncher() }
        lifecycleScope.launch { DashboardStartedAction(this@DashboardActivity) }
        lifecycleScope.launch { LifecycleStartedCollector(this@DashboardActivity)() }
        lifecycleScope.launch { TermsAcceptanceAction(this@DashboardActivity) }
        // Runs on every onCreate, including after a configuration change. onRestart registers
        // again as well.
        registerForPushNotifications()
    }

    /**
     * Back from the background, where the app unregistered the device for push, it is registered again. The app
     * resets the push token as it comes back (WattsApplication): the registration follows the old token's deletion,
     * so it sends the new token, not the deleted one.
     */
    override fun onRestart() {
        super.onRestart()
        // addOnCompleteListener fires on success and on failure, so registration runs even when
        // the token deletion fails.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { registerForPushNotifications() }
    }

    private fun startDestinationDirections(): NavDirections? {
        // May be null; the Price destination then gets a null location id.
        val locationId = intent.getStringExtra(EXTRA_LOCATION_ID)
        // The safe cast turns a missing extra, or one of another type, into null, which means no
        // extra navigation.
        return when (intent.getSerializableExtra(EXTRA_DESTINATION) as? DashboardActivityGraphDestination) {
            DashboardActivityGraphDestination.SUPPORT_TICKETS_WATTS_ON -> NavigationDashboardDirections.actionGlobalSupportInboxFragment()
            DashboardActivityGraphDestination.NOTIFICATION_CENTER_WATTS_ON -> NavigationDashboardDirections.actionGlobalNotificationCenter()
            DashboardActivityGraphDestination.ELECTRICITY_PRICES_WATTS_ON -> NavigationDashboardDirections.actionGlobalPriceFragment(locationId)
            // The graph starts on the switcher, which resolves the first tab itself; the consent-given screen opens
            // by its link (onCreate).
            DashboardActivityGraphDestination.SWITCHER, DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN, null -> null
        }
    }

    /** Selects a tab: Menu toggles the quick-actions overlay, the others open their destination. */
    fun selectBottomNavItem(config: BottomNavItemConfig) {
        val menuOpen = bottomNavigationState.isMenuOpen
        // Menu never navigates. It only opens or closes the overlay, and the current screen stays
        // underneath.
        if (config == BottomNavItemConfig.Menu) {
            menuOpen.value = !menuOpen.value
            return
        }
        // Any other tab closes the overlay first, even when it then returns without navigating.
        menuOpen.value = false
        // Tapping the tab that is already shown does nothing more.
        if (navController.currentDestination?.id == config.destinationId) return
        // A tab already on the back stack is returned to, not opened a second time above the others
        if (navController.popBackStack(config.destinationId!!, false)) return
        navController.safeNavigate(
            when (config) {
                BottomNavItemConfig.History -> NavigationDashboardDirections.actionGlobalHistoryFragment()
                BottomNavItemConfig.Homegrid -> NavigationDashboardDirections.actionGlobalHomegrid()
                BottomNavItemConfig.Insight -> NavigationDashboardDirections.actionGlobalInsightFragment()
                else -> NavigationDashboardDirections.actionGlobalPriceFragment(viewModel.getLocationId()?.id)
            }
        )
    }

    private fun onQuickAction(directions: NavDirections) {
        // Closed before navigating, so the overlay does not stay over the new screen.
        bottomNavigationState.isMenuOpen.value = false
        navController.safeNavigate(directions)
    }

    @androidx.compose.runtime.Composable
    private fun QuickActionsOverlay() {
        // BackHandler is only active while the overlay is composed, that is while the menu is
        // open. Back then closes the menu instead of leaving the current screen.
        BackHandler { bottomNavigationState.isMenuOpen.value = false }
        // While no location is known, the reading and meters actions are left out.
        val locationId = viewModel.currentLocation.collectAsStateWithLifecycle().value?.id
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable { bottomNavigationState.isMenuOpen.value = false },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(modifier = Modifier.fillMaxWidth().padding(bottom = 80.dp)) {
                // Scrolls when the actions are taller than the space left above the bottom
                // padding.
                Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Text(
                        stringResource(VelvoNexSharedResources.string.global_bottomTabBar_overlay_label_quickActions),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.testTag(UITestId.Global.BottomTabBar.Overlay.Label.quickActions),
                    )
                    QuickAction(UITestId.Global.BottomTabBar.Overlay.Button.addMeter, VelvoNexSharedResources.string.metersList_buttonTitle_addMeter) {
                        onQuickAction(NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph())
                    }
                    // The reading screen lets the user pick one of the location's manual meters.
                    if (locationId != null) {
                        QuickAction(UITestId.Global.BottomTabBar.Overlay.Button.addReading, VelvoNexSharedResources.string.global_bottomTabBar_overlay_button_addReading) {
                            // The second argument is passed as null, so no meter is chosen in
                            // advance.
                            onQuickAction(NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId.id, null))
                        }
                    }
                    QuickAction(UITestId.Global.BottomTabBar.Overlay.Button.addValtaNex, VelvoNexSharedResources.string.valtaNexCardList_buttonAddValtaNex) {
                        onQuickAction(NavigationDashboardDirections.actionGlobalAddValtaNex())
                    }
                    QuickAction(UITestId.Global.BottomTabBar.Overlay.Button.settings, VelvoNexSharedResources.string.global_bottomTabBar_overlay_button_settings) {
                        onQuickAction(NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment())
                    }
                    if (locationId != null) {
                        QuickAction(UITestId.Global.BottomTabBar.Overlay.Button.viewMeters, VelvoNexSharedResources.string.global_bottomTabBar_overlay_button_viewMeters) {
                            onQuickAction(NavigationDashboardDirections.actionGlobalMetersFragment(locationId.id))
                        }
                    }
                    // The beta information that the first start opens the Menu for, as the settings screen shows it
                    VelvoNexBeta(
                        onClick = { onQuickAction(NavigationDashboardDirections.actionGlobalTestingPageFragment()) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
        }
    }

    /** Accepting closes the alert; "read more" also accepts, then opens the legal agreements. */
    @androidx.compose.runtime.Composable
    private fun TermsUpdatedAlert() {
        // Shared by both buttons. It accepts the pending terms and then hides the alert by
        // clearing the flag the overlay reads.
        val accept = {
            termsAndConditionsViewModel.acceptNotAcceptedTermsAndConditions()
            isTermsUpdatedAlertShown.value = false
        }
        // onDismissRequest does nothing, so a dismiss request leaves the alert on screen. Only the
        // two buttons close it.
        VelvoNexDialog(
            onDismissRequest = {},
            header = null,
            title = stringResource(R.string.new_terms_and_conditions_title),
            mainContent = { Text(stringResource(R.string.new_terms_and_conditions_message)) },
            content = {
                Row {
                    // Accepts before navigating, so the alert is already gone when the legal
                    // agreements open.
                    TextButton(onClick = {
                        accept()
                        navController.safeNavigate(NavigationDashboardDirections.actionGlobalPriviVio())
                    }) { Text(stringResource(R.string.new_terms_and_conditions_read_more)) }
                    TextButton(onClick = accept) { Text(stringResource(R.string.new_terms_and_conditions_accept)) }
                }
            },
        )
    }

    @androidx.compose.runtime.Composable
    private fun QuickAction(testTag: String, @StringRes label: Int, onClick: () -> Unit) {
        Text(
            stringResource(label),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp)
                .testTag(testTag),
        )
    }

    /** The company-ad dialog, once closed, is not shown again. */
    override fun markMessageAsShown(inAppMessageId: String) {
        // The view model launches the mark-as-shown use case in its scope and swallows any error,
        // so this call never fails.
        viewModel.onInAppMessageShown(inAppMessageId)
    }

    private fun registerForPushNotifications() {
        // The token fetch is asynchronous. Its result goes to TokenCompleteListener with this
        // activity and 0.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(this, 0))
    }

    /** The older screens draw their own bar: the activity's action bar, where the theme gives one, is hidden. */
    fun hideToolbar() {
        // Does nothing when the theme provides no action bar.
        supportActionBar?.hide()
    }

    /** Colours the older screens' bar, where the theme gives one: its background and its title. */
    fun colorizeToolbar(@ColorRes backgroundColor: Int, @ColorRes contentColor: Int) {
        // The extension returns null when the window has no action bar view, and then nothing is
        // coloured.
        dataBinding.toolbar?.run {
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            setTitleTextColor(ContextCompat.getColor(context, contentColor))
        }
    }

    /** The bar's default colours, the ones the title runnables restore. */
    fun colorizeWithDefaultColor() {
        colorizeToolbar(R.color.lightBackground, R.color.colorPrimaryDark)
    }

    /**
     * Returns to the graph's parent destination first. Only when the nav controller cannot go up,
     * as on the start destination, does the default handling run.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        // The key under which newIntent stores the destination and onCreate reads it back as a
        // Serializable enum.
        private const val EXTRA_DESTINATION = "com.norriria.watts_extra_dashboard_destination"
        /** The grid consent's return link, as the manifest takes it and the TelriTra graph's consent-given screen answers it. */
        private const val ENERGINET_CONSENT_GIVEN_LINK = "https://www.energy-app.example/android/energinet_onboarding"
        // A plain key, read with getStringExtra. It is absent when the caller passed no location.
        private const val EXTRA_LOCATION_ID = "locationId"

        /** Where the dashboard opens, from a push action or a link. */
        enum class DashboardActivityGraphDestination {
            /**
             * The default in newIntent. Like a missing extra, it adds nothing above the graph's
             * start destination.
             */
            SWITCHER,
            SUPPORT_TICKETS_WATTS_ON,
            NOTIFICATION_CENTER_WATTS_ON,
            ELECTRICITY_PRICES_WATTS_ON,
            ENERGINET_ONBOARDING_CONSENT_GIVEN,
        }

        // NEW_TASK with CLEAR_TASK removes the task's existing activities, so the dashboard starts
        // as the only one. The caller must start the returned TaskStackBuilder. A null locationId
        // is stored as a null extra and read back as null.
        @JvmStatic
        fun newIntent(
            context: Context,
            destination: DashboardActivityGraphDestination = DashboardActivityGraphDestination.SWITCHER,
            locationId: String? = null,
        ): TaskStackBuilder = TaskStackBuilder.create(context).addNextIntent(
            Intent(context, DashboardActivity::class.java)
                .putExtra(EXTRA_DESTINATION, destination)
                .putExtra(EXTRA_LOCATION_ID, locationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

/** The older screens' bar: the window's action bar view, where the theme gives one (this layout has none of its own). */
val ActivityDashboardBinding.toolbar: Toolbar?
    get() = root.rootView.findViewById(R.id.action_bar)
