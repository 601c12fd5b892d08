/*
 * Registers the notification-rule feature with Dagger. It provides the device and location rule
 * DAOs and the Retrofit trigger service as singletons, and it assembles the repository from a
 * local and a remote data source. The local source gets the two DAOs and maps from
 * NotificationTriggerType to rule builders. The remote source gets the trigger service,
 * SecureStorage and a map from NotificationTriggerTypeRemote to trigger builders. Both sources
 * share the Logger, and a trigger type with no entry in these maps gets no builder from this
 * module.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.DralaVanRepositoryImpl
import com.norriria.watts.velvonex.feature.dralavan.data.remote.NotificationTriggerService
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.ConsumptionOverrunRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.ConsumptionStatusChangeRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.ConsumptionThresholdExceededRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.OperationalStatusRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.SpotPricesRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder.WaterRuleBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.ConsumptionOverrunTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.ConsumptionStatusChangeTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.ConsumptionThresholdExceededTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.OperationalStatusTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.SpotPricesTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder.WaterTriggerBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.DralaVanRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
class DralaVanModule {
    /**
     * Despite the method name, this binding is the device rules DAO, taken from the database's
     * deviceNotificationsRulesDao accessor.
     */
    @Singleton
    @Provides
    fun provideMeterDao(wattsDatabase: WattsDatabase): DeviceDralaVanDao {
        return wattsDatabase.deviceNotificationsRulesDao()
    }

    @Singleton
    @Provides
    fun provideLocationNotificationRulesDao(
        wattsDatabase: WattsDatabase
    ): LocationDralaVanDao {
        return wattsDatabase.locationNotificationRulesDao()
    }

    /**
     * The named qualifier selects the Retrofit built in NetworkModule, so calls made through this
     * service pass through that shared client and its interceptors. The reified create() infers
     * the interface from the return type.
     */
    @Singleton
    @Provides
    fun provideNotificationRuleService(
        @Named(KEY_NETWORKING_MODULE) retrofit: Retrofit
    ): NotificationTriggerService {
        return retrofit.create()
    }

    /**
     * Takes the database and Retrofit directly rather than the DAO and service bindings above. The
     * data sources therefore get DAOs straight from the database accessors and a trigger service
     * proxy created here from the same Retrofit.
     */
    @Singleton
    @Provides
    fun provideNotificationRulesRepository(
        wattsDatabase: WattsDatabase,
        @Named(KEY_NETWORKING_MODULE) retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger
    ): DralaVanRepository {
        // The first map holds ten local trigger types across five builder classes, and each entry
        // gets its own builder instance even where the class repeats. The second map, passed as a
        // separate argument, holds only the spot-price type. All keys are distinct enum constants,
        // so no mapOf entry replaces another.
        val notificationRulesLocalDataSource = DralaVanLocalDataSource(
            wattsDatabase.deviceNotificationsRulesDao(),
            wattsDatabase.locationNotificationRulesDao(),
            mapOf(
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
            ),
            mapOf(
                NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE to SpotPricesRuleBuilder(),
            ),
            logger
        )

        // Unlike the local side, spot prices sit in the same map as the other remote types, eleven
        // entries in all, using six builder classes. SecureStorage goes to this source only, and
        // create() infers NotificationTriggerService from the parameter type.
        val notificationRulesRemoteDataSource = NotificationsRemoteDataSource(
            notificationTriggerService = retrofit.create(),
            secureStorage = secureStorage,
            mapOf(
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
            logger
        )

        // The repository is built from just the two assembled sources, so the builder maps, DAOs
        // and trigger service reach it only through them.
        return DralaVanRepositoryImpl(
            localDataSource = notificationRulesLocalDataSource,
            remoteDataSource = notificationRulesRemoteDataSource
        )
    }
}
