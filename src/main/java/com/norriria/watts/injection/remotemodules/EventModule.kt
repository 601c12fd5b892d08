/*
 * Wires the event feature into the Dagger graph. EventService is built from the Retrofit instance
 * qualified "KEY_NETWORKING_MODULE", and both DAOs come from WattsDatabase. Each DAO feeds a data
 * source and then a repository, giving two chains: DeadQueueEventDao to DeadQueueEventDataSource
 * to DeadQueueEventRepository and its three use cases, and EventDao to EventDataSource to
 * EventRepositoryImpl, which also takes the remote service. Every handler is bound as the same
 * type Event, so only its @Named string tells Dagger which one an injection site receives.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.EventDao
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.data.DeadQueueEventsRepositoryImpl
import com.norriria.watts.feature.event.data.EventRepositoryImpl
import com.norriria.watts.feature.event.data.local.EventDataSource
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.data.remote.EventService
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository
import com.norriria.watts.feature.event.domain.EventRepository
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCase
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCase
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCase
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsForecastsUseCase
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsUseCase
import com.norriria.watts.feature.event.eventhandlers.BaseEnergyAvailableHandler
import com.norriria.watts.feature.event.eventhandlers.BaseEnergyForecastAvailableHandler
import com.norriria.watts.feature.event.eventhandlers.ConsumptionAvailableHandler
import com.norriria.watts.feature.event.eventhandlers.ConsumptionUnavailableHandler
import com.norriria.watts.feature.event.eventhandlers.ConsumptionsForecastsAvailableHandler
import com.norriria.watts.feature.event.eventhandlers.DeviceDeleteHandler
import com.norriria.watts.feature.event.eventhandlers.DeviceUpdateHandler
import com.norriria.watts.feature.event.eventhandlers.BravaVanAvailableHandler
import com.norriria.watts.feature.event.eventhandlers.TaldeZoUpdatedHandler
import com.norriria.watts.feature.event.eventhandlers.InAppReviewDeleteHandler
import com.norriria.watts.feature.event.eventhandlers.InAppReviewRequestHandler
import com.norriria.watts.feature.event.eventhandlers.LocationDeleteHandler
import com.norriria.watts.feature.event.eventhandlers.LocationNotificationRulesChangedHandler
import com.norriria.watts.feature.event.eventhandlers.LocationUpdateHandler
import com.norriria.watts.feature.event.eventhandlers.MeterDeleteHandler
import com.norriria.watts.feature.event.eventhandlers.MetersUpdateHandler
import com.norriria.watts.feature.event.eventhandlers.NotificationCenterScreenLastOpenedDateUpdatedHandler
import com.norriria.watts.feature.event.eventhandlers.NotificationsUpdatedHandler
import com.norriria.watts.feature.event.eventhandlers.UserProfileDeletedHandler
import com.norriria.watts.feature.event.eventhandlers.UserProfileUpdateHandler
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.WeatherSynchronisationHandler
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class EventModule {
    @Provides @Singleton
    fun provideEventService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit) : EventService {
        return retrofit.create(EventService::class.java)
    }

    /**
     * Scoped so that one DAO instance is reused, and both the data source and the repository above
     * it sit on that same object.
     */
    @Provides @Singleton
    fun provideDeadQueueEventDao(wattsDatabase: WattsDatabase): DeadQueueEventDao {
        return wattsDatabase.deadQueueEventDao()
    }

    /**
     * Depends on the DeadQueueEventDataSource binding declared just below. Dagger resolves that
     * order from types, so moving methods within the module changes nothing.
     */
    @Provides @Singleton
    fun provideDeadQueueEventsRepository(localDataSource: DeadQueueEventDataSource): DeadQueueEventRepository {
        return DeadQueueEventsRepositoryImpl(localDataSource)
    }

    @Provides @Singleton
    fun eventDeadQueueEventDataSource(deadQueueEventDao: DeadQueueEventDao): DeadQueueEventDataSource {
        return DeadQueueEventDataSource(deadQueueEventDao)
    }

    /**
     * The use cases are unscoped, so each injection gets a new wrapper. All of them share the
     * singleton DeadQueueEventRepository, so any state lives there and not in the use case.
     */
    @Provides
    fun provideDeleteEventFromDeadQueueUseCase(repository: DeadQueueEventRepository) : DeleteEventFromDeadQueueUseCase {
        return DeleteEventFromDeadQueueUseCaseImpl(repository)
    }

    /**
     * Built the same way as the delete use case: a fresh instance each time over the shared
     * repository.
     */
    @Provides
    fun provideGetEventsFromDeadQueueUseCase(repository: DeadQueueEventRepository) : GetEventsFromDeadQueueUseCase {
        return GetEventsFromDeadQueueUseCaseImpl(repository)
    }

    /**
     * Inserts go through the same singleton repository that the get and delete use cases read
     * from.
     */
    @Provides
    fun provideInsertEventIntoDeadQueueUseCase(repository: DeadQueueEventRepository) : InsertEventIntoDeadQueueUseCase {
        return InsertEventIntoDeadQueueUseCaseImpl(repository)
    }

    /**
     * Scoped like the dead-queue DAO, so EventDataSource and EventRepository always see one
     * EventDao per component.
     */
    @Provides
    @Singleton
    fun provideEventDao(wattsDatabase: WattsDatabase): EventDao {
        return wattsDatabase.eventDao()
    }

    /**
     * The name has no "provide" prefix, which is harmless for the same reason as
     * eventDeadQueueEventDataSource.
     */
    @Provides @Singleton
    fun eventDataSource(eventDao: EventDao): EventDataSource {
        return EventDataSource(eventDao)
    }

    /**
     * Joins the remote EventService and the local EventDataSource into one singleton repository.
     * The arguments are passed positionally, so they must stay in the constructor's order if the
     * parameter list changes. Every other argument needs a binding somewhere in the component.
     */
    @Provides
    @Singleton
    fun provideRepository(secureStorage: SecureStorage, eventService: EventService, eventDataSource: EventDataSource, networkErrorFormatter: NetworkErrorFormatter, logger: Logger): EventRepository {
        return EventRepositoryImpl(secureStorage, eventService, eventDataSource, networkErrorFormatter, logger)
    }

    @Provides
    @Named("DEVICE_UPDATE_HANDLER")
    fun provideDeviceUpdateHandler(refreshLocationUseCase: RefreshLocationUseCase, locationsRepository: LocationsRepository, secureStorage: SecureStorage, logger: Logger): Event {
        return DeviceUpdateHandler(refreshLocationUseCase, locationsRepository, secureStorage, logger)
    }

    /**
     * Receives both the single-location and the all-locations refresh use cases, unlike
     * LocationUpdateHandler, which receives only the single one.
     */
    @Provides
    @Named("DEVICE_DELETE_HANDLER")
    fun provideDeviceDeleteHandler(refreshLocationUseCase: RefreshLocationUseCase, refreshAllLocationsUseCase: RefreshAllLocationsUseCase, secureStorage: SecureStorage, logger: Logger) : Event {
        return DeviceDeleteHandler(refreshLocationUseCase, refreshAllLocationsUseCase, secureStorage, logger)
    }

    @Provides
    @Named("LOCATION_UPDATE_HANDLER")
    fun provideLocationUpdateHandler(refreshLocationUseCase: RefreshLocationUseCase, secureStorage: SecureStorage, logger: Logger) : Event {
        return LocationUpdateHandler(refreshLocationUseCase, secureStorage, logger)
    }

    /**
     * Gets LocationLocalDataSource directly rather than a use case, and writes to local storage
     * with no refresh step in between.
     */
    @Provides
    @Named("LOCATION_DELETE_HANDLER")
    fun provideLocationDeleteHandler(secureStorage: SecureStorage, locationLocalDataSource: LocationLocalDataSource, logger: Logger) : Event {
        return LocationDeleteHandler(secureStorage, locationLocalDataSource, logger)
    }

    @Provides
    @Named("USER_PROFILE_UPDATE_HANDLER")
    fun provideUserProfileUpdateHandler(userRepository: UserRepository, logger: Logger) : Event {
        return UserProfileUpdateHandler(userRepository, logger)
    }

    /**
     * Only this handler receives AuthorizationService.
     */
    @Provides
    @Named("USER_PROFILE_DELETED_HANDLER")
    fun provideUserProfileDeletedHandler(authorizationService: AuthorizationService, logger: Logger) : Event {
        return UserProfileDeletedHandler(authorizationService, logger)
    }

    @Provides
    @Named("CONSUMPTION_AVAILABLE_HANDLER")
    fun provideConsumptionAvailableHandler(refreshConsumptionsUseCase: RefreshConsumptionsUseCase, logger: Logger) : Event {
        return ConsumptionAvailableHandler(refreshConsumptionsUseCase, logger)
    }

    /**
     * Takes repositories rather than a use case, alongside the logger like most handlers here.
     */
    @Provides
    @Named("CONSUMPTION_UNAVAILABLE_HANDLER")
    fun provideConsumptionUnavailableHandler(
        locationsRepository: LocationsRepository,
        electricityConsumptionUpdateRepository: ElectricityConsumptionUpdateRepository,
        logger: Logger
    ) : Event {
        return ConsumptionUnavailableHandler(locationsRepository, electricityConsumptionUpdateRepository, logger)
    }

    @Provides
    @Named("CONSUMPTIONS_FORECASTS_AVAILABLE_HANDLER")
    fun provideConsumptionsForecastsAvailableHandler(
        refreshConsumptionsForecastsUseCase: RefreshConsumptionsForecastsUseCase, logger: Logger
    ) : Event {
        return ConsumptionsForecastsAvailableHandler(refreshConsumptionsForecastsUseCase, logger)
    }

    /**
     * Both base-energy handlers receive the same ElectricityConsumptionSynchronisationStateDao
     * type, paired with their own update repository.
     */
    @Provides
    @Named("BASE_ENERGY_AVAILABLE_HANDLER")
    fun provideBaseEnergyAvailableHandler(
        baseEnergyUpdateRepository: BaseEnergyUpdateRepository,
        stateDao: ElectricityConsumptionSynchronisationStateDao,
        logger: Logger
    ) : Event {
        return BaseEnergyAvailableHandler(baseEnergyUpdateRepository, stateDao, logger)
    }

    @Provides
    @Named("BASE_ENERGY_FORECAST_AVAILABLE_HANDLER")
    fun provideBaseEnergyForecastAvailableHandler(
        baseEnergyForecastUpdateRepository: BaseEnergyForecastUpdateRepository,
        stateDao: ElectricityConsumptionSynchronisationStateDao,
        logger: Logger
    ) : Event {
        return BaseEnergyForecastAvailableHandler(baseEnergyForecastUpdateRepository, stateDao, logger)
    }

    @Provides
    @Named("METERS_UPDATE_HANDLER")
    fun provideMetersUpdateHandler(readingsRepository: ManualReadingsRepository, secureStorage: SecureStorage, logger: Logger) : Event {
        return MetersUpdateHandler(readingsRepository, secureStorage, logger)
    }

    /**
     * Mirrors LocationDeleteHandler: storage, a local data source and a logger, with no remote
     * call injected.
     */
    @Provides
    @Named("METER_DELETE_HANDLER")
    fun provideMeterDeleteHandler(secureStorage: SecureStorage, meterDataSource: MeterDataSource, logger: Logger) : Event {
        return MeterDeleteHandler(secureStorage, meterDataSource, logger)
    }

    /**
     * One of the few handlers built without a Logger; it receives only the weather history
     * repository.
     */
    @Provides
    @Named("WEATHER_SYNC_HANDLER")
    fun provideWeatherSynchronisationHandler(
        locationWeatherHistoryRepository: LocationWeatherHistoryRepository
    ): Event {
        return WeatherSynchronisationHandler(locationWeatherHistoryRepository)
    }

    /**
     * From here on, qualifier strings are lower case, unlike the upper-case names above. Qualifier
     * lookups are case-sensitive, so injection sites must use these exact spellings. Dagger
     * matches the argument by its type, RefreshDralaVanUseCase, and ignores the
     * parameter name.
     */
    @Provides
    @Named("location_notification_rules_changed_handler")
    fun provideLocationNotificationRulesChangedHandler(
        refreshNotificationRulesUseCase: RefreshDralaVanUseCase
    ): Event {
        // Like WeatherSynchronisationHandler, it is given no Logger; the use case is its only
        // collaborator.
        return LocationNotificationRulesChangedHandler(refreshNotificationRulesUseCase)
    }

    /**
     * This qualifier has no "_handler" suffix, unlike its neighbours, so code that builds the name
     * from a pattern would not find it.
     */
    @Provides
    @Named("notification_center_last_opened_updated")
    fun provideNotificationCenterLastOpenedDateUpdatedHandler(
        saveInstantSettingValueUseCase: SaveInstantSettingValueUseCase,
        logger: Logger
    ): Event {
        return NotificationCenterScreenLastOpenedDateUpdatedHandler(
            saveInstantSettingValueUseCase,
            logger
        )
    }

    /**
     * The qualifier again lacks the "_handler" suffix and must be requested exactly as written.
     */
    @Provides
    @Named("notifications_updated")
    fun provideNotificationsUpdatedHandler(
        resynchronizeNotificationsUseCase: ResynchronizeNotificationsUseCase,
        logger: Logger
    ): Event {
        return NotificationsUpdatedHandler(
            resynchronizeNotificationsUseCase,
            logger
        )
    }

    /**
     * The qualifier text does not follow the class name, so only the string
     * "heating_utilisation_available_handler" yields BravaVanAvailableHandler.
     */
    @Provides
    @Named("heating_utilisation_available_handler")
    fun provideBravaVanAvailableHandler(
        loadBravaVanUpdatesUseCase: LoadBravaVanUpdatesUseCase,
        logger: Logger
    ): Event {
        return BravaVanAvailableHandler(
            loadBravaVanUpdatesUseCase,
            logger
        )
    }

    /**
     * Upper-case qualifiers resume here, so the lower-case note above does not apply to the two
     * in-app review bindings.
     */
    @Provides
    @Named("IN_APP_REVIEW_REQUEST_HANDLER")
    fun provideInAppReviewRequestHandler(
        saveSettingValueUseCase: SaveSettingValueUseCase
    ): Event {
        return InAppReviewRequestHandler(saveSettingValueUseCase)
    }


    /**
     * Shares the SaveSettingValueUseCase dependency with the request handler, but each handler is
     * built separately because neither binding is scoped.
     */
    @Provides
    @Named("IN_APP_REVIEW_DELETE_HANDLER")
    fun provideInAppReviewDeleteHandler(
        saveSettingValueUseCase: SaveSettingValueUseCase
    ): Event {
        return InAppReviewDeleteHandler(saveSettingValueUseCase)
    }

    /**
     * A lower-case qualifier again, whose wording does not match TaldeZoUpdatedHandler's class
     * name; injection sites must use this exact string.
     */
    @Provides
    @Named("in_app_messages_updated_handler")
    fun provideTaldeZoUpdatedHandler(
        resynchronizeTaldeZoUseCase: ResynchronizeTaldeZoUseCase
    ): Event {
        return TaldeZoUpdatedHandler(resynchronizeTaldeZoUseCase)
    }
}
