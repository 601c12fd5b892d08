/*
 * Backs the menu screen by turning feature toggles, the unseen-notification count, the default
 * location, LIVE_CARD locations and the energy-customer flag into LiveData that the screen
 * observes. Each menu tap becomes a fresh Event on its own source. The init block runs last and
 * launches four coroutines in viewModelScope, which fill the measure-unit, settings-visibility and
 * bills-visibility values. Bills visibility is state shared by three writers, and nothing orders
 * their writes. Switching the measure unit flips a boolean and stores the matching MeasureType
 * through the repository.
 */
package com.norriria.watts.feature.menu.presentation

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.norriria.watts.common.Result
import com.norriria.watts.common.applyUnwrap
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.feature.energy.usecase.GetOrInitializeIsWattsEnergyCustomerUseCase
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureRepository
import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel
import com.norriria.watts.feature.notificationcenter.usecase.ObserveCountUnseenNotificationsUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.velvonex.EnableVelvoNexUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MenuViewModel @Inject constructor(
    private val getLocationsByActiveSubscriptionProviderUseCase: GetLocationsByActiveSubscriptionProviderUseCase,
    private val measureUnits: HashMap<Int, String>,
    private val repository: MeasureRepository,
    private val authorizationService: AuthorizationService,
    private val getOrInitializeIsWattsEnergyCustomerUseCase: GetOrInitializeIsWattsEnergyCustomerUseCase,
    val enableVelvoNexUseCase: EnableVelvoNexUseCase,
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeFeatureEnabledUseCase: ObserveFeatureEnabledUseCase,
    observeCountUnseenNotificationsUseCase: ObserveCountUnseenNotificationsUseCase
) : ViewModel() {

    val isNotificationCenterFeatureEnabled: LiveData<Boolean> =
        observeFeatureEnabledUseCase(Feature.IN_APP_NOTIFICATIONS).asLiveData()

    val isVelvoNexSwitchingEnabled: LiveData<Boolean> =
        observeFeatureEnabledUseCase(Feature.WATTS_ON).asLiveData()

    var unseenNotificationsCount: LiveData<Int> =
        observeCountUnseenNotificationsUseCase().asLiveData()

    /**
     * Starts as false and is only ever given true or false, so the `!!` in onMeasureUnitSwitched
     * never meets null. observeMeasureUnits may later post true from the stored type.
     */
    private val measureUnitsCurrencyMutable: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also { it.value = false }
    val isMeasureUnitsCurrency: LiveData<Boolean> = measureUnitsCurrencyMutable
    /**
     * Holds the number of LIVE_CARD locations, not a flag. The mapped LiveData below is true for
     * any count above zero: two locations give true, while an empty list or a failed lookup leaves
     * 0 and false.
     */
    private val valtaNexSettingsVisibilityCount: MutableLiveData<Int> = MutableLiveData(0)
    val isValtaNexSettingsVisible: LiveData<Boolean> =
        valtaNexSettingsVisibilityCount.map { valtaNexSettingsVisibilityCount -> valtaNexSettingsVisibilityCount > 0 }

    /**
     * Each tap handler below writes a new Event(Unit) to its private source. The screen sees only
     * the read-only LiveData views, so this ViewModel is the only place that can trigger these
     * navigations.
     */
    private val navigateToNotificationRulesSource = MutableLiveData<Event<Unit>>()
    val navigateToNotificationRules: LiveData<Event<Unit>> get() = navigateToNotificationRulesSource
    private val navigateToNotificationCenterSource = MutableLiveData<Event<Unit>>()
    val navigateToNotificationCenter: LiveData<Event<Unit>> get() = navigateToNotificationCenterSource
    private val navigateToNewsSource = MutableLiveData<Event<Unit>>()
    val navigateToNews: LiveData<Event<Unit>> get() = navigateToNewsSource
    private val navigateToAboutWattsSource = MutableLiveData<Event<Unit>>()
    val navigateToAboutWatts: LiveData<Event<Unit>> get() = navigateToAboutWattsSource
    private val navigateToHelpSource = MutableLiveData<Event<Unit>>()
    val navigateToHelp: LiveData<Event<Unit>> get() = navigateToHelpSource
    private val navigateToNewMessageSource = MutableLiveData<Event<Unit>>()
    val navigateToNewMessage: LiveData<Event<Unit>> get() = navigateToNewMessageSource
    private val navigateToMessageListSource = MutableLiveData<Event<Unit>>()
    val navigateToMessageList: LiveData<Event<Unit>> get() = navigateToMessageListSource
    private val navigateToSmartControlSource = MutableLiveData<Event<Unit>>()
    val navigateToSmartControl: LiveData<Event<Unit>> get() = navigateToSmartControlSource
    private val navigateToWattsEnergyBillsSource = MutableLiveData<Event<Unit>>()
    val navigateToWattsEnergyBills: LiveData<Event<Unit>> get() = navigateToWattsEnergyBillsSource
    private val navigateToSettingsSource = MutableLiveData<Event<Unit>>()
    val navigateToSettings: LiveData<Event<Unit>> get() = navigateToSettingsSource
    private val navigateToValtaNexSettingsSource = MutableLiveData<Event<Unit>>()
    val navigateToValtaNexSettings: LiveData<Event<Unit>> get() = navigateToValtaNexSettingsSource
    private val navigateToDashboardSource = MutableLiveData<Event<Unit>>()
    val navigateToDashboard: LiveData<Event<Unit>> get() = navigateToDashboardSource

    /**
     * Starts as null until the use case emits. The upstream is kept for 5 seconds after the last
     * collector stops. observeDefaultLocation collects it for as long as viewModelScope lives, so
     * it stays subscribed while the ViewModel exists.
     */
    private val defaultLocation: StateFlow<Location?> =
        observeDefaultLocationUseCase()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

    /**
     * Carries the Location itself rather than Unit, so the Homegrid destination receives the
     * default location that was current at tap time.
     */
    private val navigateToHomegridSource = MutableLiveData<Event<Location>>()
    val navigateToHomegrid: LiveData<Event<Location>> = navigateToHomegridSource

    /**
     * Written by the default-location, energy-customer and enable-VelvoNex paths, and whichever
     * write lands last wins.
     */
    private val wattsEnergyBillsVisibleSource = MutableLiveData(false)
    val isWattsEnergyBillsVisible: LiveData<Boolean> get() = wattsEnergyBillsVisibleSource

    private val executeLogoutSource = MutableLiveData<Event<Unit>>()
    val executeLogout: LiveData<Event<Unit>> get() = executeLogoutSource

    /**
     * Only signals the screen to log out. The actual sign-out is done separately by cleanUserData.
     */
    fun onLogOutClicked() {
        executeLogoutSource.value = Event(Unit)
    }

    /**
     * Does nothing while defaultLocation is null, for example before the first emission or when
     * the user has no default location. The tap is then dropped.
     */
    fun onNavigateToHomegrid() {
        defaultLocation.value?.let {
            navigateToHomegridSource.value = Event(it)
        }
    }

    fun onNavigateToNotificationsRulesClicked() {
        navigateToNotificationRulesSource.value = Event(Unit)
    }

    fun onNavigateToNotificationsCenterClicked() {
        navigateToNotificationCenterSource.value = Event(Unit)
    }

    fun onNavigateToNewsClicked() {
        navigateToNewsSource.value = Event(Unit)
    }

    fun onNavigateToAboutWattsClicked() {
        navigateToAboutWattsSource.value = Event(Unit)
    }

    fun onNavigateToHelpClicked() {
        navigateToHelpSource.value = Event(Unit)
    }

    fun onNavigateToNewMessageClicked() {
        navigateToNewMessageSource.value = Event(Unit)
    }

    fun onNavigateToMessageListClicked() {
        navigateToMessageListSource.value = Event(Unit)
    }

    fun onNavigateToSmartControlClicked() {
        navigateToSmartControlSource.value = Event(Unit)
    }

    fun onNavigateToWattsEnergyBillsClicked() {
        navigateToWattsEnergyBillsSource.value = Event(Unit)
    }

    fun onNavigateToSettingsClicked() {
        navigateToSettingsSource.value = Event(Unit)
    }

    fun onNavigateToValtaNexSettingsClicked() {
        navigateToValtaNexSettingsSource.value = Event(Unit)
    }

    /**
     * Looks up the injected unit map under the currency type's integer key. Returns null when the
     * map has no entry for that key.
     */
    fun getCurrencyCode(): String? {
        return measureUnits[currencyUnitKey]
    }

    /**
     * Reads the current flag, posts its opposite and stores the matching type. For example, false
     * posts true and saves CURRENCY. Because postValue applies later on the main thread, the value
     * read here is whatever was last applied, not the last one posted.
     */
    fun onMeasureUnitSwitched() {
        if (measureUnitsCurrencyMutable.value!!) {
            measureUnitsCurrencyMutable.postValue(false)
            repository.setMeasureType(MeasureDomainModel(measureType = MeasureType.UNITS))
        } else {
            measureUnitsCurrencyMutable.postValue(true)
            repository.setMeasureType(MeasureDomainModel(measureType = MeasureType.CURRENCY))
        }
    }

    /**
     * Marked for a worker thread, so callers should run it off the main thread. It only logs and
     * calls signOut.
     */
    @WorkerThread
    fun cleanUserData() {
        Timber.w("signOut() user signs out through menu")
        authorizationService.signOut()
    }

    /**
     * Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun onEnableVelvoNex() {
        viewModelScope.launch {
            enableVelvoNexCoroutine()
        }
    }

    /**
     * Shows bills only when all of these succeed: there is at least one location, the user is an
     * energy customer, and enabling VelvoNex succeeds. Any failure or false value leaves visibility
     * unchanged.
     */
    private suspend fun enableVelvoNexCoroutine() {
        getLocationsByActiveSubscriptionProviderUseCase(SubscriptionProvider.LIVE_CARD).onSuccess { locations ->
            if (locations.isNotEmpty()) {
                getOrInitializeIsWattsEnergyCustomerUseCase()
                    .applyUnwrap { isWattsEnergyCustomer ->
                        if (isWattsEnergyCustomer) {
                            // runCatching wraps the whole collection, so true is posted only if
                            // the flow completes without throwing. An exception is caught here and
                            // leaves visibility as it was.
                            runCatching { enableVelvoNexUseCase().collect() }.onSuccess {
                                wattsEnergyBillsVisibleSource.postValue(true)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only ever posts true. A UNITS type, a non-Success result or a null field leaves the initial
     * false in place.
     */
    private fun observeMeasureUnits() {
        viewModelScope.launch {
            // The safe cast and the chained `?.` turn any failure into null. Null never equals
            // currencyUnitKey, so the comparison fails quietly.
            if ((repository.getMeasureType() as? Result.Success)?.data?.measureType?.type == currencyUnitKey) {
                measureUnitsCurrencyMutable.postValue(true)
            }
        }
    }

    // Watts Live settings are shown when there is at least one location with an active subscription provider
    private fun observeValtaNexSettings() {
        viewModelScope.launch {
            // Posts the list size, not a boolean. A failed call posts nothing, so the settings
            // stay hidden at the starting count of 0.
            getLocationsByActiveSubscriptionProviderUseCase(SubscriptionProvider.LIVE_CARD).onSuccess { locations ->
                valtaNexSettingsVisibilityCount.postValue(locations.size)
            }
        }
    }

    private fun observeDefaultLocation() {
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher, so it uses a direct value write. Every
            // emission overwrites bills visibility, including the initial null from stateIn: a
            // non-null location shows the bills and null hides them.
            defaultLocation.collect { location ->
                wattsEnergyBillsVisibleSource.value = location != null
            }
        }
    }

    private fun observeWattsEnergyCustomer() {
        viewModelScope.launch {
            // Posts the customer flag whatever its value. A false here can hide bills that the
            // default-location path has just shown, and a true can show them without a default
            // location.
            getOrInitializeIsWattsEnergyCustomerUseCase().applyUnwrap { isWattsEnergyCustomer ->
                wattsEnergyBillsVisibleSource.postValue(isWattsEnergyCustomer)
            }
        }
    }

    /**
     * Each call launches its own coroutine, so the call order does not decide which result lands
     * last. The three writers to wattsEnergyBillsVisibleSource can finish in any order.
     */
    init {
        observeMeasureUnits()
        observeValtaNexSettings()
        observeDefaultLocation()
        observeWattsEnergyCustomer()
    }
}
