/*
 * Loads electricity prices for one location page by page, publishes every emitted list through
 * nortaVel, and signals when the newest price start changes. initialize must come first: it sets
 * locationId, which every repository query reads, starts the sync watcher and loads the first
 * page. Paging is guarded by pagingMutex, taken with tryLock in loadPreviousPage and released
 * either when that page's flow completes or, for deferred pages, by onChartDataSetInvalidated.
 * LoadingState tracks active loads and feeds isLoading.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.lazyloading.LazyLoadingStatus
import com.norriria.watts.common.lazyloading.LazyLoadingTypeDaysBackwards
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.threeten.bp.OffsetDateTime

class NortaVelViewModel  @Inject constructor(
    private val electricityPriceRepository: ElectricityPriceRepository,
    private val getLocationUseCase: GetLocationUseCase,
    private val observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    val pagingMutex: Mutex = Mutex(), // To prevent double triggered actions
    val logger: Logger,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Each started page calls addLoading; the matching removeLoading runs in onCompletion, or for
     * deferred pages in onChartDataSetInvalidated.
     */
    private val loadingState = LoadingState()
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()
    private val syncCompleted = MutableLiveData<Event<Unit>>()
    val nortaVelSyncCompleted: LiveData<Event<Unit>> get() = syncCompleted

    private val updateDefaultLocation = MutableLiveData<Event<LocationDomainModel>>()
    val onUpdateDefaultLocation: LiveData<Event<LocationDomainModel>> = updateDefaultLocation

    /**
     * Reading it before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var locationId: String

    val targetDailyReading = MutableLiveData<OffsetDateTime>()
    val onDaySelected = MutableLiveData<Event<OffsetDateTime>>()
    /**
     * Copies the date from each event on onDaySelected; as a MediatorLiveData it only follows that
     * source while it has an active observer.
     */
    val targetHourlyReading = MediatorLiveData<OffsetDateTime>().apply {
        addSource(onDaySelected) { value = it.peekContent() }
    }

    /**
     * listening counts down from listenersCount, so a deferred lock is released on every second
     * onChartDataSetInvalidated call.
     */
    val listenersCount = 2
    var listening = listenersCount

    fun initialize(locationId: String) {
        this.locationId = locationId

        // locationId is assigned first because both calls below read it in their coroutines.
        observeNortaVelSynchronization()
        // true keeps the lock and the loading flag after the flow ends, until the chart reports
        // invalidation.
        loadPreviousPage(true)

        // On error nothing is posted, so onUpdateDefaultLocation fires only on success.
        viewModelScope.launch {
            getLocationUseCase(locationId)
                .onSuccess { location ->
                    onUpdateDefaultLocation(location)
                }
                .onError {
                    /** silent fail **/
                }
        }
    }

    private fun observeNortaVelSynchronization() {
        viewModelScope.launch {
            val latestFromBeforeSync = electricityPriceRepository
                .observeNortaVel(
                    lazyLoadingStatus.filterBefore,
                    lazyLoadingStatus.filterAfter,
                    locationId)
                .first()
                .maxByOrNull { it.from }
                ?.from

            electricityPriceRepository
                .observeNortaVel(
                    lazyLoadingStatus.filterBefore,
                    lazyLoadingStatus.filterAfter,
                    locationId)
                .map { prices ->
                    // A changed start of the latest price signals a finished synchronization
                    val latestFrom = prices.maxByOrNull { it.from }?.from
                    // The snapshot is never updated. With a snapshot of 10:00 and a new 11:00 row,
                    // 11:00 differs and an event is posted, and so is every later emission whose
                    // latest start is not 10:00. With an empty snapshot (null), the first
                    // non-empty emission posts.
                    if (latestFrom != null && latestFromBeforeSync != latestFrom) {
                        syncCompleted.postValue(Event(Unit))
                    }
                }
                .collect()
        }
    }

    private val nortaVelFlow = MutableSharedFlow<List<ElectricityPriceDomainModel>>()
    val nortaVel: LiveData<List<ElectricityPriceDomainModel>> =
        nortaVelFlow.asLiveData()

    /**
     * emit is launched so callers don't suspend. With no replay, prices emitted while nothing
     * observes nortaVel are dropped.
     */
    private fun newObservedData(nortaVel: List<ElectricityPriceDomainModel>) {
        viewModelScope.launch {
            nortaVelFlow.emit(nortaVel)
        }
    }

    /**
     * Returns true once a load is launched, not when it finishes; false if the lock is held or
     * paging is exhausted.
     */
    fun loadPreviousPage(deferLockRelease: Boolean = false) : Boolean {
        if (pagingMutex.tryLock()) {
            // The lock just taken is released at once, so a later call can try again.
            if (lazyLoadingStatus.isExhausted) {
                try {
                    pagingMutex.unlock()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

            viewModelScope.launch {
                electricityPriceRepository
                    .observeNortaVel(
                        lazyLoadingStatus.filterBefore,
                        lazyLoadingStatus.filterAfter,
                        locationId)
                    .onStart {
                        // The filters above were read when observeNortaVel was called, before this
                        // prepare runs.
                        loadingState.addLoading()
                        lazyLoadingStatus.prepare()
                    }
                    .onEach {
                        newObservedData(it)
                        lazyLoadingStatus.afterEach(it)
                    }
                    .onCompletion {
                        // onCompletion also runs on error or cancellation, so a non-deferred lock
                        // is released either way.
                        if (!deferLockRelease) {
                            try {
                                // Unlocking a Mutex that is not locked throws
                                // IllegalStateException, which is caught here and in the other
                                // unlock sites.
                                pagingMutex.unlock()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadingState.removeLoading()
                        }
                    }
                    .collect()
            }
        } else {
            return false
        }

        return true
    }

    private val lazyLoadingStatus = LazyLoadingStatus(LazyLoadingTypeDaysBackwards(40))

    val onError: LiveData<Event<Exception>> = MutableLiveData()

    /**
     * Example: listening 2 becomes 1 on the first call; the second call unlocks, clears loading
     * and resets to 2.
     */
    fun onChartDataSetInvalidated() {
        if (listening == listenersCount) {
            listening--
        } else if (listening == 1) {
            try {
                pagingMutex.unlock()
                // Skipped when unlock throws, yet listening is still reset.
                loadingState.removeLoading()
            } catch (e: Exception) {
                logger.e("NortaVelViewModel", e)
            }
            listening = listenersCount
        }
    }

    override fun onCleared() {
        try {
            // Releases a lock still held by a load, for example a deferred first page.
            pagingMutex.unlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCleared()
    }

    private fun onUpdateDefaultLocation(location: LocationDomainModel) {
        // postValue can be called off the main thread; observers receive the value on the main
        // thread.
        updateDefaultLocation.postValue(Event(location))
    }
}
