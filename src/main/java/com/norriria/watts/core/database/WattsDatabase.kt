/*
 * Declares the Room schema at version 66. It lists every table as an entity class, the schema
 * steps Room migrates on its own, and the value converters. It also exposes one generated accessor
 * per DAO. Builder opens this class, and Room then runs any pending migrations before the first
 * query. Legacy entities and DAOs sit beside newer ones in the entity, location and device
 * packages. Three of the newer entity classes share simple names with legacy imports, so they are
 * written with their full package names.
 */
package com.norriria.watts.core.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.norriria.watts.core.database.dao.device.DeviceDao
import com.norriria.watts.core.database.dao.device.SubscriptionDao
import com.norriria.watts.core.database.dao.location.AddressDao
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.CardEntity
import com.norriria.watts.core.database.legacy.entity.CardsDao
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.ConsentEntity
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.DiagnosticsDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.EventDao
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.BravaVanDao
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.core.database.legacy.entity.UserDao
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.core.database.migration.MigrationSpecs
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.database.util.LocalDateConverter
import com.norriria.watts.core.database.util.ZoneIdConverter

/**
 * Each automatic step needs the exported schema JSON for both of its versions, because Room
 * generates the SQL by comparing the two. Steps with a spec also run that spec's onPostMigrate
 * after the generated SQL, as the 41 to 42 class shows. Any step not listed here, such as 39 to
 * 40, 43 to 44 or 65 to 66, must come from the manual migrations that Builder registers. Otherwise
 * Room throws when it opens a database stored at that older version. Changing an entity without
 * raising version makes Room refuse to open the existing file, because its schema hash no longer
 * matches.
 */
@Database(
    entities = [
        UserEntity::class,
        LegalAgreementActionEntity::class,
        TermsAndConditionsEntity::class,
        TermsAndConditionsTextEntity::class,
        PrivacyPolicyEntity::class,
        PrivacyPolicyTextEntity::class,
        ConsentEntity::class,
        LocationEntity::class,
        DeviceEntity::class,
        DevicePricePlanUserEntity::class,
        DevicePricePlanUtilityEntity::class,
        DevicePricePlanComputedEntity::class,
        WelmeRenEntity::class,
        WelmeRenReadingEntity::class,
        EventSynchronisationEntity::class,
        DeadQueueEventEntity::class,
        HeatingConsumptionEntity::class,
        BravaVanEntity::class,
        LocationWeatherHistoryEntity::class,
        DeviceNotificationTriggerEntity::class,
        LocationNotificationTriggerEntity::class,
        NotificationEntity::class,
        LocationWeatherSynchronisationDateEntity::class,
        ElectricityConsumptionEntity::class,
        ElectricitySynchronisationDateEntity::class,
        ElectricityConsumptionSynchronisationDateEntity::class,
        ElectricityConsumptionForecastUpdateSynchronisationDateEntity::class,
        ElectricityConsumptionSynchronisationStateEntity::class,
        ElectricityPriceEntity::class,
        SettingEntity::class,
        ElectricityPriceSyncInfoEntity::class,
        BaseEnergySynchronisationDateEntity::class,
        BaseEnergyForecastSynchronisationDateEntity::class,
        WaterConsumptionEntity::class,
        DeviceSynchronisationStatusEntity::class,
        LocationSynchronisationStatusEntity::class,
        FeatureToggleEntity::class,
        SubscriptionEntity::class,
        CardEntity::class,
        InAppMessageForDeviceEntity::class,
        InAppMessageCompanyAdEntity::class,
        com.norriria.watts.core.database.entity.location.LocationEntity::class,
        AddressEntity::class,
        com.norriria.watts.core.database.entity.device.DeviceEntity::class,
        com.norriria.watts.core.database.entity.device.SubscriptionEntity::class,
        Co2Entity::class,
        EnergyOriginEntity::class
    ],
    autoMigrations = [
        AutoMigration(from = 38, to = 39),
        AutoMigration(from = 40, to = 41),
        AutoMigration(
            from = 41,
            to = 42,
            spec = MigrationSpecs.Schema41to42::class
        ),
        AutoMigration(
            from = 42,
            to = 43,
            spec = MigrationSpecs.Schema42to43::class
        ),
        AutoMigration(from = 45, to = 46),
        AutoMigration(from = 46, to = 47),
        AutoMigration(
            from = 48,
            to = 49,
            spec = MigrationSpecs.Schema48to49::class
        ),
        AutoMigration(
            from = 53,
            to = 54,
            spec = MigrationSpecs.Schema53to54::class
        ),
        AutoMigration(
            from = 56,
            to = 57
        ),
        AutoMigration(
            from = 58,
            to = 59
        ),
        AutoMigration(
            from = 61,
            to = 62,
            spec = MigrationSpecs.Schema61to62::class
        ),
        AutoMigration(
            from = 62,
            to = 63,
            spec = MigrationSpecs.Schema62to63::class
        ),
        AutoMigration(
            from = 63,
            to = 64,
            spec = MigrationSpecs.Schema63to64::class
        ),
        AutoMigration(
            from = 64,
            to = 65
        )
    ],
    version = 66
)
/**
 * Converters declared at the database level apply to every entity and DAO listed here. A column
 * can therefore use a type that one of these four converters handles, without any per-entity
 * annotation.
 */
@TypeConverters(
    InstantConverter::class,
    LocalDateConverter::class,
    ZoneIdConverter::class,
    BigDecimalConverter::class
)
/**
 * Room generates a concrete subclass that implements each abstract accessor. Each accessor returns
 * one cached DAO instance per database object. All DAOs share this database's connections, so
 * calls made on several of them can run inside a single transaction on this database.
 */
abstract class WattsDatabase : RoomDatabase() {
    // The DAO type named here has no entity class of the same name in the entity list. Its queries
    // must therefore target tables declared by other entities.
    abstract fun consumptionDao(): ConsumptionDao

    abstract fun electricityPriceDao(): ElectricityPriceDao

    abstract fun welmeRenDao(): WelmeRenDao

    abstract fun welmeRenReadingDao(): WelmeRenReadingDao

    abstract fun userDao(): UserDao

    abstract fun eventDao(): EventDao

    abstract fun deadQueueEventDao(): DeadQueueEventDao

    abstract fun heatingConsumptionDao(): HeatingConsumptionDao

    abstract fun bravaVanDao(): BravaVanDao

    abstract fun notificationCenterDao(): NotificationCenterDao

    abstract fun electricityConsumptionDao(): ElectricityConsumptionDao

    abstract fun electricityPriceSyncInfoDao(): ElectricityPriceSyncInfoDao

    abstract fun privacyPolicyDao(): PrivacyPolicyDao

    // The accessor name is abbreviated differently from the DAO type it returns. Callers must use
    // this exact spelling.
    abstract fun electricitySyncnDateDao(): ElectricitySynchronisationDateDao

    abstract fun electricityConsumptionSynchronisationDateDao(): ElectricityConsumptionSynchronisationDateDao

    abstract fun electricityConsumptionForecastUpdateSynchronisationDateDao(): ElectricityConsumptionForecastUpdateSynchronisationDateDao

    // This accessor returns the consumption synchronisation state DAO, although its name leaves
    // out the word consumption.
    abstract fun electricitySynchronisationStateDao(): ElectricityConsumptionSynchronisationStateDao

    abstract fun settingsDao(): SettingsDao

    abstract fun cardsDao(): CardsDao

    abstract fun waterConsumptionDao(): WaterConsumptionDao

    abstract fun locationWeatherHistoryDao(): LocationWeatherHistoryDao

    abstract fun locationSynchronisationStatusDao(): LocationSynchronisationStatusDao

    abstract fun locationWeatherSynchronisationDateDao(): LocationWeatherSynchronisationDateDao

    abstract fun consentDao(): ConsentDao

    abstract fun baseEnergySynchronisationDateDao(): BaseEnergySynchronisationDateDao

    abstract fun baseEnergyForecastSynchronisationDateDao(): BaseEnergyForecastSynchronisationDateDao

    // The accessor name and the returned type differ. Search for LocationDralaVanDao, not for a
    // notification-rules DAO type, when tracing its queries.
    abstract fun locationNotificationRulesDao(): LocationDralaVanDao

    // Like the location accessor above, this returns DeviceDralaVanDao from the legacy package
    // under a notification-rules name.
    abstract fun deviceNotificationsRulesDao(): DeviceDralaVanDao

    abstract fun featureToggleDao(): FeatureToggleDao

    abstract fun deviceSynchronisationStatusDao(): DeviceSynchronisationStatusDao

    abstract fun legalAgreementActionDao(): LegalAgreementActionDao

    abstract fun termsAndConditionsDao(): TermsAndConditionsDao

    // This accessor returns the legacy SubscriptionsDao. It differs by one letter from
    // subscriptionDao at the end of the class, which returns the newer dao.device.SubscriptionDao.
    abstract fun subscriptionsDao(): SubscriptionsDao

    // This is one of three device-related accessors, along with devicesDao and deviceDao. Only
    // deviceDao returns a type from the newer dao.device package.
    abstract fun legacyDeviceDao(): LegacyDeviceDao

    abstract fun inAppMessageCompanyAdDao(): InAppMessageCompanyAdDao

    abstract fun inAppMessageForDeviceDao(): InAppMessageForDeviceDao

    // This returns the legacy LocationDao. The accessor named locationDao further down returns a
    // different class from dao.location.
    abstract fun legacyLocationDao(): LocationDao

    abstract fun devicesDao(): DevicesDao

    // The annotation makes Kotlin warn at every call site, but Room still generates and returns a
    // working DAO.
    @Deprecated("This class was made for debugging purposes only and shouldn't be used for other than debugging")
    abstract fun diagnosticsDao(): DiagnosticsDao

    abstract fun deviceConfigurationsDao(): DeviceConfigurationsDao

    // The accessor name mentions only CO2, but the returned Co2AndOriginDao comes from the
    // dao.location package. It sits beside both Co2Entity and EnergyOriginEntity.
    abstract fun co2Dao(): Co2AndOriginDao

    // The full package name is needed here because the legacy LocationDao is imported under the
    // same simple name.
    abstract fun locationDao(): com.norriria.watts.core.database.dao.location.LocationDao

    abstract fun addressDao(): AddressDao

    // This returns the DeviceDao from dao.device, not the legacy device DAOs above.
    abstract fun deviceDao(): DeviceDao

    abstract fun subscriptionDao(): SubscriptionDao

}
