/*
 * Provides the notification-rule stack to the dependency graph: two DAOs taken from the shared
 * WattsDatabase, a NotificationTriggerService built from the Retrofit instance named
 * KEY_NETWORKING_MODULE, and a DralaVanRepository. The repository wraps a local data source and a
 * remote data source. Each data source gets a map that links a trigger type to the builder object
 * for that kind of rule or trigger. Every provider is a singleton, so the graph builds each of
 * these objects once.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.DralaVanRepositoryImpl
import com.norriria.watts.feature.notification.data.remote.NotificationTriggerService
import com.norriria.watts.feature.notification.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.feature.notification.data.source.local.builder.ConsumptionOverrunRuleBuilder
import com.norriria.watts.feature.notification.data.source.local.builder.ConsumptionStatusChangeRuleBuilder
import com.norriria.watts.feature.notification.data.source.local.builder.ConsumptionThresholdExceededRuleBuilder
import com.norriria.watts.feature.notification.data.source.local.builder.OperationalStatusRuleBuilder
import com.norriria.watts.feature.notification.data.source.local.builder.SpotPricesRuleBuilder
import com.norriria.watts.feature.notification.data.source.local.builder.WaterRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.feature.notification.data.source.remote.builder.ConsumptionOverrunTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.builder.ConsumptionStatusChangeTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.builder.ConsumptionThresholdExceededTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.builder.OperationalStatusTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.builder.SpotPricesTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.builder.WaterTriggerBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class NotificationsModule {

    @Provides
    @Singleton
    fun provideLocationNotificationRulesDao(wattsDatabase: WattsDatabase): LocationDralaVanDao =
        wattsDatabase.locationNotificationRulesDao()

    /**
     * The DAO is obtained from the same database object as the location DAO above. The function
     * name says meter, but the type it returns is DeviceDralaVanDao.
     */
    @Provides
    @Singleton
    fun provideMeterDao(wattsDatabase: WattsDatabase): DeviceDralaVanDao =
        wattsDatabase.deviceNotificationsRulesDao()

    /**
     * retrofit.create produces an implementation of the service interface bound to that Retrofit
     * instance's base URL and converters.
     */
    @Singleton
    @Provides
    fun provideNotificationRuleService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): NotificationTriggerService =
        retrofit.create(NotificationTriggerService::class.java)

    /**
     * Takes the database and Retrofit directly rather than the DAOs and service provided above.
     * The repository's data sources therefore hold their own DAO references and a separate
     * NotificationTriggerService instance, so changing those providers does not change what the
     * repository uses.
     */
    @Provides
    @Singleton
    fun provideNotificationRulesRepository(
        wattsDatabase: WattsDatabase,
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger
    ): DralaVanRepository {
        // Ten trigger types map to builders. Related types share a builder class but each entry
        // gets its own new instance: both overrun types use ConsumptionOverrunRuleBuilder and all
        // three water types use WaterRuleBuilder. SPOT_PRICES_DAILY_UPDATE is not in this map.
        val localBuilderMap = mapOf(
            NotificationTriggerType.DAILY_PERCENT_OVERRUN to ConsumptionOverrunRuleBuilder(),
            NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN to ConsumptionOverrunRuleBuilder(),
            NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW to ConsumptionStatusChangeRuleBuilder(),
            NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED to ConsumptionStatusChangeRuleBuilder(),
            NotificationTriggerType.WATER_BURST to WaterRuleBuilder(),
            NotificationTriggerType.WATER_LEAKAGE to WaterRuleBuilder(),
            NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW to WaterRuleBuilder(),
            NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED to ConsumptionThresholdExceededRuleBuilder(),
            NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED to ConsumptionThresholdExceededRuleBuilder(),
            NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS to OperationalStatusRuleBuilder()
        )

        // Spot prices are kept apart from the other types and go to the data source as its
        // location builders. The other ten types go in as its device builders.
        val localBuilderMapForDataCarryingTypes = mapOf(
            NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE to SpotPricesRuleBuilder()
        )

        // The pairing of DAOs to builder maps is set here: the device DAO sits beside
        // localBuilderMap and the location DAO beside the spot-price map.
        val localDataSource = DralaVanLocalDataSource(
            deviceDralaVanDao = wattsDatabase.deviceNotificationsRulesDao(),
            locationDralaVanDao = wattsDatabase.locationNotificationRulesDao(),
            deviceNotificationBuilders = localBuilderMap,
            locationNotificationBuilders = localBuilderMapForDataCarryingTypes,
            logger = logger
        )

        // The remote map has eleven entries in a single map, spot prices and heating status
        // included. The entries pair remote trigger types with builders in the same groups as the
        // local map, for example both status-change directions use
        // ConsumptionStatusChangeTriggerBuilder.
        val remoteDataSource = NotificationsRemoteDataSource(
            notificationTriggerService = retrofit.create(NotificationTriggerService::class.java),
            secureStorage = secureStorage,
            notificationBuilders = mapOf(
                NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed to ConsumptionStatusChangeTriggerBuilder(),
                NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow to ConsumptionStatusChangeTriggerBuilder(),
                NotificationTriggerTypeRemote.DailyConsumptionOverrun to ConsumptionOverrunTriggerBuilder(),
                NotificationTriggerTypeRemote.PeriodConsumptionOverrun to ConsumptionOverrunTriggerBuilder(),
                NotificationTriggerTypeRemote.WaterExcessiveFlowBurst to WaterTriggerBuilder(),
                NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage to WaterTriggerBuilder(),
                NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption to WaterTriggerBuilder(),
                NotificationTriggerTypeRemote.HourlyThresholdExceeded to ConsumptionThresholdExceededTriggerBuilder(),
                NotificationTriggerTypeRemote.DailyThresholdExceeded to ConsumptionThresholdExceededTriggerBuilder(),
                NotificationTriggerTypeRemote.SpotPricesDailyUpdate to SpotPricesTriggerBuilder(),
                NotificationTriggerTypeRemote.HeatingOperationalDailyStatus to OperationalStatusTriggerBuilder()
            ),
            logger = logger
        )

        // The repository receives only the two data sources, so any sync between local rules and
        // remote triggers goes through them.
        return DralaVanRepositoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource
        )
    }
}
