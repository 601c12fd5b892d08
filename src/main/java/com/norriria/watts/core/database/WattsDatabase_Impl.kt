/*
 * Defines the concrete Room database behind WattsDatabase: it builds, drops, checks and empties
 * the SQLite schema and hands out one DAO implementation per DAO type. When Room opens the file it
 * uses the delegate from createOpenDelegate. createAllTables builds every table on first creation
 * and stores the identity hash. onOpen switches on foreign keys and starts change tracking. After
 * migrations, onValidateSchema compares each live table with the expected columns, keys and
 * indices. The table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables describe one schema, so a table added or renamed in
 * one place has to change in all five. Most tables hang off users, locations, devices, location or
 * address through ON DELETE CASCADE keys, so deleting a parent row also removes its dependent
 * rows.
 */
package com.norriria.watts.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.norriria.watts.core.database.dao.device.DeviceDao
import com.norriria.watts.core.database.dao.device.DeviceDao_Impl
import com.norriria.watts.core.database.dao.device.SubscriptionDao
import com.norriria.watts.core.database.dao.device.SubscriptionDao_Impl
import com.norriria.watts.core.database.dao.location.AddressDao
import com.norriria.watts.core.database.dao.location.AddressDao_Impl
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao_Impl
import com.norriria.watts.core.database.dao.location.LocationDao
import com.norriria.watts.core.database.dao.location.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.CardsDao
import com.norriria.watts.core.database.legacy.entity.CardsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.ConsentDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao_Impl
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl
import com.norriria.watts.core.database.legacy.entity.DiagnosticsDao
import com.norriria.watts.core.database.legacy.entity.DiagnosticsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.EventDao
import com.norriria.watts.core.database.legacy.entity.EventDao_Impl
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.BravaVanDao
import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao_Impl
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao_Impl
import com.norriria.watts.core.database.legacy.entity.SettingsDao
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.UserDao
import com.norriria.watts.core.database.legacy.entity.UserDao_Impl
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl

import kotlin.reflect.KClass

/**
 * Database class whose only state is the set of lazy DAO holders; every query and schema step runs
 * on a connection that Room passes in. Version 66 and the identity hash live in the open delegate,
 * and the DAO accessors at the end return the shared, lazily built implementations.
 */
class WattsDatabase_Impl : WattsDatabase() {
  // Each DAO implementation is created on first access.
  private val addressDaoLazy: Lazy<AddressDao> = lazy {
    AddressDao_Impl(this)
  }

  /**
   * This LocationDao is the one imported from dao.location. The legacy entity package has its own
   * LocationDao type, which legacyLocationDaoLazy holds under its fully qualified name.
   */
  private val locationDaoLazy: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  /**
   * DeviceDao is one of three device-related DAO types here, alongside LegacyDeviceDao and
   * DevicesDao. Each type has its own holder and accessor, and none shares an instance with the
   * others.
   */
  private val deviceDaoLazy: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  /**
   * SubscriptionDao comes from dao.device and is a different type from the legacy SubscriptionsDao
   * held further down; the two names differ only by the trailing s.
   */
  private val subscriptionDaoLazy: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val userDaoLazy: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val legalAgreementActionDaoLazy: Lazy<LegalAgreementActionDao> = lazy {
    LegalAgreementActionDao_Impl(this)
  }

  private val termsAndConditionsDaoLazy: Lazy<TermsAndConditionsDao> = lazy {
    TermsAndConditionsDao_Impl(this)
  }

  private val privacyPolicyDaoLazy: Lazy<PrivacyPolicyDao> = lazy {
    PrivacyPolicyDao_Impl(this)
  }

  private val consentDaoLazy: Lazy<ConsentDao> = lazy {
    ConsentDao_Impl(this)
  }

  /**
   * The fully qualified name is needed because the simple name LocationDao already refers to the
   * imported dao.location type. The same qualification recurs in the type-converter map and in
   * legacyLocationDao().
   */
  private val legacyLocationDaoLazy: Lazy<com.norriria.watts.core.database.legacy.entity.LocationDao> =
      lazy {
    com.norriria.watts.core.database.legacy.entity.LocationDao_Impl(this)
  }

  /**
   * LegacyDeviceDao backs legacyDeviceDao(); it is a separate type from DeviceDao and DevicesDao,
   * so switching callers between them means switching to a different interface.
   */
  private val legacyDeviceDaoLazy: Lazy<LegacyDeviceDao> = lazy {
    LegacyDeviceDao_Impl(this)
  }

  private val welmeRenDaoLazy: Lazy<WelmeRenDao> = lazy {
    WelmeRenDao_Impl(this)
  }

  private val welmeRenReadingDaoLazy: Lazy<WelmeRenReadingDao> = lazy {
    WelmeRenReadingDao_Impl(this)
  }

  private val eventDaoLazy: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val deadQueueEventDaoLazy: Lazy<DeadQueueEventDao> = lazy {
    DeadQueueEventDao_Impl(this)
  }

  private val heatingConsumptionDaoLazy: Lazy<HeatingConsumptionDao> = lazy {
    HeatingConsumptionDao_Impl(this)
  }

  private val locationWeatherHistoryDaoLazy: Lazy<LocationWeatherHistoryDao> = lazy {
    LocationWeatherHistoryDao_Impl(this)
  }

  /**
   * The field name speaks of notification rules, but the type it holds is DeviceDralaVanDao; the
   * accessor deviceNotificationsRulesDao() reads this field.
   */
  private val deviceNotificationRulesDaoLazy: Lazy<DeviceDralaVanDao> = lazy {
    DeviceDralaVanDao_Impl(this)
  }

  /**
   * Like the device holder above, the field name differs from the type: it holds a
   * LocationDralaVanDao and backs locationNotificationRulesDao().
   */
  private val locationNotificationRulesDaoLazy: Lazy<LocationDralaVanDao> = lazy {
    LocationDralaVanDao_Impl(this)
  }

  private val locationWeatherSynchronisationDateDaoLazy: Lazy<LocationWeatherSynchronisationDateDao> =
      lazy {
    LocationWeatherSynchronisationDateDao_Impl(this)
  }

  private val bravaVanDaoLazy: Lazy<BravaVanDao> = lazy {
    BravaVanDao_Impl(this)
  }

  private val electricityConsumptionDaoLazy: Lazy<ElectricityConsumptionDao> = lazy {
    ElectricityConsumptionDao_Impl(this)
  }

  /**
   * Holds the DAO returned by electricitySyncnDateDao(); the accessor name is shorter than the
   * type name, so search by type when looking for its callers.
   */
  private val electricitySynchronisationDateDaoLazy: Lazy<ElectricitySynchronisationDateDao> = lazy {
    ElectricitySynchronisationDateDao_Impl(this)
  }

  private val electricityConsumptionSynchronisationDateDaoLazy:
      Lazy<ElectricityConsumptionSynchronisationDateDao> = lazy {
    ElectricityConsumptionSynchronisationDateDao_Impl(this)
  }

  private val electricityConsumptionForecastUpdateSynchronisationDateDaoLazy:
      Lazy<ElectricityConsumptionForecastUpdateSynchronisationDateDao> = lazy {
    ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl(this)
  }

  private val electricityPriceDaoLazy: Lazy<ElectricityPriceDao> = lazy {
    ElectricityPriceDao_Impl(this)
  }

  private val settingsDaoLazy: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val electricityPriceSyncInfoDaoLazy: Lazy<ElectricityPriceSyncInfoDao> = lazy {
    ElectricityPriceSyncInfoDao_Impl(this)
  }

  private val baseEnergySynchronisationDateDaoLazy: Lazy<BaseEnergySynchronisationDateDao> = lazy {
    BaseEnergySynchronisationDateDao_Impl(this)
  }

  private val baseEnergyForecastSynchronisationDateDaoLazy:
      Lazy<BaseEnergyForecastSynchronisationDateDao> = lazy {
    BaseEnergyForecastSynchronisationDateDao_Impl(this)
  }

  /**
   * The field and its type use the word Consumption, but the accessor that returns it is
   * electricitySynchronisationStateDao().
   */
  private val electricityConsumptionSynchronisationStateDaoLazy:
      Lazy<ElectricityConsumptionSynchronisationStateDao> = lazy {
    ElectricityConsumptionSynchronisationStateDao_Impl(this)
  }

  private val deviceSynchronisationStatusDaoLazy: Lazy<DeviceSynchronisationStatusDao> = lazy {
    DeviceSynchronisationStatusDao_Impl(this)
  }

  private val locationSynchronisationStatusDaoLazy: Lazy<LocationSynchronisationStatusDao> = lazy {
    LocationSynchronisationStatusDao_Impl(this)
  }

  private val waterConsumptionDaoLazy: Lazy<WaterConsumptionDao> = lazy {
    WaterConsumptionDao_Impl(this)
  }

  private val featureToggleDaoLazy: Lazy<FeatureToggleDao> = lazy {
    FeatureToggleDao_Impl(this)
  }

  /**
   * DevicesDao, DeviceConfigurationsDao, ConsumptionDao, NotificationCenterDao and DiagnosticsDao
   * each have a holder and an accessor like the others; the same laziness and single-instance
   * behaviour applies to them.
   */
  private val devicesDaoLazy: Lazy<DevicesDao> = lazy {
    DevicesDao_Impl(this)
  }

  private val deviceConfigurationsDaoLazy: Lazy<DeviceConfigurationsDao> = lazy {
    DeviceConfigurationsDao_Impl(this)
  }

  private val subscriptionsDaoLazy: Lazy<SubscriptionsDao> = lazy {
    SubscriptionsDao_Impl(this)
  }

  private val cardsDaoLazy: Lazy<CardsDao> = lazy {
    CardsDao_Impl(this)
  }

  private val inAppMessageForDeviceDaoLazy: Lazy<InAppMessageForDeviceDao> = lazy {
    InAppMessageForDeviceDao_Impl(this)
  }

  private val inAppMessageCompanyAdDaoLazy: Lazy<InAppMessageCompanyAdDao> = lazy {
    InAppMessageCompanyAdDao_Impl(this)
  }

  private val notificationCenterDaoLazy: Lazy<NotificationCenterDao> = lazy {
    NotificationCenterDao_Impl(this)
  }

  private val consumptionDaoLazy: Lazy<ConsumptionDao> = lazy {
    ConsumptionDao_Impl(this)
  }

  /**
   * The field is named for co2 but holds a Co2AndOriginDao, which co2Dao() returns.
   */
  private val co2DaoLazy: Lazy<Co2AndOriginDao> = lazy {
    Co2AndOriginDao_Impl(this)
  }

  private val diagnosticsDaoLazy: Lazy<DiagnosticsDao> = lazy {
    DiagnosticsDao_Impl(this)
  }

  /**
   * Builds the delegate Room consults while opening the file. The first argument, 66, is the
   * schema version: a file stored at a lower version is taken through the migration path and then
   * through onValidateSchema. The first hash string is the identity hash that createAllTables
   * writes into room_master_table and that Room compares on later opens. The second is the legacy
   * form of the identity hash, which Room also accepts.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(66,
        "f36c41fe7aba8e8d49aff054f7410904", "34b273349b69ca2984e09722f77fa8c4") {
      // Room calls this only when the database file is first created, not on upgrade. IF NOT
      // EXISTS makes a repeated run skip tables and indices that are already there. Creation order
      // does not have to follow the foreign keys, because SQLite resolves a REFERENCES target only
      // when rows are written. That is why locationWeatherHistory can reference
      // locationWeatherSynchronisationDate, and location can reference address, before those
      // tables are created.
      override fun createAllTables(connection: SQLiteConnection) {
        // users is keyed by userId alone. legalAgreementActions and eventSynchronisations
        // reference it with ON DELETE CASCADE but ON UPDATE NO ACTION. Deleting a user therefore
        // removes those child rows, while changing a userId that they still reference fails the
        // statement once foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT, `email` TEXT, `authenticationProvider` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        // The primary key is legalAgreementId alone, not the pair with userId. A second row with
        // the same legalAgreementId therefore collides with the first whatever its userId is. The
        // userId must match an existing users row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `legalAgreementActions` (`legalAgreementId` TEXT NOT NULL, `userId` TEXT NOT NULL, `date` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`legalAgreementId`), FOREIGN KEY(`userId`) REFERENCES `users`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing a foreign key's child column lets SQLite find the rows that belong to one user
        // without a full scan, both for lookups and when a cascade runs. The same pattern recurs
        // below for the other locationId and deviceId indices.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_legalAgreementActions_userId` ON `legalAgreementActions` (`userId`)")
        // The composite key (locale, legalAgreementId) allows one row per agreement per locale;
        // for example, one agreement published in two locales gives two rows. Because locale leads
        // the key, lookups by legalAgreementId alone need the separate index created next.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `termsAndConditions` (`locale` TEXT NOT NULL, `legalAgreementId` TEXT NOT NULL, `version` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`locale`, `legalAgreementId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_termsAndConditions_legalAgreementId` ON `termsAndConditions` (`legalAgreementId`)")
        // Text rows get their own AUTOINCREMENT id and attach to a terms row through the pair
        // (locale, legalAgreementId), matched column for column. Deleting that terms row deletes
        // all of its text rows. Inserting a text whose pair has no parent fails once foreign keys
        // are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `termsAndConditionsText` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locale` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `legalAgreementId` TEXT NOT NULL, FOREIGN KEY(`locale`, `legalAgreementId`) REFERENCES `termsAndConditions`(`locale`, `legalAgreementId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_termsAndConditionsText_id` ON `termsAndConditionsText` (`id`)")
        // Unlike termsAndConditions, the key also includes id, so the same agreement and locale
        // can hold several policy rows that differ only in id. No index on legalAgreementId is
        // created for this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privacyPolicy` (`locale` TEXT NOT NULL, `legalAgreementId` TEXT NOT NULL, `version` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`locale`, `legalAgreementId`, `id`))")
        // The three-column foreign key pairs columns by position: locale to locale,
        // legalAgreementId to legalAgreementId, and policyId to id. Each text row therefore
        // belongs to exactly one policy row, and it is deleted with that row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privacyPolicyText` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locale` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `legalAgreementId` TEXT NOT NULL, `policyId` INTEGER NOT NULL, FOREIGN KEY(`locale`, `legalAgreementId`, `policyId`) REFERENCES `privacyPolicy`(`locale`, `legalAgreementId`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_privacyPolicyText_id` ON `privacyPolicyText` (`id`)")
        // consent stores header and body in the row itself, so unlike the other two agreement
        // kinds it has no child text table. Its key and its legalAgreementId index follow the same
        // shape as termsAndConditions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `consent` (`locale` TEXT NOT NULL, `legalAgreementId` TEXT NOT NULL, `version` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `title` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`locale`, `legalAgreementId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_consent_legalAgreementId` ON `consent` (`legalAgreementId`)")
        // locations, whose entity lives in legacy.entity, is the parent of devices, manualMeters,
        // dralaVanLocations, electricityPrice, electricityPriceSyncInfo and cards. The
        // location table further down is a separate table keyed by id, and no foreign key links
        // the two.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `squareMeters` INTEGER, `streetName` TEXT NOT NULL, `houseNumber` TEXT, `floor` TEXT, `door` TEXT, `city` TEXT, `postalCode` TEXT NOT NULL, `numberOfResidents` INTEGER, `primaryHeatingType` TEXT, `obbeLiaType` TEXT, `houseType` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`locationId`))")
        // The foreign key to locations is DEFERRABLE INITIALLY DEFERRED. Inside a transaction, a
        // device may be written before its location exists; the check happens only at commit. ON
        // UPDATE CASCADE rewrites locationId here when a location's key changes. allowM3 defaults
        // to false, which SQLite stores as 0, so rows inserted without that column read back as
        // false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `locationId` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, `isProducing` INTEGER NOT NULL, `unitPrice` TEXT NOT NULL, `allowM3` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`deviceId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // This index serves device lookups by location and the cascade from locations. Deleting
        // one location touches only its devices rather than scanning the whole devices table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_locationId` ON `devices` (`locationId`)")
        // User price plans are keyed by id alone, so one id names one plan whatever device it
        // belongs to. They are deleted with their device and follow its deviceId if that key
        // changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanUser` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This table has neither a deviceId column nor a foreign key, so its rows remain when
        // devices or locations are deleted. The column name from is an SQL keyword and can only be
        // used because it is backquoted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanUtility` (`id` TEXT NOT NULL, `provider` TEXT, `utilityType` TEXT NOT NULL, `from` TEXT NOT NULL, `price` TEXT NOT NULL, `unitType` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key (id, deviceId) lets the same plan id appear once for each device; for example,
        // plan p1 on devices d1 and d2 gives two rows. Like the user plans, these rows cascade
        // with their device.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanComputed` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `created` TEXT NOT NULL, `isUtilityDefault` INTEGER NOT NULL, `isDisabled` INTEGER NOT NULL, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Meters hang off a locations row and cascade with it. meterReadings in turn cascade from
        // a meter, so deleting one location removes its meters and then all of their readings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `manualMeters` (`meterId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `category` TEXT NOT NULL, `unit` TEXT NOT NULL, `type` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isSubMeter` INTEGER NOT NULL, PRIMARY KEY(`meterId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_manualMeters_locationId` ON `manualMeters` (`locationId`)")
        // The child column is called welmeRenId while the parent column is meterId; only the
        // foreign key ties them together. For example, a reading with welmeRenId m1 needs a
        // manualMeters row whose meterId is m1 once foreign keys are on, and it is deleted with
        // that meter.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meterReadings` (`id` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `value` REAL NOT NULL, `welmeRenId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`welmeRenId`) REFERENCES `manualMeters`(`meterId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meterReadings_welmeRenId` ON `meterReadings` (`welmeRenId`)")
        // At most one synchronisation timestamp per user, because userId is the whole key. The row
        // is deleted with the user, and the user's key cannot change while this row refers to it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventSynchronisations` (`userId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `users`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // There is no foreign key, so queued entries are kept whatever happens to users or
        // devices. The key (id, type, identifier) allows the same id to appear again under a
        // different type or identifier.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventsDeadQueue` (`id` TEXT NOT NULL, `created` TEXT NOT NULL, `type` INTEGER NOT NULL, `identifier` INTEGER NOT NULL, `additionalData` TEXT, `correlationId` TEXT NOT NULL, `synchronisationType` TEXT NOT NULL, PRIMARY KEY(`id`, `type`, `identifier`))")
        // There is one row per device and startDate. endDate is not part of the key, so a second
        // interval for the same device and start collides with the first. measuredQuality defaults
        // to the text NONE for rows written without it. The other measures are nullable REAL
        // columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `heatingConsumptions` (`deviceId` TEXT NOT NULL, `volume` REAL, `volumeForecast` REAL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, `measuredQuality` TEXT NOT NULL DEFAULT 'NONE', PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The index on (deviceId, startDate, endDate) serves queries that filter by device and
        // date range. Its leading deviceId column also covers lookups by device during cascades
        // from devices.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_heatingConsumptions_deviceId_startDate_endDate` ON `heatingConsumptions` (`deviceId`, `startDate`, `endDate`)")
        // Rows are keyed by device and the full (fromUtc, toUtc) window, so the same start with a
        // different end is a separate row. The average temperatures and the utilisation value are
        // stored as TEXT, and only utilisationStatus is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bravaVan` (`deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `avgInletTemp` TEXT, `avgOutletTemp` TEXT, `avgExpectedOutletTemp` TEXT, `utilisationValue` TEXT, `utilisationStatus` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `fromUtc`, `toUtc`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Weather rows are keyed by postalCode and observationDate and depend on a
        // locationWeatherSynchronisationDate row with the same postalCode, not on any location.
        // Deleting that sync row deletes its history. Changing its postalCode is refused while
        // history rows still use it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `locationWeatherHistory` (`postalCode` TEXT NOT NULL, `maximalTemperature` REAL, `minimalTemperature` REAL, `windDirection` REAL, `windSpeed` REAL, `sunshineDuration` REAL, `observationDate` TEXT NOT NULL, PRIMARY KEY(`postalCode`, `observationDate`), FOREIGN KEY(`postalCode`) REFERENCES `locationWeatherSynchronisationDate`(`postalCode`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The key (deviceId, triggerType) allows at most one row per trigger type per device;
        // threshold is optional TEXT. Rows are deleted with their device.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dralaVanDevices` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `threshold` TEXT, `triggerType` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `triggerType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanDevices_deviceId` ON `dralaVanDevices` (`deviceId`)")
        // Same shape as dralaVanDevices but hung off locations and without a threshold column: one
        // row per location and triggerType, removed with the location.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dralaVanLocations` (`locationId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, PRIMARY KEY(`locationId`, `triggerType`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanLocations_locationId` ON `dralaVanLocations` (`locationId`)")
        // deviceId and locationId are plain nullable columns with no foreign key. Notifications
        // therefore stay when the device or location they mention is deleted, and they can name
        // ids that exist in neither table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` TEXT NOT NULL, `type` TEXT NOT NULL, `header` TEXT, `body` TEXT, `issuedAt` TEXT NOT NULL, `issuedFor` TEXT NOT NULL, `deviceId` TEXT, `locationId` TEXT, `externalUrl` TEXT, PRIMARY KEY(`notificationId`))")
        // This table is the parent of locationWeatherHistory and keeps one row per postalCode. It
        // has no link to locations or address, so postal codes here are not checked against them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `locationWeatherSynchronisationDate` (`postalCode` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`postalCode`))")
        // Same key and index pattern as heatingConsumptions, with alwaysOn values in place of the
        // volume columns and no measuredQuality column or default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityConsumptions` (`deviceId` TEXT NOT NULL, `alwaysOnValue` REAL, `alwaysOnForecastValue` REAL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_electricityConsumptions_deviceId_startDate_endDate` ON `electricityConsumptions` (`deviceId`, `startDate`, `endDate`)")
        // This table and the next three each keep at most one row per device, because deviceId is
        // the whole key. Each row cascades with its device on both delete and update.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricitySynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityConsumptionSynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityConsumptionForecastUpdateSynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // All four state columns are required, so a device's state row can only be written with
        // every state set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityConsumptionSynchronisationState` (`deviceId` TEXT NOT NULL, `consumptionState` TEXT NOT NULL, `variableConsumptionState` TEXT NOT NULL, `forecastState` TEXT NOT NULL, `variableForecastState` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Prices are keyed by (locationId, fromUtc), and toUtc is not part of the key, so two
        // windows with the same start for one location collide. Price amounts are TEXT while their
        // percentage shares are REAL. Rows are deleted with the location.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityPrice` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `priceElectricity` TEXT NOT NULL, `priceElectricityPercentage` REAL NOT NULL, `priceTransport` TEXT NOT NULL, `priceTransportPercentage` REAL NOT NULL, `priceTaxes` TEXT NOT NULL, `priceTaxesPercentage` REAL NOT NULL, `priceInTotal` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // A plain key/value table with no foreign key; both columns are required and key is the
        // whole primary key, so each key holds one value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // One row per locations row. syncDate and both range bounds are nullable, so a row can
        // exist before any of them is set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `electricityPriceSyncInfo` (`locationId` TEXT NOT NULL, `syncDate` TEXT, `localDataRangeFromUtc` TEXT, `localDataRangeToUtc` TEXT, PRIMARY KEY(`locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unlike baseEnergyForecastSynchronisationDate below, this foreign key uses ON UPDATE NO
        // ACTION. Deleting a device still removes its row here, but changing a deviceId that this
        // table references fails instead of rewriting the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `baseEnergySynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `baseEnergyForecastSynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Same key, index and measuredQuality default of NONE as heatingConsumptions, without the
        // volume columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `waterConsumptions` (`deviceId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, `measuredQuality` TEXT NOT NULL DEFAULT 'NONE', PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_waterConsumptions_deviceId_startDate_endDate` ON `waterConsumptions` (`deviceId`, `startDate`, `endDate`)")
        // status is part of the key, so a device can hold one row per combination of deviceType,
        // target and status. A row carrying a new status for the same device and target therefore
        // has a different key from the old row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deviceSynchronisationStatus` (`deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `deviceType`, `target`, `status`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_deviceSynchronisationStatus_deviceId` ON `deviceSynchronisationStatus` (`deviceId`)")
        // The parent here is location(id), the table created further down, not locations. A row is
        // deleted when its location goes, including when that location is itself removed by the
        // deletion of its address.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `locationSynchronisationStatus` (`locationId` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`locationId`, `target`, `status`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_locationSynchronisationStatus_locationId` ON `locationSynchronisationStatus` (`locationId`)")
        // One flag per feature name, with no link to users or devices.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `featureToggles` (`feature` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`feature`))")
        // Subscriptions are keyed by (subscriptionId, deviceId) under devices, so one subscription
        // id can exist for several devices. tag may be null here, unlike in the subscription table
        // below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`subscriptionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `provider` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `tag` TEXT, `activeFrom` TEXT NOT NULL, `activeTo` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, PRIMARY KEY(`subscriptionId`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriptions_deviceId` ON `subscriptions` (`deviceId`)")
        // Cards are keyed by (cardId, locationId) under locations. isDeleted defaults to false, so
        // rows inserted without that column read back with it unset. The wifi fields come in
        // current and updated pairs, all nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`cardId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `meterType` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `wifiName` TEXT, `wifiStrength` INTEGER, `serialNumber` TEXT NOT NULL, `firmware` TEXT NOT NULL, `updatedWifiName` TEXT, `updatedWifiStrength` INTEGER, `isDeleted` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`cardId`, `locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The key (id, deviceId) lets one message id exist for several devices. type defaults to
        // the text GENERIC_WARNING, endDate may be null, and rows are deleted with their device.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageForDevice` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'GENERIC_WARNING', `imageUrl` TEXT, `actionButtonText` TEXT, `actionButtonUrl` TEXT, `actionButtonNavigation` TEXT, `endDate` TEXT, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unlike the device messages, this table has no foreign key and endDate is required.
        // isShown and isHidable are required integers with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageCompanyAd` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `imageUrl` TEXT, `endDate` TEXT NOT NULL, `disclaimerText` TEXT, `actionButtonText` TEXT, `actionButtonUrl` TEXT, `actionButtonNavigation` TEXT, `discountCode` TEXT, `isShown` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Each location row needs an address row whose externalId equals addressId. Deleting that
        // address deletes the location and, through the cascades below, its device, subscription,
        // co2, energyOrigin and locationSynchronisationStatus rows. timeZone and houseType are
        // required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` TEXT NOT NULL, `addressId` TEXT NOT NULL, `name` TEXT NOT NULL, `areaInMeter` INTEGER, `numberOfResidents` INTEGER, `numberOfEVs` INTEGER, `primaryHeatingType` TEXT, `obbeLiaType` TEXT, `houseType` TEXT NOT NULL, `usageType` TEXT, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`addressId`) REFERENCES `address`(`externalId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_location_addressId` ON `location` (`addressId`)")
        // address is the root of this tree and has no foreign key of its own. longitude and
        // latitude are required REAL values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `address` (`externalId` TEXT NOT NULL, `streetName` TEXT NOT NULL, `houseNumber` TEXT NOT NULL, `floor` TEXT, `door` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`externalId`))")
        // This table is separate from devices, and subscription is its only child table. None of
        // the consumption or synchronisation tables above references it. Rows cascade with their
        // location.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `utilityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `subscriptionKind` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `devicePlacement` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_device_locationId` ON `device` (`locationId`)")
        // Rows sit under device(id) and are keyed by (id, deviceId). tag is NOT NULL here, unlike
        // in the subscriptions table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `tag` TEXT NOT NULL, `activeFrom` TEXT NOT NULL, `activeTo` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subscription_deviceId` ON `subscription` (`deviceId`)")
        // One co2 value per location and (fromUtc, toUtc) window; the value itself may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `co2` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `co2` REAL, PRIMARY KEY(`locationId`, `fromUtc`, `toUtc`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The key also includes originRawValue, so a single window can hold one percentage per
        // origin value; for example, two origins for the same hour give two rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `energyOrigin` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `originRawValue` INTEGER NOT NULL, `percentage` REAL NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`, `toUtc`, `originRawValue`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Room's bookkeeping table. The single row with id 42 holds the identity hash, and INSERT
        // OR REPLACE keeps it to one row if this runs again. dropAllTables and clearAllTables do
        // not list it, so it survives both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f36c41fe7aba8e8d49aff054f7410904')")
      }

      // Room calls this for a destructive migration and then rebuilds with createAllTables. Every
      // statement uses IF EXISTS, so it does not stop on a table that was never created, and
      // SQLite removes each table's indices along with it. If foreign keys are on for the
      // connection at this point, dropping a parent first empties it, and that fires ON DELETE
      // CASCADE on any child table that still exists.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `legalAgreementActions`")
        connection.execSQL("DROP TABLE IF EXISTS `termsAndConditions`")
        connection.execSQL("DROP TABLE IF EXISTS `termsAndConditionsText`")
        connection.execSQL("DROP TABLE IF EXISTS `privacyPolicy`")
        connection.execSQL("DROP TABLE IF EXISTS `privacyPolicyText`")
        connection.execSQL("DROP TABLE IF EXISTS `consent`")
        connection.execSQL("DROP TABLE IF EXISTS `locations`")
        connection.execSQL("DROP TABLE IF EXISTS `devices`")
        connection.execSQL("DROP TABLE IF EXISTS `devicePricePlanUser`")
        connection.execSQL("DROP TABLE IF EXISTS `devicePricePlanUtility`")
        connection.execSQL("DROP TABLE IF EXISTS `devicePricePlanComputed`")
        connection.execSQL("DROP TABLE IF EXISTS `manualMeters`")
        connection.execSQL("DROP TABLE IF EXISTS `meterReadings`")
        connection.execSQL("DROP TABLE IF EXISTS `eventSynchronisations`")
        connection.execSQL("DROP TABLE IF EXISTS `eventsDeadQueue`")
        connection.execSQL("DROP TABLE IF EXISTS `heatingConsumptions`")
        connection.execSQL("DROP TABLE IF EXISTS `bravaVan`")
        connection.execSQL("DROP TABLE IF EXISTS `locationWeatherHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `dralaVanDevices`")
        connection.execSQL("DROP TABLE IF EXISTS `dralaVanLocations`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `locationWeatherSynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityConsumptions`")
        connection.execSQL("DROP TABLE IF EXISTS `electricitySynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityConsumptionSynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityConsumptionForecastUpdateSynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityConsumptionSynchronisationState`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityPrice`")
        connection.execSQL("DROP TABLE IF EXISTS `settings`")
        connection.execSQL("DROP TABLE IF EXISTS `electricityPriceSyncInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `baseEnergySynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `baseEnergyForecastSynchronisationDate`")
        connection.execSQL("DROP TABLE IF EXISTS `waterConsumptions`")
        connection.execSQL("DROP TABLE IF EXISTS `deviceSynchronisationStatus`")
        connection.execSQL("DROP TABLE IF EXISTS `locationSynchronisationStatus`")
        connection.execSQL("DROP TABLE IF EXISTS `featureToggles`")
        connection.execSQL("DROP TABLE IF EXISTS `subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `cards`")
        connection.execSQL("DROP TABLE IF EXISTS `inAppMessageForDevice`")
        connection.execSQL("DROP TABLE IF EXISTS `inAppMessageCompanyAd`")
        connection.execSQL("DROP TABLE IF EXISTS `location`")
        connection.execSQL("DROP TABLE IF EXISTS `address`")
        connection.execSQL("DROP TABLE IF EXISTS `device`")
        connection.execSQL("DROP TABLE IF EXISTS `subscription`")
        connection.execSQL("DROP TABLE IF EXISTS `co2`")
        connection.execSQL("DROP TABLE IF EXISTS `energyOrigin`")
      }

      // Nothing runs here after creation; the identity hash row was already written at the end of
      // createAllTables.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS content-sync triggers before any migration runs, so that a migration
      // altering tables does not fire them. createAllTables declares no FTS table.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra happens after migrations; the check of their result is done in
      // onValidateSchema.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Room runs this after migrations to confirm that the file matches the expected schema. It
      // checks tables in the same order as createAllTables. For each one it builds the expected
      // TableInfo, reads the live one, and returns failure at the first difference, so only the
      // first mismatching table appears in the message. Room then raises an IllegalStateException
      // carrying that message.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // TableInfo.Column takes the name, declared type, not-null flag, primary-key position,
        // default SQL text and source marker. The position is 0 for columns outside the key and
        // counts from 1 inside it; here userId is 1 as the only key column.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUsers.put("surname", TableInfo.Column("surname", "TEXT", false, 0, null, 1))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsUsers.put("authenticationProvider", TableInfo.Column("authenticationProvider",
            "INTEGER", true, 0, null, 1))
        _columnsUsers.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        // users has no foreign keys or indices, so both expected sets stay empty; the live table
        // must then have none either for the comparison to hold.
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          // trimMargin strips everything up to each bar. The message reads the table and entity on
          // one line, then Expected, the expected info, Found, and the live info, each starting on
          // a new line. For users, that is users(...UserEntity). followed by the two TableInfo
          // dumps.
          return ValidationResult(false, """
              |users(com.norriria.watts.core.database.legacy.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        val _columnsLegalAgreementActions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLegalAgreementActions.put("legalAgreementId",
            TableInfo.Column("legalAgreementId", "TEXT", true, 1, null, 1))
        _columnsLegalAgreementActions.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null,
            1))
        _columnsLegalAgreementActions.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsLegalAgreementActions.put("state", TableInfo.Column("state", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysLegalAgreementActions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // TableInfo.ForeignKey takes the parent table, then the ON DELETE action, then ON UPDATE,
        // then the child and parent columns. CASCADE followed by NO ACTION here matches ON DELETE
        // CASCADE ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysLegalAgreementActions.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION",
            listOf("userId"), listOf("userId")))
        val _indicesLegalAgreementActions: MutableSet<TableInfo.Index> = mutableSetOf()
        // TableInfo.Index takes the name, a unique flag, the columns and one sort order per
        // column. The live index must carry exactly this name, so renaming an index in
        // createAllTables also means renaming it here.
        _indicesLegalAgreementActions.add(TableInfo.Index("index_legalAgreementActions_userId",
            false, listOf("userId"), listOf("ASC")))
        val _infoLegalAgreementActions: TableInfo = TableInfo("legalAgreementActions",
            _columnsLegalAgreementActions, _foreignKeysLegalAgreementActions,
            _indicesLegalAgreementActions)
        val _existingLegalAgreementActions: TableInfo = read(connection, "legalAgreementActions")
        if (!_infoLegalAgreementActions.equals(_existingLegalAgreementActions)) {
          return ValidationResult(false, """
              |legalAgreementActions(com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity).
              | Expected:
              |""".trimMargin() + _infoLegalAgreementActions + """
              |
              | Found:
              |""".trimMargin() + _existingLegalAgreementActions)
        }
        val _columnsTermsAndConditions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions 1 and 2 give locale and legalAgreementId the same order as PRIMARY
        // KEY(locale, legalAgreementId) in the CREATE statement.
        _columnsTermsAndConditions.put("locale", TableInfo.Column("locale", "TEXT", true, 1, null,
            1))
        _columnsTermsAndConditions.put("legalAgreementId",
            TableInfo.Column("legalAgreementId", "TEXT", true, 2, null, 1))
        _columnsTermsAndConditions.put("version", TableInfo.Column("version", "TEXT", true, 0, null,
            1))
        _columnsTermsAndConditions.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true,
            0, null, 1))
        _columnsTermsAndConditions.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTermsAndConditions.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsTermsAndConditions.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0,
            null, 1))
        _columnsTermsAndConditions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        val _foreignKeysTermsAndConditions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTermsAndConditions: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index set holds only the legalAgreementId index. SQLite's own automatic
        // index for the composite primary key is not listed and is not part of what is compared
        // here.
        _indicesTermsAndConditions.add(TableInfo.Index("index_termsAndConditions_legalAgreementId",
            false, listOf("legalAgreementId"), listOf("ASC")))
        val _infoTermsAndConditions: TableInfo = TableInfo("termsAndConditions",
            _columnsTermsAndConditions, _foreignKeysTermsAndConditions, _indicesTermsAndConditions)
        val _existingTermsAndConditions: TableInfo = read(connection, "termsAndConditions")
        if (!_infoTermsAndConditions.equals(_existingTermsAndConditions)) {
          return ValidationResult(false, """
              |termsAndConditions(com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity).
              | Expected:
              |""".trimMargin() + _infoTermsAndConditions + """
              |
              | Found:
              |""".trimMargin() + _existingTermsAndConditions)
        }
        val _columnsTermsAndConditionsText: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // AUTOINCREMENT has no field in TableInfo.Column, so for id only the name, INTEGER type,
        // not-null flag and key position 1 are compared.
        _columnsTermsAndConditionsText.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTermsAndConditionsText.put("locale", TableInfo.Column("locale", "TEXT", true, 0,
            null, 1))
        _columnsTermsAndConditionsText.put("header", TableInfo.Column("header", "TEXT", true, 0,
            null, 1))
        _columnsTermsAndConditionsText.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
        _columnsTermsAndConditionsText.put("legalAgreementId",
            TableInfo.Column("legalAgreementId", "TEXT", true, 0, null, 1))
        val _foreignKeysTermsAndConditionsText: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both column lists follow the CREATE's FOREIGN KEY clause in order, so locale pairs with
        // locale and legalAgreementId with legalAgreementId. The delete action comes first, then
        // the update action.
        _foreignKeysTermsAndConditionsText.add(TableInfo.ForeignKey("termsAndConditions", "CASCADE",
            "NO ACTION", listOf("locale", "legalAgreementId"), listOf("locale",
            "legalAgreementId")))
        val _indicesTermsAndConditionsText: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTermsAndConditionsText.add(TableInfo.Index("index_termsAndConditionsText_id", false,
            listOf("id"), listOf("ASC")))
        val _infoTermsAndConditionsText: TableInfo = TableInfo("termsAndConditionsText",
            _columnsTermsAndConditionsText, _foreignKeysTermsAndConditionsText,
            _indicesTermsAndConditionsText)
        val _existingTermsAndConditionsText: TableInfo = read(connection, "termsAndConditionsText")
        if (!_infoTermsAndConditionsText.equals(_existingTermsAndConditionsText)) {
          return ValidationResult(false, """
              |termsAndConditionsText(com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity).
              | Expected:
              |""".trimMargin() + _infoTermsAndConditionsText + """
              |
              | Found:
              |""".trimMargin() + _existingTermsAndConditionsText)
        }
        val _columnsPrivacyPolicy: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPrivacyPolicy.put("locale", TableInfo.Column("locale", "TEXT", true, 1, null, 1))
        _columnsPrivacyPolicy.put("legalAgreementId", TableInfo.Column("legalAgreementId", "TEXT",
            true, 2, null, 1))
        _columnsPrivacyPolicy.put("version", TableInfo.Column("version", "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicy.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0,
            null, 1))
        _columnsPrivacyPolicy.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicy.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsPrivacyPolicy.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            1))
        // Key positions follow PRIMARY KEY(locale, legalAgreementId, id), not the order of the
        // column declarations: id is declared eighth yet is key column 3.
        _columnsPrivacyPolicy.put("id", TableInfo.Column("id", "INTEGER", true, 3, null, 1))
        _columnsPrivacyPolicy.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        val _foreignKeysPrivacyPolicy: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPrivacyPolicy: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPrivacyPolicy: TableInfo = TableInfo("privacyPolicy", _columnsPrivacyPolicy,
            _foreignKeysPrivacyPolicy, _indicesPrivacyPolicy)
        val _existingPrivacyPolicy: TableInfo = read(connection, "privacyPolicy")
        if (!_infoPrivacyPolicy.equals(_existingPrivacyPolicy)) {
          return ValidationResult(false, """
              |privacyPolicy(com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity).
              | Expected:
              |""".trimMargin() + _infoPrivacyPolicy + """
              |
              | Found:
              |""".trimMargin() + _existingPrivacyPolicy)
        }
        val _columnsPrivacyPolicyText: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPrivacyPolicyText.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPrivacyPolicyText.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicyText.put("header", TableInfo.Column("header", "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicyText.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicyText.put("legalAgreementId", TableInfo.Column("legalAgreementId",
            "TEXT", true, 0, null, 1))
        _columnsPrivacyPolicyText.put("policyId", TableInfo.Column("policyId", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysPrivacyPolicyText: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The child list ends in policyId while the parent list ends in id. The lists are compared
        // pair by pair, so reordering only one of them breaks the match.
        _foreignKeysPrivacyPolicyText.add(TableInfo.ForeignKey("privacyPolicy", "CASCADE",
            "NO ACTION", listOf("locale", "legalAgreementId", "policyId"), listOf("locale",
            "legalAgreementId", "id")))
        val _indicesPrivacyPolicyText: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPrivacyPolicyText.add(TableInfo.Index("index_privacyPolicyText_id", false,
            listOf("id"), listOf("ASC")))
        val _infoPrivacyPolicyText: TableInfo = TableInfo("privacyPolicyText",
            _columnsPrivacyPolicyText, _foreignKeysPrivacyPolicyText, _indicesPrivacyPolicyText)
        val _existingPrivacyPolicyText: TableInfo = read(connection, "privacyPolicyText")
        if (!_infoPrivacyPolicyText.equals(_existingPrivacyPolicyText)) {
          return ValidationResult(false, """
              |privacyPolicyText(com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity).
              | Expected:
              |""".trimMargin() + _infoPrivacyPolicyText + """
              |
              | Found:
              |""".trimMargin() + _existingPrivacyPolicyText)
        }
        val _columnsConsent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsent.put("locale", TableInfo.Column("locale", "TEXT", true, 1, null, 1))
        _columnsConsent.put("legalAgreementId", TableInfo.Column("legalAgreementId", "TEXT", true, 2,
            null, 1))
        _columnsConsent.put("version", TableInfo.Column("version", "TEXT", true, 0, null, 1))
        _columnsConsent.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsConsent.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsConsent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsConsent.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
        _columnsConsent.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsConsent.put("header", TableInfo.Column("header", "TEXT", true, 0, null, 1))
        _columnsConsent.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
        val _foreignKeysConsent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsent: MutableSet<TableInfo.Index> = mutableSetOf()
        // consent expects exactly one index, on legalAgreementId, under the name used in
        // createAllTables.
        _indicesConsent.add(TableInfo.Index("index_consent_legalAgreementId", false,
            listOf("legalAgreementId"), listOf("ASC")))
        val _infoConsent: TableInfo = TableInfo("consent", _columnsConsent, _foreignKeysConsent,
            _indicesConsent)
        val _existingConsent: TableInfo = read(connection, "consent")
        if (!_infoConsent.equals(_existingConsent)) {
          return ValidationResult(false, """
              |consent(com.norriria.watts.core.database.legacy.entity.ConsentEntity).
              | Expected:
              |""".trimMargin() + _infoConsent + """
              |
              | Found:
              |""".trimMargin() + _existingConsent)
        }
        val _columnsLocations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Columns that the CREATE statement declares without NOT NULL, such as squareMeters,
        // houseNumber and city, carry false as their not-null flag here; locationId is the sole
        // key column.
        _columnsLocations.put("locationId", TableInfo.Column("locationId", "TEXT", true, 1, null, 1))
        _columnsLocations.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsLocations.put("squareMeters", TableInfo.Column("squareMeters", "INTEGER", false, 0,
            null, 1))
        _columnsLocations.put("streetName", TableInfo.Column("streetName", "TEXT", true, 0, null, 1))
        _columnsLocations.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null,
            1))
        _columnsLocations.put("floor", TableInfo.Column("floor", "TEXT", false, 0, null, 1))
        _columnsLocations.put("door", TableInfo.Column("door", "TEXT", false, 0, null, 1))
        _columnsLocations.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsLocations.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null, 1))
        _columnsLocations.put("numberOfResidents", TableInfo.Column("numberOfResidents", "INTEGER",
            false, 0, null, 1))
        _columnsLocations.put("primaryHeatingType", TableInfo.Column("primaryHeatingType", "TEXT",
            false, 0, null, 1))
        _columnsLocations.put("obbeLiaType", TableInfo.Column("obbeLiaType",
            "TEXT", false, 0, null, 1))
        _columnsLocations.put("houseType", TableInfo.Column("houseType", "TEXT", true, 0, null, 1))
        _columnsLocations.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null,
            1))
        // locations has no foreign keys of its own; it appears only as a parent in the checks of
        // devices, manualMeters, dralaVanLocations, electricityPrice, electricityPriceSyncInfo and
        // cards.
        val _foreignKeysLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocations: TableInfo = TableInfo("locations", _columnsLocations, _foreignKeysLocations,
            _indicesLocations)
        val _existingLocations: TableInfo = read(connection, "locations")
        if (!_infoLocations.equals(_existingLocations)) {
          return ValidationResult(false, """
              |locations(com.norriria.watts.core.database.legacy.entity.LocationEntity).
              | Expected:
              |""".trimMargin() + _infoLocations + """
              |
              | Found:
              |""".trimMargin() + _existingLocations)
        }
        val _columnsDevices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevices.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, 1))
        _columnsDevices.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDevices.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsDevices.put("locationId", TableInfo.Column("locationId", "TEXT", true, 0, null, 1))
        _columnsDevices.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDevices.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, 1))
        _columnsDevices.put("isProducing", TableInfo.Column("isProducing", "INTEGER", true, 0, null,
            1))
        _columnsDevices.put("unitPrice", TableInfo.Column("unitPrice", "TEXT", true, 0, null, 1))
        // allowM3 is the first column in this method with a default. The expected default is the
        // text false exactly as the CREATE statement writes it, not a number.
        _columnsDevices.put("allowM3", TableInfo.Column("allowM3", "INTEGER", true, 0, "false", 1))
        val _foreignKeysDevices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // TableInfo.ForeignKey has no field for DEFERRABLE INITIALLY DEFERRED, so only the parent
        // table, both actions and the column pairs of this key are compared.
        _foreignKeysDevices.add(TableInfo.ForeignKey("locations", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("locationId")))
        val _indicesDevices: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDevices.add(TableInfo.Index("index_devices_locationId", false, listOf("locationId"),
            listOf("ASC")))
        val _infoDevices: TableInfo = TableInfo("devices", _columnsDevices, _foreignKeysDevices,
            _indicesDevices)
        val _existingDevices: TableInfo = read(connection, "devices")
        if (!_infoDevices.equals(_existingDevices)) {
          return ValidationResult(false, """
              |devices(com.norriria.watts.core.database.legacy.entity.DeviceEntity).
              | Expected:
              |""".trimMargin() + _infoDevices + """
              |
              | Found:
              |""".trimMargin() + _existingDevices)
        }
        val _columnsDevicePricePlanUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevicePricePlanUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDevicePricePlanUser.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0,
            null, 1))
        _columnsDevicePricePlanUser.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 0, null,
            1))
        _columnsDevicePricePlanUser.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanUser.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanUser.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanUser.put("created", TableInfo.Column("created", "TEXT", true, 0, null,
            1))
        val _foreignKeysDevicePricePlanUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // CASCADE for both delete and update matches the CREATE; this is the pattern for most
        // tables under devices.
        _foreignKeysDevicePricePlanUser.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesDevicePricePlanUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevicePricePlanUser: TableInfo = TableInfo("devicePricePlanUser",
            _columnsDevicePricePlanUser, _foreignKeysDevicePricePlanUser, _indicesDevicePricePlanUser)
        val _existingDevicePricePlanUser: TableInfo = read(connection, "devicePricePlanUser")
        if (!_infoDevicePricePlanUser.equals(_existingDevicePricePlanUser)) {
          return ValidationResult(false, """
              |devicePricePlanUser(com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity).
              | Expected:
              |""".trimMargin() + _infoDevicePricePlanUser + """
              |
              | Found:
              |""".trimMargin() + _existingDevicePricePlanUser)
        }
        val _columnsDevicePricePlanUtility: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevicePricePlanUtility.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDevicePricePlanUtility.put("provider", TableInfo.Column("provider", "TEXT", false, 0,
            null, 1))
        _columnsDevicePricePlanUtility.put("utilityType", TableInfo.Column("utilityType", "TEXT",
            true, 0, null, 1))
        // The column name from is listed here without backquotes; quoting matters only in SQL
        // text, not in the names that read returns.
        _columnsDevicePricePlanUtility.put("from", TableInfo.Column("from", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanUtility.put("price", TableInfo.Column("price", "TEXT", true, 0, null,
            1))
        _columnsDevicePricePlanUtility.put("unitType", TableInfo.Column("unitType", "TEXT", true, 0,
            null, 1))
        _columnsDevicePricePlanUtility.put("created", TableInfo.Column("created", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDevicePricePlanUtility: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevicePricePlanUtility: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevicePricePlanUtility: TableInfo = TableInfo("devicePricePlanUtility",
            _columnsDevicePricePlanUtility, _foreignKeysDevicePricePlanUtility,
            _indicesDevicePricePlanUtility)
        val _existingDevicePricePlanUtility: TableInfo = read(connection, "devicePricePlanUtility")
        if (!_infoDevicePricePlanUtility.equals(_existingDevicePricePlanUtility)) {
          return ValidationResult(false, """
              |devicePricePlanUtility(com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity).
              | Expected:
              |""".trimMargin() + _infoDevicePricePlanUtility + """
              |
              | Found:
              |""".trimMargin() + _existingDevicePricePlanUtility)
        }
        val _columnsDevicePricePlanComputed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevicePricePlanComputed.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // id is key column 1 and deviceId key column 2, matching PRIMARY KEY(id, deviceId);
        // fromUtc, although required, is not part of the key.
        _columnsDevicePricePlanComputed.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 2,
            null, 1))
        _columnsDevicePricePlanComputed.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 0,
            null, 1))
        _columnsDevicePricePlanComputed.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanComputed.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDevicePricePlanComputed.put("price", TableInfo.Column("price", "TEXT", true, 0, null,
            1))
        _columnsDevicePricePlanComputed.put("created", TableInfo.Column("created", "TEXT", true, 0,
            null, 1))
        _columnsDevicePricePlanComputed.put("isUtilityDefault",
            TableInfo.Column("isUtilityDefault", "INTEGER", true, 0, null, 1))
        _columnsDevicePricePlanComputed.put("isDisabled", TableInfo.Column("isDisabled", "INTEGER",
            true, 0, null, 1))
        val _foreignKeysDevicePricePlanComputed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDevicePricePlanComputed.add(TableInfo.ForeignKey("devices", "CASCADE",
            "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesDevicePricePlanComputed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevicePricePlanComputed: TableInfo = TableInfo("devicePricePlanComputed",
            _columnsDevicePricePlanComputed, _foreignKeysDevicePricePlanComputed,
            _indicesDevicePricePlanComputed)
        val _existingDevicePricePlanComputed: TableInfo = read(connection, "devicePricePlanComputed")
        if (!_infoDevicePricePlanComputed.equals(_existingDevicePricePlanComputed)) {
          return ValidationResult(false, """
              |devicePricePlanComputed(com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity).
              | Expected:
              |""".trimMargin() + _infoDevicePricePlanComputed + """
              |
              | Found:
              |""".trimMargin() + _existingDevicePricePlanComputed)
        }
        val _columnsManualMeters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsManualMeters.put("meterId", TableInfo.Column("meterId", "TEXT", true, 1, null, 1))
        _columnsManualMeters.put("locationId", TableInfo.Column("locationId", "TEXT", true, 0, null,
            1))
        _columnsManualMeters.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsManualMeters.put("unitPrice", TableInfo.Column("unitPrice", "TEXT", true, 0, null, 1))
        _columnsManualMeters.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        _columnsManualMeters.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, 1))
        _columnsManualMeters.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsManualMeters.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            1))
        _columnsManualMeters.put("isSubMeter", TableInfo.Column("isSubMeter", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysManualMeters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysManualMeters.add(TableInfo.ForeignKey("locations", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("locationId")))
        val _indicesManualMeters: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesManualMeters.add(TableInfo.Index("index_manualMeters_locationId", false,
            listOf("locationId"), listOf("ASC")))
        val _infoManualMeters: TableInfo = TableInfo("manualMeters", _columnsManualMeters,
            _foreignKeysManualMeters, _indicesManualMeters)
        val _existingManualMeters: TableInfo = read(connection, "manualMeters")
        if (!_infoManualMeters.equals(_existingManualMeters)) {
          return ValidationResult(false, """
              |manualMeters(com.norriria.watts.core.database.legacy.entity.WelmeRenEntity).
              | Expected:
              |""".trimMargin() + _infoManualMeters + """
              |
              | Found:
              |""".trimMargin() + _existingManualMeters)
        }
        val _columnsMeterReadings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMeterReadings.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsMeterReadings.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0,
            null, 1))
        _columnsMeterReadings.put("value", TableInfo.Column("value", "REAL", true, 0, null, 1))
        _columnsMeterReadings.put("welmeRenId", TableInfo.Column("welmeRenId", "TEXT", true, 0,
            null, 1))
        val _foreignKeysMeterReadings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The child column welmeRenId maps to the parent column meterId; a mismatch in either name
        // or in the parent table fails the check.
        _foreignKeysMeterReadings.add(TableInfo.ForeignKey("manualMeters", "CASCADE", "CASCADE",
            listOf("welmeRenId"), listOf("meterId")))
        val _indicesMeterReadings: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMeterReadings.add(TableInfo.Index("index_meterReadings_welmeRenId", false,
            listOf("welmeRenId"), listOf("ASC")))
        val _infoMeterReadings: TableInfo = TableInfo("meterReadings", _columnsMeterReadings,
            _foreignKeysMeterReadings, _indicesMeterReadings)
        val _existingMeterReadings: TableInfo = read(connection, "meterReadings")
        if (!_infoMeterReadings.equals(_existingMeterReadings)) {
          return ValidationResult(false, """
              |meterReadings(com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity).
              | Expected:
              |""".trimMargin() + _infoMeterReadings + """
              |
              | Found:
              |""".trimMargin() + _existingMeterReadings)
        }
        val _columnsEventSynchronisations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventSynchronisations.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null,
            1))
        _columnsEventSynchronisations.put("syncDateTime", TableInfo.Column("syncDateTime", "TEXT",
            true, 0, null, 1))
        val _foreignKeysEventSynchronisations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysEventSynchronisations.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION",
            listOf("userId"), listOf("userId")))
        val _indicesEventSynchronisations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventSynchronisations: TableInfo = TableInfo("eventSynchronisations",
            _columnsEventSynchronisations, _foreignKeysEventSynchronisations,
            _indicesEventSynchronisations)
        val _existingEventSynchronisations: TableInfo = read(connection, "eventSynchronisations")
        if (!_infoEventSynchronisations.equals(_existingEventSynchronisations)) {
          return ValidationResult(false, """
              |eventSynchronisations(com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity).
              | Expected:
              |""".trimMargin() + _infoEventSynchronisations + """
              |
              | Found:
              |""".trimMargin() + _existingEventSynchronisations)
        }
        val _columnsEventsDeadQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventsDeadQueue.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsEventsDeadQueue.put("created", TableInfo.Column("created", "TEXT", true, 0, null, 1))
        // type is key column 2 and identifier key column 3, even though created is declared
        // between id and type.
        _columnsEventsDeadQueue.put("type", TableInfo.Column("type", "INTEGER", true, 2, null, 1))
        _columnsEventsDeadQueue.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 3,
            null, 1))
        _columnsEventsDeadQueue.put("additionalData", TableInfo.Column("additionalData", "TEXT",
            false, 0, null, 1))
        _columnsEventsDeadQueue.put("correlationId", TableInfo.Column("correlationId", "TEXT", true,
            0, null, 1))
        _columnsEventsDeadQueue.put("synchronisationType", TableInfo.Column("synchronisationType",
            "TEXT", true, 0, null, 1))
        val _foreignKeysEventsDeadQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventsDeadQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventsDeadQueue: TableInfo = TableInfo("eventsDeadQueue", _columnsEventsDeadQueue,
            _foreignKeysEventsDeadQueue, _indicesEventsDeadQueue)
        val _existingEventsDeadQueue: TableInfo = read(connection, "eventsDeadQueue")
        if (!_infoEventsDeadQueue.equals(_existingEventsDeadQueue)) {
          return ValidationResult(false, """
              |eventsDeadQueue(com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity).
              | Expected:
              |""".trimMargin() + _infoEventsDeadQueue + """
              |
              | Found:
              |""".trimMargin() + _existingEventsDeadQueue)
        }
        val _columnsHeatingConsumptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHeatingConsumptions.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1,
            null, 1))
        _columnsHeatingConsumptions.put("volume", TableInfo.Column("volume", "REAL", false, 0, null,
            1))
        _columnsHeatingConsumptions.put("volumeForecast", TableInfo.Column("volumeForecast", "REAL",
            false, 0, null, 1))
        _columnsHeatingConsumptions.put("startDate", TableInfo.Column("startDate", "TEXT", true, 2,
            null, 1))
        _columnsHeatingConsumptions.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            1))
        _columnsHeatingConsumptions.put("forecastValue", TableInfo.Column("forecastValue", "REAL",
            false, 0, null, 1))
        _columnsHeatingConsumptions.put("value", TableInfo.Column("value", "REAL", false, 0, null, 1))
        // The expected default keeps its single quotes, because the live default is read back as
        // SQL text: the CREATE's DEFAULT 'NONE' comes back with the quotes.
        _columnsHeatingConsumptions.put("measuredQuality", TableInfo.Column("measuredQuality", "TEXT",
            true, 0, "'NONE'", 1))
        val _foreignKeysHeatingConsumptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysHeatingConsumptions.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesHeatingConsumptions: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index has three columns, so three ASC orders are listed, one per column in the same
        // order.
        _indicesHeatingConsumptions.add(TableInfo.Index("index_heatingConsumptions_deviceId_startDate_endDate",
            false, listOf("deviceId", "startDate", "endDate"), listOf("ASC", "ASC", "ASC")))
        val _infoHeatingConsumptions: TableInfo = TableInfo("heatingConsumptions",
            _columnsHeatingConsumptions, _foreignKeysHeatingConsumptions,
            _indicesHeatingConsumptions)
        val _existingHeatingConsumptions: TableInfo = read(connection, "heatingConsumptions")
        if (!_infoHeatingConsumptions.equals(_existingHeatingConsumptions)) {
          return ValidationResult(false, """
              |heatingConsumptions(com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity).
              | Expected:
              |""".trimMargin() + _infoHeatingConsumptions + """
              |
              | Found:
              |""".trimMargin() + _existingHeatingConsumptions)
        }
        val _columnsBravaVan: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBravaVan.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null,
            1))
        // fromUtc is key column 2 and toUtc key column 3, after deviceId at 1.
        _columnsBravaVan.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 2, null,
            1))
        _columnsBravaVan.put("toUtc", TableInfo.Column("toUtc", "TEXT", true, 3, null, 1))
        _columnsBravaVan.put("avgInletTemp", TableInfo.Column("avgInletTemp", "TEXT", false,
            0, null, 1))
        _columnsBravaVan.put("avgOutletTemp", TableInfo.Column("avgOutletTemp", "TEXT",
            false, 0, null, 1))
        _columnsBravaVan.put("avgExpectedOutletTemp",
            TableInfo.Column("avgExpectedOutletTemp", "TEXT", false, 0, null, 1))
        _columnsBravaVan.put("utilisationValue", TableInfo.Column("utilisationValue",
            "TEXT", false, 0, null, 1))
        _columnsBravaVan.put("utilisationStatus", TableInfo.Column("utilisationStatus",
            "TEXT", true, 0, null, 1))
        val _foreignKeysBravaVan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysBravaVan.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesBravaVan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBravaVan: TableInfo = TableInfo("bravaVan",
            _columnsBravaVan, _foreignKeysBravaVan, _indicesBravaVan)
        val _existingBravaVan: TableInfo = read(connection, "bravaVan")
        if (!_infoBravaVan.equals(_existingBravaVan)) {
          return ValidationResult(false, """
              |bravaVan(com.norriria.watts.core.database.legacy.entity.BravaVanEntity).
              | Expected:
              |""".trimMargin() + _infoBravaVan + """
              |
              | Found:
              |""".trimMargin() + _existingBravaVan)
        }
        val _columnsLocationWeatherHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocationWeatherHistory.put("postalCode", TableInfo.Column("postalCode", "TEXT", true,
            1, null, 1))
        _columnsLocationWeatherHistory.put("maximalTemperature",
            TableInfo.Column("maximalTemperature", "REAL", false, 0, null, 1))
        _columnsLocationWeatherHistory.put("minimalTemperature",
            TableInfo.Column("minimalTemperature", "REAL", false, 0, null, 1))
        _columnsLocationWeatherHistory.put("windDirection", TableInfo.Column("windDirection", "REAL",
            false, 0, null, 1))
        _columnsLocationWeatherHistory.put("windSpeed", TableInfo.Column("windSpeed", "REAL", false,
            0, null, 1))
        _columnsLocationWeatherHistory.put("sunshineDuration", TableInfo.Column("sunshineDuration",
            "REAL", false, 0, null, 1))
        _columnsLocationWeatherHistory.put("observationDate", TableInfo.Column("observationDate",
            "TEXT", true, 2, null, 1))
        val _foreignKeysLocationWeatherHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The parent here is locationWeatherSynchronisationDate rather than a location table, with
        // CASCADE on delete and NO ACTION on update.
        _foreignKeysLocationWeatherHistory.add(TableInfo.ForeignKey("locationWeatherSynchronisationDate",
            "CASCADE", "NO ACTION", listOf("postalCode"), listOf("postalCode")))
        val _indicesLocationWeatherHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocationWeatherHistory: TableInfo = TableInfo("locationWeatherHistory",
            _columnsLocationWeatherHistory, _foreignKeysLocationWeatherHistory,
            _indicesLocationWeatherHistory)
        val _existingLocationWeatherHistory: TableInfo = read(connection, "locationWeatherHistory")
        if (!_infoLocationWeatherHistory.equals(_existingLocationWeatherHistory)) {
          return ValidationResult(false, """
              |locationWeatherHistory(com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoLocationWeatherHistory + """
              |
              | Found:
              |""".trimMargin() + _existingLocationWeatherHistory)
        }
        // This block checks the table dralaVanDevices. Its parent is
        // devices(deviceId), and the index on deviceId is expected under its exact name.
        val _columnsDeviceNotificationRules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceNotificationRules.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1,
            null, 1))
        _columnsDeviceNotificationRules.put("isActive", TableInfo.Column("isActive", "INTEGER", true,
            0, null, 1))
        _columnsDeviceNotificationRules.put("threshold", TableInfo.Column("threshold", "TEXT", false,
            0, null, 1))
        // triggerType is key column 2, so the expected key is (deviceId, triggerType), matching
        // the CREATE.
        _columnsDeviceNotificationRules.put("triggerType", TableInfo.Column("triggerType", "TEXT",
            true, 2, null, 1))
        val _foreignKeysDeviceNotificationRules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDeviceNotificationRules.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesDeviceNotificationRules: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDeviceNotificationRules.add(TableInfo.Index("index_dralaVanDevices_deviceId",
            false, listOf("deviceId"), listOf("ASC")))
        val _infoDeviceNotificationRules: TableInfo = TableInfo("dralaVanDevices",
            _columnsDeviceNotificationRules, _foreignKeysDeviceNotificationRules,
            _indicesDeviceNotificationRules)
        val _existingDeviceNotificationRules: TableInfo = read(connection,
            "dralaVanDevices")
        if (!_infoDeviceNotificationRules.equals(_existingDeviceNotificationRules)) {
          return ValidationResult(false, """
              |dralaVanDevices(com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity).
              | Expected:
              |""".trimMargin() + _infoDeviceNotificationRules + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceNotificationRules)
        }
        // This block checks the table dralaVanLocations, whose parent is
        // locations(locationId).
        val _columnsLocationNotificationRules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocationNotificationRules.put("locationId", TableInfo.Column("locationId", "TEXT",
            true, 1, null, 1))
        _columnsLocationNotificationRules.put("isActive", TableInfo.Column("isActive", "INTEGER",
            true, 0, null, 1))
        // As for devices, triggerType is key column 2 after locationId.
        _columnsLocationNotificationRules.put("triggerType", TableInfo.Column("triggerType", "TEXT",
            true, 2, null, 1))
        val _foreignKeysLocationNotificationRules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysLocationNotificationRules.add(TableInfo.ForeignKey("locations", "CASCADE",
            "CASCADE", listOf("locationId"), listOf("locationId")))
        val _indicesLocationNotificationRules: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocationNotificationRules.add(TableInfo.Index("index_dralaVanLocations_locationId",
            false, listOf("locationId"), listOf("ASC")))
        val _infoLocationNotificationRules: TableInfo = TableInfo("dralaVanLocations",
            _columnsLocationNotificationRules, _foreignKeysLocationNotificationRules,
            _indicesLocationNotificationRules)
        val _existingLocationNotificationRules: TableInfo = read(connection,
            "dralaVanLocations")
        if (!_infoLocationNotificationRules.equals(_existingLocationNotificationRules)) {
          return ValidationResult(false, """
              |dralaVanLocations(com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity).
              | Expected:
              |""".trimMargin() + _infoLocationNotificationRules + """
              |
              | Found:
              |""".trimMargin() + _existingLocationNotificationRules)
        }
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("notificationId", TableInfo.Column("notificationId", "TEXT", true,
            1, null, 1))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("header", TableInfo.Column("header", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("body", TableInfo.Column("body", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("issuedAt", TableInfo.Column("issuedAt", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("issuedFor", TableInfo.Column("issuedFor", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("locationId", TableInfo.Column("locationId", "TEXT", false, 0, null,
            1))
        _columnsNotifications.put("externalUrl", TableInfo.Column("externalUrl", "TEXT", false, 0,
            null, 1))
        // The empty foreign-key set means the live notifications table must carry no foreign keys
        // at all, so its deviceId and locationId stay unchecked references.
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications,
            _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return ValidationResult(false, """
              |notifications(com.norriria.watts.core.database.legacy.entity.NotificationEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        val _columnsLocationWeatherSynchronisationDate: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsLocationWeatherSynchronisationDate.put("postalCode",
            TableInfo.Column("postalCode", "TEXT", true, 1, null, 1))
        _columnsLocationWeatherSynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysLocationWeatherSynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesLocationWeatherSynchronisationDate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocationWeatherSynchronisationDate: TableInfo =
            TableInfo("locationWeatherSynchronisationDate", _columnsLocationWeatherSynchronisationDate,
            _foreignKeysLocationWeatherSynchronisationDate,
            _indicesLocationWeatherSynchronisationDate)
        val _existingLocationWeatherSynchronisationDate: TableInfo =
            read(connection, "locationWeatherSynchronisationDate")
        if (!_infoLocationWeatherSynchronisationDate.equals(_existingLocationWeatherSynchronisationDate)) {
          return ValidationResult(false, """
              |locationWeatherSynchronisationDate(com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoLocationWeatherSynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingLocationWeatherSynchronisationDate)
        }
        // This is the heating layout without the volume columns or the measuredQuality default. No
        // column here has a default, so the expected defaults are all null.
        val _columnsElectricityConsumptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsElectricityConsumptions.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1,
            null, 1))
        _columnsElectricityConsumptions.put("alwaysOnValue", TableInfo.Column("alwaysOnValue", "REAL",
            false, 0, null, 1))
        _columnsElectricityConsumptions.put("alwaysOnForecastValue",
            TableInfo.Column("alwaysOnForecastValue", "REAL", false, 0, null, 1))
        _columnsElectricityConsumptions.put("startDate", TableInfo.Column("startDate", "TEXT", true,
            2, null, 1))
        _columnsElectricityConsumptions.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0,
            null, 1))
        _columnsElectricityConsumptions.put("forecastValue", TableInfo.Column("forecastValue", "REAL",
            false, 0, null, 1))
        _columnsElectricityConsumptions.put("value", TableInfo.Column("value", "REAL", false, 0, null,
            1))
        val _foreignKeysElectricityConsumptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysElectricityConsumptions.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesElectricityConsumptions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesElectricityConsumptions.add(TableInfo.Index("index_electricityConsumptions_deviceId_startDate_endDate",
            false, listOf("deviceId", "startDate", "endDate"), listOf("ASC", "ASC", "ASC")))
        val _infoElectricityConsumptions: TableInfo = TableInfo("electricityConsumptions",
            _columnsElectricityConsumptions, _foreignKeysElectricityConsumptions,
            _indicesElectricityConsumptions)
        val _existingElectricityConsumptions: TableInfo = read(connection, "electricityConsumptions")
        if (!_infoElectricityConsumptions.equals(_existingElectricityConsumptions)) {
          return ValidationResult(false, """
              |electricityConsumptions(com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityConsumptions + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityConsumptions)
        }
        // This block and the next two check the same two-column shape: deviceId as sole key and
        // required syncDateTime, with a cascading key to devices.
        val _columnsElectricitySynchronisationDate: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsElectricitySynchronisationDate.put("deviceId", TableInfo.Column("deviceId", "TEXT",
            true, 1, null, 1))
        _columnsElectricitySynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysElectricitySynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysElectricitySynchronisationDate.add(TableInfo.ForeignKey("devices", "CASCADE",
            "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesElectricitySynchronisationDate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoElectricitySynchronisationDate: TableInfo =
            TableInfo("electricitySynchronisationDate", _columnsElectricitySynchronisationDate,
            _foreignKeysElectricitySynchronisationDate, _indicesElectricitySynchronisationDate)
        val _existingElectricitySynchronisationDate: TableInfo = read(connection,
            "electricitySynchronisationDate")
        if (!_infoElectricitySynchronisationDate.equals(_existingElectricitySynchronisationDate)) {
          return ValidationResult(false, """
              |electricitySynchronisationDate(com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoElectricitySynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingElectricitySynchronisationDate)
        }
        val _columnsElectricityConsumptionSynchronisationDate: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsElectricityConsumptionSynchronisationDate.put("deviceId",
            TableInfo.Column("deviceId", "TEXT", true, 1, null, 1))
        _columnsElectricityConsumptionSynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysElectricityConsumptionSynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysElectricityConsumptionSynchronisationDate.add(TableInfo.ForeignKey("devices",
            "CASCADE", "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesElectricityConsumptionSynchronisationDate: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoElectricityConsumptionSynchronisationDate: TableInfo =
            TableInfo("electricityConsumptionSynchronisationDate",
            _columnsElectricityConsumptionSynchronisationDate,
            _foreignKeysElectricityConsumptionSynchronisationDate,
            _indicesElectricityConsumptionSynchronisationDate)
        val _existingElectricityConsumptionSynchronisationDate: TableInfo =
            read(connection, "electricityConsumptionSynchronisationDate")
        if (!_infoElectricityConsumptionSynchronisationDate.equals(_existingElectricityConsumptionSynchronisationDate)) {
          return ValidationResult(false, """
              |electricityConsumptionSynchronisationDate(com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityConsumptionSynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityConsumptionSynchronisationDate)
        }
        val _columnsElectricityConsumptionForecastUpdateSynchronisationDate: MutableMap<String,
            TableInfo.Column> = mutableMapOf()
        _columnsElectricityConsumptionForecastUpdateSynchronisationDate.put("deviceId",
            TableInfo.Column("deviceId", "TEXT", true, 1, null, 1))
        _columnsElectricityConsumptionForecastUpdateSynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysElectricityConsumptionForecastUpdateSynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysElectricityConsumptionForecastUpdateSynchronisationDate.add(TableInfo.ForeignKey("devices",
            "CASCADE", "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesElectricityConsumptionForecastUpdateSynchronisationDate: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoElectricityConsumptionForecastUpdateSynchronisationDate: TableInfo =
            TableInfo("electricityConsumptionForecastUpdateSynchronisationDate",
            _columnsElectricityConsumptionForecastUpdateSynchronisationDate,
            _foreignKeysElectricityConsumptionForecastUpdateSynchronisationDate,
            _indicesElectricityConsumptionForecastUpdateSynchronisationDate)
        val _existingElectricityConsumptionForecastUpdateSynchronisationDate: TableInfo =
            read(connection, "electricityConsumptionForecastUpdateSynchronisationDate")
        if (!_infoElectricityConsumptionForecastUpdateSynchronisationDate.equals(_existingElectricityConsumptionForecastUpdateSynchronisationDate)) {
          return ValidationResult(false, """
              |electricityConsumptionForecastUpdateSynchronisationDate(com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityConsumptionForecastUpdateSynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityConsumptionForecastUpdateSynchronisationDate)
        }
        // All five columns are required; only deviceId is in the key.
        val _columnsElectricityConsumptionSynchronisationState: MutableMap<String,
            TableInfo.Column> = mutableMapOf()
        _columnsElectricityConsumptionSynchronisationState.put("deviceId", TableInfo.Column("deviceId",
            "TEXT", true, 1, null, 1))
        _columnsElectricityConsumptionSynchronisationState.put("consumptionState",
            TableInfo.Column("consumptionState", "TEXT", true, 0, null, 1))
        _columnsElectricityConsumptionSynchronisationState.put("variableConsumptionState",
            TableInfo.Column("variableConsumptionState", "TEXT", true, 0, null, 1))
        _columnsElectricityConsumptionSynchronisationState.put("forecastState",
            TableInfo.Column("forecastState", "TEXT", true, 0, null, 1))
        _columnsElectricityConsumptionSynchronisationState.put("variableForecastState",
            TableInfo.Column("variableForecastState", "TEXT", true, 0, null, 1))
        val _foreignKeysElectricityConsumptionSynchronisationState: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysElectricityConsumptionSynchronisationState.add(TableInfo.ForeignKey("devices",
            "CASCADE", "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesElectricityConsumptionSynchronisationState: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoElectricityConsumptionSynchronisationState: TableInfo =
            TableInfo("electricityConsumptionSynchronisationState",
            _columnsElectricityConsumptionSynchronisationState,
            _foreignKeysElectricityConsumptionSynchronisationState,
            _indicesElectricityConsumptionSynchronisationState)
        val _existingElectricityConsumptionSynchronisationState: TableInfo =
            read(connection, "electricityConsumptionSynchronisationState")
        if (!_infoElectricityConsumptionSynchronisationState.equals(_existingElectricityConsumptionSynchronisationState)) {
          return ValidationResult(false, """
              |electricityConsumptionSynchronisationState(com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityConsumptionSynchronisationState + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityConsumptionSynchronisationState)
        }
        val _columnsElectricityPrice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsElectricityPrice.put("locationId", TableInfo.Column("locationId", "TEXT", true, 1,
            null, 1))
        _columnsElectricityPrice.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 2, null, 1))
        // toUtc has key position 0, so the expected key is (locationId, fromUtc) only, matching
        // the CREATE statement.
        _columnsElectricityPrice.put("toUtc", TableInfo.Column("toUtc", "TEXT", true, 0, null, 1))
        _columnsElectricityPrice.put("priceElectricity", TableInfo.Column("priceElectricity", "TEXT",
            true, 0, null, 1))
        _columnsElectricityPrice.put("priceElectricityPercentage",
            TableInfo.Column("priceElectricityPercentage", "REAL", true, 0, null, 1))
        _columnsElectricityPrice.put("priceTransport", TableInfo.Column("priceTransport", "TEXT", true,
            0, null, 1))
        _columnsElectricityPrice.put("priceTransportPercentage",
            TableInfo.Column("priceTransportPercentage", "REAL", true, 0, null, 1))
        _columnsElectricityPrice.put("priceTaxes", TableInfo.Column("priceTaxes", "TEXT", true, 0,
            null, 1))
        _columnsElectricityPrice.put("priceTaxesPercentage", TableInfo.Column("priceTaxesPercentage",
            "REAL", true, 0, null, 1))
        _columnsElectricityPrice.put("priceInTotal", TableInfo.Column("priceInTotal", "TEXT", true, 0,
            null, 1))
        val _foreignKeysElectricityPrice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysElectricityPrice.add(TableInfo.ForeignKey("locations", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("locationId")))
        val _indicesElectricityPrice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoElectricityPrice: TableInfo = TableInfo("electricityPrice", _columnsElectricityPrice,
            _foreignKeysElectricityPrice, _indicesElectricityPrice)
        val _existingElectricityPrice: TableInfo = read(connection, "electricityPrice")
        if (!_infoElectricityPrice.equals(_existingElectricityPrice)) {
          return ValidationResult(false, """
              |electricityPrice(com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityPrice + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityPrice)
        }
        val _columnsSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key column is literally named key; the name is compared as is.
        _columnsSettings.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
        _columnsSettings.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSettings: TableInfo = TableInfo("settings", _columnsSettings, _foreignKeysSettings,
            _indicesSettings)
        val _existingSettings: TableInfo = read(connection, "settings")
        if (!_infoSettings.equals(_existingSettings)) {
          return ValidationResult(false, """
              |settings(com.norriria.watts.core.database.legacy.entity.SettingEntity).
              | Expected:
              |""".trimMargin() + _infoSettings + """
              |
              | Found:
              |""".trimMargin() + _existingSettings)
        }
        val _columnsElectricityPriceSyncInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsElectricityPriceSyncInfo.put("locationId", TableInfo.Column("locationId", "TEXT",
            true, 1, null, 1))
        _columnsElectricityPriceSyncInfo.put("syncDate", TableInfo.Column("syncDate", "TEXT", false,
            0, null, 1))
        _columnsElectricityPriceSyncInfo.put("localDataRangeFromUtc",
            TableInfo.Column("localDataRangeFromUtc", "TEXT", false, 0, null, 1))
        _columnsElectricityPriceSyncInfo.put("localDataRangeToUtc",
            TableInfo.Column("localDataRangeToUtc", "TEXT", false, 0, null, 1))
        val _foreignKeysElectricityPriceSyncInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysElectricityPriceSyncInfo.add(TableInfo.ForeignKey("locations", "CASCADE",
            "CASCADE", listOf("locationId"), listOf("locationId")))
        val _indicesElectricityPriceSyncInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoElectricityPriceSyncInfo: TableInfo = TableInfo("electricityPriceSyncInfo",
            _columnsElectricityPriceSyncInfo, _foreignKeysElectricityPriceSyncInfo,
            _indicesElectricityPriceSyncInfo)
        val _existingElectricityPriceSyncInfo: TableInfo = read(connection, "electricityPriceSyncInfo")
        if (!_infoElectricityPriceSyncInfo.equals(_existingElectricityPriceSyncInfo)) {
          return ValidationResult(false, """
              |electricityPriceSyncInfo(com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity).
              | Expected:
              |""".trimMargin() + _infoElectricityPriceSyncInfo + """
              |
              | Found:
              |""".trimMargin() + _existingElectricityPriceSyncInfo)
        }
        val _columnsBaseEnergySynchronisationDate: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsBaseEnergySynchronisationDate.put("deviceId", TableInfo.Column("deviceId", "TEXT",
            true, 1, null, 1))
        _columnsBaseEnergySynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysBaseEnergySynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // The expected ON UPDATE action here is NO ACTION, unlike the forecast table's CASCADE, so
        // changing the CREATE statement alone would make this check fail.
        _foreignKeysBaseEnergySynchronisationDate.add(TableInfo.ForeignKey("devices", "CASCADE",
            "NO ACTION", listOf("deviceId"), listOf("deviceId")))
        val _indicesBaseEnergySynchronisationDate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBaseEnergySynchronisationDate: TableInfo =
            TableInfo("baseEnergySynchronisationDate", _columnsBaseEnergySynchronisationDate,
            _foreignKeysBaseEnergySynchronisationDate, _indicesBaseEnergySynchronisationDate)
        val _existingBaseEnergySynchronisationDate: TableInfo = read(connection,
            "baseEnergySynchronisationDate")
        if (!_infoBaseEnergySynchronisationDate.equals(_existingBaseEnergySynchronisationDate)) {
          return ValidationResult(false, """
              |baseEnergySynchronisationDate(com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoBaseEnergySynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingBaseEnergySynchronisationDate)
        }
        val _columnsBaseEnergyForecastSynchronisationDate: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsBaseEnergyForecastSynchronisationDate.put("deviceId",
            TableInfo.Column("deviceId", "TEXT", true, 1, null, 1))
        _columnsBaseEnergyForecastSynchronisationDate.put("syncDateTime",
            TableInfo.Column("syncDateTime", "TEXT", true, 0, null, 1))
        val _foreignKeysBaseEnergyForecastSynchronisationDate: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // This sibling expects CASCADE for both delete and update, as most device children do.
        _foreignKeysBaseEnergyForecastSynchronisationDate.add(TableInfo.ForeignKey("devices",
            "CASCADE", "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesBaseEnergyForecastSynchronisationDate: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoBaseEnergyForecastSynchronisationDate: TableInfo =
            TableInfo("baseEnergyForecastSynchronisationDate",
            _columnsBaseEnergyForecastSynchronisationDate,
            _foreignKeysBaseEnergyForecastSynchronisationDate,
            _indicesBaseEnergyForecastSynchronisationDate)
        val _existingBaseEnergyForecastSynchronisationDate: TableInfo =
            read(connection, "baseEnergyForecastSynchronisationDate")
        if (!_infoBaseEnergyForecastSynchronisationDate.equals(_existingBaseEnergyForecastSynchronisationDate)) {
          return ValidationResult(false, """
              |baseEnergyForecastSynchronisationDate(com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity).
              | Expected:
              |""".trimMargin() + _infoBaseEnergyForecastSynchronisationDate + """
              |
              | Found:
              |""".trimMargin() + _existingBaseEnergyForecastSynchronisationDate)
        }
        val _columnsWaterConsumptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWaterConsumptions.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null,
            1))
        _columnsWaterConsumptions.put("startDate", TableInfo.Column("startDate", "TEXT", true, 2,
            null, 1))
        _columnsWaterConsumptions.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
        _columnsWaterConsumptions.put("forecastValue", TableInfo.Column("forecastValue", "REAL", false,
            0, null, 1))
        _columnsWaterConsumptions.put("value", TableInfo.Column("value", "REAL", false, 0, null, 1))
        // Same quoted default of NONE as in heatingConsumptions.
        _columnsWaterConsumptions.put("measuredQuality", TableInfo.Column("measuredQuality", "TEXT",
            true, 0, "'NONE'", 1))
        val _foreignKeysWaterConsumptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWaterConsumptions.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesWaterConsumptions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWaterConsumptions.add(TableInfo.Index("index_waterConsumptions_deviceId_startDate_endDate",
            false, listOf("deviceId", "startDate", "endDate"), listOf("ASC", "ASC", "ASC")))
        val _infoWaterConsumptions: TableInfo = TableInfo("waterConsumptions", _columnsWaterConsumptions,
            _foreignKeysWaterConsumptions, _indicesWaterConsumptions)
        val _existingWaterConsumptions: TableInfo = read(connection, "waterConsumptions")
        if (!_infoWaterConsumptions.equals(_existingWaterConsumptions)) {
          return ValidationResult(false, """
              |waterConsumptions(com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity).
              | Expected:
              |""".trimMargin() + _infoWaterConsumptions + """
              |
              | Found:
              |""".trimMargin() + _existingWaterConsumptions)
        }
        val _columnsDeviceSynchronisationStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceSynchronisationStatus.put("deviceId", TableInfo.Column("deviceId", "TEXT", true,
            1, null, 1))
        // deviceType, target and status hold key positions 2, 3 and 4, so all four key columns
        // must match in order for the check to pass.
        _columnsDeviceSynchronisationStatus.put("deviceType", TableInfo.Column("deviceType", "TEXT",
            true, 2, null, 1))
        _columnsDeviceSynchronisationStatus.put("target", TableInfo.Column("target", "TEXT", true, 3,
            null, 1))
        _columnsDeviceSynchronisationStatus.put("status", TableInfo.Column("status", "TEXT", true, 4,
            null, 1))
        _columnsDeviceSynchronisationStatus.put("updatedAt", TableInfo.Column("updatedAt", "TEXT",
            true, 0, null, 1))
        val _foreignKeysDeviceSynchronisationStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDeviceSynchronisationStatus.add(TableInfo.ForeignKey("devices", "CASCADE",
            "CASCADE", listOf("deviceId"), listOf("deviceId")))
        val _indicesDeviceSynchronisationStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDeviceSynchronisationStatus.add(TableInfo.Index("index_deviceSynchronisationStatus_deviceId",
            false, listOf("deviceId"), listOf("ASC")))
        val _infoDeviceSynchronisationStatus: TableInfo = TableInfo("deviceSynchronisationStatus",
            _columnsDeviceSynchronisationStatus, _foreignKeysDeviceSynchronisationStatus,
            _indicesDeviceSynchronisationStatus)
        val _existingDeviceSynchronisationStatus: TableInfo = read(connection,
            "deviceSynchronisationStatus")
        if (!_infoDeviceSynchronisationStatus.equals(_existingDeviceSynchronisationStatus)) {
          return ValidationResult(false, """
              |deviceSynchronisationStatus(com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity).
              | Expected:
              |""".trimMargin() + _infoDeviceSynchronisationStatus + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceSynchronisationStatus)
        }
        val _columnsLocationSynchronisationStatus: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsLocationSynchronisationStatus.put("locationId", TableInfo.Column("locationId", "TEXT",
            true, 1, null, 1))
        _columnsLocationSynchronisationStatus.put("target", TableInfo.Column("target", "TEXT", true,
            2, null, 1))
        _columnsLocationSynchronisationStatus.put("status", TableInfo.Column("status", "TEXT", true,
            3, null, 1))
        _columnsLocationSynchronisationStatus.put("updatedAt", TableInfo.Column("updatedAt", "TEXT",
            true, 0, null, 1))
        val _foreignKeysLocationSynchronisationStatus: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // The parent is location with column id, not locations with locationId; the child column
        // locationId maps to id.
        _foreignKeysLocationSynchronisationStatus.add(TableInfo.ForeignKey("location", "CASCADE",
            "CASCADE", listOf("locationId"), listOf("id")))
        val _indicesLocationSynchronisationStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocationSynchronisationStatus.add(TableInfo.Index("index_locationSynchronisationStatus_locationId",
            false, listOf("locationId"), listOf("ASC")))
        val _infoLocationSynchronisationStatus: TableInfo =
            TableInfo("locationSynchronisationStatus", _columnsLocationSynchronisationStatus,
            _foreignKeysLocationSynchronisationStatus, _indicesLocationSynchronisationStatus)
        val _existingLocationSynchronisationStatus: TableInfo =
            read(connection, "locationSynchronisationStatus")
        if (!_infoLocationSynchronisationStatus.equals(_existingLocationSynchronisationStatus)) {
          return ValidationResult(false, """
              |locationSynchronisationStatus(com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity).
              | Expected:
              |""".trimMargin() + _infoLocationSynchronisationStatus + """
              |
              | Found:
              |""".trimMargin() + _existingLocationSynchronisationStatus)
        }
        val _columnsFeatureToggles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // One key column and one required integer, with no foreign keys or indices.
        _columnsFeatureToggles.put("feature", TableInfo.Column("feature", "TEXT", true, 1, null, 1))
        _columnsFeatureToggles.put("isEnabled", TableInfo.Column("isEnabled", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysFeatureToggles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeatureToggles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeatureToggles: TableInfo = TableInfo("featureToggles", _columnsFeatureToggles,
            _foreignKeysFeatureToggles, _indicesFeatureToggles)
        val _existingFeatureToggles: TableInfo = read(connection, "featureToggles")
        if (!_infoFeatureToggles.equals(_existingFeatureToggles)) {
          return ValidationResult(false, """
              |featureToggles(com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity).
              | Expected:
              |""".trimMargin() + _infoFeatureToggles + """
              |
              | Found:
              |""".trimMargin() + _existingFeatureToggles)
        }
        val _columnsSubscriptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSubscriptions.put("subscriptionId", TableInfo.Column("subscriptionId", "TEXT", true,
            1, null, 1))
        _columnsSubscriptions.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 2, null, 1))
        _columnsSubscriptions.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, 1))
        _columnsSubscriptions.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            1))
        // tag is the only nullable column in this table; its not-null flag is false, unlike tag in
        // the subscription table.
        _columnsSubscriptions.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsSubscriptions.put("activeFrom", TableInfo.Column("activeFrom", "TEXT", true, 0, null,
            1))
        _columnsSubscriptions.put("activeTo", TableInfo.Column("activeTo", "TEXT", true, 0, null, 1))
        _columnsSubscriptions.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsSubscriptions.put("validTo", TableInfo.Column("validTo", "TEXT", true, 0, null, 1))
        val _foreignKeysSubscriptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSubscriptions.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesSubscriptions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSubscriptions.add(TableInfo.Index("index_subscriptions_deviceId", false,
            listOf("deviceId"), listOf("ASC")))
        val _infoSubscriptions: TableInfo = TableInfo("subscriptions", _columnsSubscriptions,
            _foreignKeysSubscriptions, _indicesSubscriptions)
        val _existingSubscriptions: TableInfo = read(connection, "subscriptions")
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return ValidationResult(false, """
              |subscriptions(com.norriria.watts.core.database.legacy.entity.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoSubscriptions + """
              |
              | Found:
              |""".trimMargin() + _existingSubscriptions)
        }
        val _columnsCards: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCards.put("cardId", TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
        _columnsCards.put("locationId", TableInfo.Column("locationId", "TEXT", true, 2, null, 1))
        _columnsCards.put("meterType", TableInfo.Column("meterType", "TEXT", true, 0, null, 1))
        _columnsCards.put("isConnected", TableInfo.Column("isConnected", "INTEGER", true, 0, null, 1))
        _columnsCards.put("wifiName", TableInfo.Column("wifiName", "TEXT", false, 0, null, 1))
        _columnsCards.put("wifiStrength", TableInfo.Column("wifiStrength", "INTEGER", false, 0, null,
            1))
        _columnsCards.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", true, 0, null, 1))
        _columnsCards.put("firmware", TableInfo.Column("firmware", "TEXT", true, 0, null, 1))
        _columnsCards.put("updatedWifiName", TableInfo.Column("updatedWifiName", "TEXT", false, 0,
            null, 1))
        _columnsCards.put("updatedWifiStrength", TableInfo.Column("updatedWifiStrength", "INTEGER",
            false, 0, null, 1))
        // As with allowM3, the expected default is the bare text false.
        _columnsCards.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, "false", 1))
        val _foreignKeysCards: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCards.add(TableInfo.ForeignKey("locations", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("locationId")))
        val _indicesCards: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCards: TableInfo = TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards)
        val _existingCards: TableInfo = read(connection, "cards")
        if (!_infoCards.equals(_existingCards)) {
          return ValidationResult(false, """
              |cards(com.norriria.watts.core.database.legacy.entity.CardEntity).
              | Expected:
              |""".trimMargin() + _infoCards + """
              |
              | Found:
              |""".trimMargin() + _existingCards)
        }
        val _columnsInAppMessageForDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInAppMessageForDevice.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsInAppMessageForDevice.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsInAppMessageForDevice.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
        _columnsInAppMessageForDevice.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 2,
            null, 1))
        _columnsInAppMessageForDevice.put("isHidable", TableInfo.Column("isHidable", "INTEGER", true,
            0, null, 1))
        _columnsInAppMessageForDevice.put("hiddenStatus", TableInfo.Column("hiddenStatus", "TEXT",
            true, 0, null, 1))
        // The expected default of type keeps its quotes, matching DEFAULT 'GENERIC_WARNING' in the
        // CREATE statement.
        _columnsInAppMessageForDevice.put("type", TableInfo.Column("type", "TEXT", true, 0,
            "'GENERIC_WARNING'", 1))
        _columnsInAppMessageForDevice.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0,
            null, 1))
        _columnsInAppMessageForDevice.put("actionButtonText",
            TableInfo.Column("actionButtonText", "TEXT", false, 0, null, 1))
        _columnsInAppMessageForDevice.put("actionButtonUrl", TableInfo.Column("actionButtonUrl",
            "TEXT", false, 0, null, 1))
        _columnsInAppMessageForDevice.put("actionButtonNavigation",
            TableInfo.Column("actionButtonNavigation", "TEXT", false, 0, null, 1))
        _columnsInAppMessageForDevice.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0,
            null, 1))
        val _foreignKeysInAppMessageForDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysInAppMessageForDevice.add(TableInfo.ForeignKey("devices", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("deviceId")))
        val _indicesInAppMessageForDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInAppMessageForDevice: TableInfo = TableInfo("inAppMessageForDevice",
            _columnsInAppMessageForDevice, _foreignKeysInAppMessageForDevice,
            _indicesInAppMessageForDevice)
        val _existingInAppMessageForDevice: TableInfo = read(connection, "inAppMessageForDevice")
        if (!_infoInAppMessageForDevice.equals(_existingInAppMessageForDevice)) {
          return ValidationResult(false, """
              |inAppMessageForDevice(com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity).
              | Expected:
              |""".trimMargin() + _infoInAppMessageForDevice + """
              |
              | Found:
              |""".trimMargin() + _existingInAppMessageForDevice)
        }
        val _columnsInAppMessageCompanyAd: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInAppMessageCompanyAd.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsInAppMessageCompanyAd.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("isHidable", TableInfo.Column("isHidable", "INTEGER", true,
            0, null, 1))
        _columnsInAppMessageCompanyAd.put("hiddenStatus", TableInfo.Column("hiddenStatus", "TEXT",
            true, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0,
            null, 1))
        // endDate is required here, whereas the same column is nullable in inAppMessageForDevice.
        _columnsInAppMessageCompanyAd.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0,
            null, 1))
        _columnsInAppMessageCompanyAd.put("disclaimerText", TableInfo.Column("disclaimerText", "TEXT",
            false, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("actionButtonText",
            TableInfo.Column("actionButtonText", "TEXT", false, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("actionButtonUrl", TableInfo.Column("actionButtonUrl",
            "TEXT", false, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("actionButtonNavigation",
            TableInfo.Column("actionButtonNavigation", "TEXT", false, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("discountCode", TableInfo.Column("discountCode", "TEXT",
            false, 0, null, 1))
        _columnsInAppMessageCompanyAd.put("isShown", TableInfo.Column("isShown", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysInAppMessageCompanyAd: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInAppMessageCompanyAd: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInAppMessageCompanyAd: TableInfo = TableInfo("inAppMessageCompanyAd",
            _columnsInAppMessageCompanyAd, _foreignKeysInAppMessageCompanyAd,
            _indicesInAppMessageCompanyAd)
        val _existingInAppMessageCompanyAd: TableInfo = read(connection, "inAppMessageCompanyAd")
        if (!_infoInAppMessageCompanyAd.equals(_existingInAppMessageCompanyAd)) {
          return ValidationResult(false, """
              |inAppMessageCompanyAd(com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity).
              | Expected:
              |""".trimMargin() + _infoInAppMessageCompanyAd + """
              |
              | Found:
              |""".trimMargin() + _existingInAppMessageCompanyAd)
        }
        val _columnsLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLocation.put("addressId", TableInfo.Column("addressId", "TEXT", true, 0, null, 1))
        _columnsLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsLocation.put("areaInMeter", TableInfo.Column("areaInMeter", "INTEGER", false, 0, null,
            1))
        _columnsLocation.put("numberOfResidents", TableInfo.Column("numberOfResidents", "INTEGER",
            false, 0, null, 1))
        _columnsLocation.put("numberOfEVs", TableInfo.Column("numberOfEVs", "INTEGER", false, 0, null,
            1))
        _columnsLocation.put("primaryHeatingType", TableInfo.Column("primaryHeatingType", "TEXT",
            false, 0, null, 1))
        _columnsLocation.put("obbeLiaType", TableInfo.Column("obbeLiaType", "TEXT",
            false, 0, null, 1))
        _columnsLocation.put("houseType", TableInfo.Column("houseType", "TEXT", true, 0, null, 1))
        _columnsLocation.put("usageType", TableInfo.Column("usageType", "TEXT", false, 0, null, 1))
        _columnsLocation.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, 1))
        val _foreignKeysLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The child column addressId maps to address.externalId, with CASCADE on both delete and
        // update.
        _foreignKeysLocation.add(TableInfo.ForeignKey("address", "CASCADE", "CASCADE",
            listOf("addressId"), listOf("externalId")))
        val _indicesLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocation.add(TableInfo.Index("index_location_addressId", false, listOf("addressId"),
            listOf("ASC")))
        val _infoLocation: TableInfo = TableInfo("location", _columnsLocation, _foreignKeysLocation,
            _indicesLocation)
        val _existingLocation: TableInfo = read(connection, "location")
        if (!_infoLocation.equals(_existingLocation)) {
          return ValidationResult(false, """
              |location(com.norriria.watts.core.database.entity.location.LocationEntity).
              | Expected:
              |""".trimMargin() + _infoLocation + """
              |
              | Found:
              |""".trimMargin() + _existingLocation)
        }
        val _columnsAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAddress.put("externalId", TableInfo.Column("externalId", "TEXT", true, 1, null, 1))
        _columnsAddress.put("streetName", TableInfo.Column("streetName", "TEXT", true, 0, null, 1))
        _columnsAddress.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", true, 0, null, 1))
        _columnsAddress.put("floor", TableInfo.Column("floor", "TEXT", false, 0, null, 1))
        _columnsAddress.put("door", TableInfo.Column("door", "TEXT", false, 0, null, 1))
        _columnsAddress.put("city", TableInfo.Column("city", "TEXT", true, 0, null, 1))
        _columnsAddress.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null, 1))
        _columnsAddress.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
        _columnsAddress.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
        val _foreignKeysAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAddress: TableInfo = TableInfo("address", _columnsAddress, _foreignKeysAddress,
            _indicesAddress)
        val _existingAddress: TableInfo = read(connection, "address")
        if (!_infoAddress.equals(_existingAddress)) {
          return ValidationResult(false, """
              |address(com.norriria.watts.core.database.entity.location.AddressEntity).
              | Expected:
              |""".trimMargin() + _infoAddress + """
              |
              | Found:
              |""".trimMargin() + _existingAddress)
        }
        // The _1 suffix only keeps these locals apart from the devices check above; the table
        // checked here is device.
        val _columnsDevices_1: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevices_1.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDevices_1.put("locationId", TableInfo.Column("locationId", "TEXT", true, 0, null, 1))
        _columnsDevices_1.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDevices_1.put("utilityType", TableInfo.Column("utilityType", "TEXT", true, 0, null, 1))
        _columnsDevices_1.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, 1))
        _columnsDevices_1.put("subscriptionKind", TableInfo.Column("subscriptionKind", "TEXT", true,
            0, null, 1))
        _columnsDevices_1.put("deviceType", TableInfo.Column("deviceType", "TEXT", true, 0, null, 1))
        _columnsDevices_1.put("devicePlacement", TableInfo.Column("devicePlacement", "TEXT", true, 0,
            null, 1))
        _columnsDevices_1.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        val _foreignKeysDevices_1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDevices_1.add(TableInfo.ForeignKey("location", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("id")))
        val _indicesDevices_1: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDevices_1.add(TableInfo.Index("index_device_locationId", false, listOf("locationId"),
            listOf("ASC")))
        val _infoDevices_1: TableInfo = TableInfo("device", _columnsDevices_1, _foreignKeysDevices_1,
            _indicesDevices_1)
        val _existingDevices_1: TableInfo = read(connection, "device")
        if (!_infoDevices_1.equals(_existingDevices_1)) {
          return ValidationResult(false, """
              |device(com.norriria.watts.core.database.entity.device.DeviceEntity).
              | Expected:
              |""".trimMargin() + _infoDevices_1 + """
              |
              | Found:
              |""".trimMargin() + _existingDevices_1)
        }
        val _columnsSubscription: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSubscription.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSubscription.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 2, null, 1))
        _columnsSubscription.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        _columnsSubscription.put("activeFrom", TableInfo.Column("activeFrom", "TEXT", true, 0, null,
            1))
        _columnsSubscription.put("activeTo", TableInfo.Column("activeTo", "TEXT", true, 0, null, 1))
        _columnsSubscription.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsSubscription.put("validTo", TableInfo.Column("validTo", "TEXT", true, 0, null, 1))
        _columnsSubscription.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
        _columnsSubscription.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, 1))
        val _foreignKeysSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Subscriptions here reference device(id), not devices(deviceId).
        _foreignKeysSubscription.add(TableInfo.ForeignKey("device", "CASCADE", "CASCADE",
            listOf("deviceId"), listOf("id")))
        val _indicesSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSubscription.add(TableInfo.Index("index_subscription_deviceId", false,
            listOf("deviceId"), listOf("ASC")))
        val _infoSubscription: TableInfo = TableInfo("subscription", _columnsSubscription,
            _foreignKeysSubscription, _indicesSubscription)
        val _existingSubscription: TableInfo = read(connection, "subscription")
        if (!_infoSubscription.equals(_existingSubscription)) {
          return ValidationResult(false, """
              |subscription(com.norriria.watts.core.database.entity.device.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingSubscription)
        }
        val _columnsCo2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCo2.put("locationId", TableInfo.Column("locationId", "TEXT", true, 1, null, 1))
        _columnsCo2.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 2, null, 1))
        _columnsCo2.put("toUtc", TableInfo.Column("toUtc", "TEXT", true, 3, null, 1))
        _columnsCo2.put("co2", TableInfo.Column("co2", "REAL", false, 0, null, 1))
        val _foreignKeysCo2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCo2.add(TableInfo.ForeignKey("location", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("id")))
        val _indicesCo2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCo2: TableInfo = TableInfo("co2", _columnsCo2, _foreignKeysCo2, _indicesCo2)
        val _existingCo2: TableInfo = read(connection, "co2")
        if (!_infoCo2.equals(_existingCo2)) {
          return ValidationResult(false, """
              |co2(com.norriria.watts.core.database.entity.environment.Co2Entity).
              | Expected:
              |""".trimMargin() + _infoCo2 + """
              |
              | Found:
              |""".trimMargin() + _existingCo2)
        }
        val _columnsEnergyOrigin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnergyOrigin.put("locationId", TableInfo.Column("locationId", "TEXT", true, 1, null,
            1))
        _columnsEnergyOrigin.put("fromUtc", TableInfo.Column("fromUtc", "TEXT", true, 2, null, 1))
        _columnsEnergyOrigin.put("toUtc", TableInfo.Column("toUtc", "TEXT", true, 3, null, 1))
        // originRawValue is key column 4, completing the four-column key of locationId, fromUtc,
        // toUtc and originRawValue.
        _columnsEnergyOrigin.put("originRawValue", TableInfo.Column("originRawValue", "INTEGER", true,
            4, null, 1))
        _columnsEnergyOrigin.put("percentage", TableInfo.Column("percentage", "REAL", true, 0, null,
            1))
        val _foreignKeysEnergyOrigin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysEnergyOrigin.add(TableInfo.ForeignKey("location", "CASCADE", "CASCADE",
            listOf("locationId"), listOf("id")))
        val _indicesEnergyOrigin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnergyOrigin: TableInfo = TableInfo("energyOrigin", _columnsEnergyOrigin,
            _foreignKeysEnergyOrigin, _indicesEnergyOrigin)
        val _existingEnergyOrigin: TableInfo = read(connection, "energyOrigin")
        if (!_infoEnergyOrigin.equals(_existingEnergyOrigin)) {
          return ValidationResult(false, """
              |energyOrigin(com.norriria.watts.core.database.entity.environment.EnergyOriginEntity).
              | Expected:
              |""".trimMargin() + _infoEnergyOrigin + """
              |
              | Found:
              |""".trimMargin() + _existingEnergyOrigin)
        }
        // Every table matched, so the open can go on; reaching this line means none of the checks
        // above returned early.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Names every table whose writes Room watches, so that observable queries rerun after changes.
   * The shadow-table map is meant for FTS tables and the view map for database views; both are
   * empty because the schema declares neither. Writes to a table left off this list would not
   * notify queries that read it.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "legalAgreementActions",
        "termsAndConditions", "termsAndConditionsText", "privacyPolicy", "privacyPolicyText",
        "consent", "locations", "devices", "devicePricePlanUser", "devicePricePlanUtility",
        "devicePricePlanComputed", "manualMeters", "meterReadings", "eventSynchronisations",
        "eventsDeadQueue", "heatingConsumptions", "bravaVan", "locationWeatherHistory",
        "dralaVanDevices", "dralaVanLocations", "notifications",
        "locationWeatherSynchronisationDate", "electricityConsumptions",
        "electricitySynchronisationDate", "electricityConsumptionSynchronisationDate",
        "electricityConsumptionForecastUpdateSynchronisationDate",
        "electricityConsumptionSynchronisationState", "electricityPrice", "settings",
        "electricityPriceSyncInfo", "baseEnergySynchronisationDate",
        "baseEnergyForecastSynchronisationDate", "waterConsumptions", "deviceSynchronisationStatus",
        "locationSynchronisationStatus", "featureToggles", "subscriptions", "cards",
        "inAppMessageForDevice", "inAppMessageCompanyAd", "location", "address", "device",
        "subscription", "co2", "energyOrigin")
  }

  /**
   * Deletes every row in the listed tables but keeps the tables and room_master_table. The true
   * argument tells Room that the schema has foreign keys, so it relaxes foreign key checking while
   * it deletes. That lets parents and children be emptied in the listed order without tripping the
   * keys.
   */
  public override fun clearAllTables() {
    super.performClear(true, "users", "legalAgreementActions", "termsAndConditions",
        "termsAndConditionsText", "privacyPolicy", "privacyPolicyText", "consent", "locations",
        "devices", "devicePricePlanUser", "devicePricePlanUtility", "devicePricePlanComputed",
        "manualMeters", "meterReadings", "eventSynchronisations", "eventsDeadQueue",
        "heatingConsumptions", "bravaVan", "locationWeatherHistory",
        "dralaVanDevices", "dralaVanLocations", "notifications",
        "locationWeatherSynchronisationDate", "electricityConsumptions",
        "electricitySynchronisationDate", "electricityConsumptionSynchronisationDate",
        "electricityConsumptionForecastUpdateSynchronisationDate",
        "electricityConsumptionSynchronisationState", "electricityPrice", "settings",
        "electricityPriceSyncInfo", "baseEnergySynchronisationDate",
        "baseEnergyForecastSynchronisationDate", "waterConsumptions", "deviceSynchronisationStatus",
        "locationSynchronisationStatus", "featureToggles", "subscriptions", "cards",
        "inAppMessageForDevice", "inAppMessageCompanyAd", "location", "address", "device",
        "subscription", "co2", "energyOrigin")
  }

  /**
   * Returns an empty set: none of the auto migrations below needs an AutoMigrationSpec, so the
   * builder does not have to supply one.
   */
  override
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Lists the steps that Room can run without hand-written SQL, each from one version to the next.
   * Steps not listed, such as 39 to 40, must come from other Migration objects. For example,
   * opening a file at version 63 can use 63 to 64 and 64 to 65 from here, but the step from 65 to
   * 66 has to come from elsewhere.
   */
  override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(WattsDatabase_AutoMigration_38_39_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_40_41_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_41_42_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_42_43_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_45_46_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_46_47_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_48_49_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_53_54_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_56_57_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_58_59_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_61_62_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_62_63_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_63_64_Impl())
    _autoMigrations.add(WattsDatabase_AutoMigration_64_65_Impl())
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Room uses this
   * to check that converter instances registered on the builder cover what each DAO needs. The map
   * holds one entry per lazy DAO holder above.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class, LocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceDao::class, DeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LegalAgreementActionDao::class,
        LegalAgreementActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TermsAndConditionsDao::class,
        TermsAndConditionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PrivacyPolicyDao::class, PrivacyPolicyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsentDao::class, ConsentDao_Impl.getRequiredConverters())
    // Keyed by the fully qualified legacy LocationDao class, so it does not clash with the
    // dao.location LocationDao entry above.
    _typeConvertersMap.put(com.norriria.watts.core.database.legacy.entity.LocationDao::class,
        com.norriria.watts.core.database.legacy.entity.LocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LegacyDeviceDao::class, LegacyDeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WelmeRenDao::class, WelmeRenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WelmeRenReadingDao::class,
        WelmeRenReadingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeadQueueEventDao::class, DeadQueueEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HeatingConsumptionDao::class,
        HeatingConsumptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationWeatherHistoryDao::class,
        LocationWeatherHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceDralaVanDao::class,
        DeviceDralaVanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDralaVanDao::class,
        LocationDralaVanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationWeatherSynchronisationDateDao::class,
        LocationWeatherSynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BravaVanDao::class,
        BravaVanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityConsumptionDao::class,
        ElectricityConsumptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricitySynchronisationDateDao::class,
        ElectricitySynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityConsumptionSynchronisationDateDao::class,
        ElectricityConsumptionSynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityConsumptionForecastUpdateSynchronisationDateDao::class,
        ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityPriceDao::class,
        ElectricityPriceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityPriceSyncInfoDao::class,
        ElectricityPriceSyncInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BaseEnergySynchronisationDateDao::class,
        BaseEnergySynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BaseEnergyForecastSynchronisationDateDao::class,
        BaseEnergyForecastSynchronisationDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityConsumptionSynchronisationStateDao::class,
        ElectricityConsumptionSynchronisationStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceSynchronisationStatusDao::class,
        DeviceSynchronisationStatusDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationSynchronisationStatusDao::class,
        LocationSynchronisationStatusDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WaterConsumptionDao::class,
        WaterConsumptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FeatureToggleDao::class, FeatureToggleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DevicesDao::class, DevicesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceConfigurationsDao::class,
        DeviceConfigurationsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionsDao::class, SubscriptionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardsDao::class, CardsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InAppMessageForDeviceDao::class,
        InAppMessageForDeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InAppMessageCompanyAdDao::class,
        InAppMessageCompanyAdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationCenterDao::class,
        NotificationCenterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsumptionDao::class, ConsumptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(Co2AndOriginDao::class, Co2AndOriginDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DiagnosticsDao::class, DiagnosticsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns the shared AddressDao_Impl from addressDaoLazy, so repeated calls yield the same
   * instance. Every accessor below works the same way through its own holder.
   */
  public override fun addressDao(): AddressDao = addressDaoLazy.value

  public override fun locationDao(): LocationDao = locationDaoLazy.value

  public override fun deviceDao(): DeviceDao = deviceDaoLazy.value

  public override fun subscriptionDao(): SubscriptionDao = subscriptionDaoLazy.value

  public override fun userDao(): UserDao = userDaoLazy.value

  public override fun legalAgreementActionDao(): LegalAgreementActionDao =
      legalAgreementActionDaoLazy.value

  public override fun termsAndConditionsDao(): TermsAndConditionsDao = termsAndConditionsDaoLazy.value

  public override fun privacyPolicyDao(): PrivacyPolicyDao = privacyPolicyDaoLazy.value

  public override fun consentDao(): ConsentDao = consentDaoLazy.value

  /**
   * Returns the legacy LocationDao, spelled out in full because the simple name belongs to the
   * dao.location type returned by locationDao().
   */
  public override fun legacyLocationDao(): com.norriria.watts.core.database.legacy.entity.LocationDao =
      legacyLocationDaoLazy.value

  public override fun legacyDeviceDao(): LegacyDeviceDao = legacyDeviceDaoLazy.value

  public override fun welmeRenDao(): WelmeRenDao = welmeRenDaoLazy.value

  public override fun welmeRenReadingDao(): WelmeRenReadingDao = welmeRenReadingDaoLazy.value

  public override fun eventDao(): EventDao = eventDaoLazy.value

  public override fun deadQueueEventDao(): DeadQueueEventDao = deadQueueEventDaoLazy.value

  public override fun heatingConsumptionDao(): HeatingConsumptionDao = heatingConsumptionDaoLazy.value

  public override fun locationWeatherHistoryDao(): LocationWeatherHistoryDao =
      locationWeatherHistoryDaoLazy.value

  /**
   * The accessor name says Notifications where the field says Notification; it returns the
   * DeviceDralaVanDao held in deviceNotificationRulesDaoLazy.
   */
  public override fun deviceNotificationsRulesDao(): DeviceDralaVanDao =
      deviceNotificationRulesDaoLazy.value

  public override fun locationNotificationRulesDao(): LocationDralaVanDao =
      locationNotificationRulesDaoLazy.value

  public override fun locationWeatherSynchronisationDateDao(): LocationWeatherSynchronisationDateDao =
      locationWeatherSynchronisationDateDaoLazy.value

  public override fun bravaVanDao(): BravaVanDao = bravaVanDaoLazy.value

  public override fun electricityConsumptionDao(): ElectricityConsumptionDao =
      electricityConsumptionDaoLazy.value

  /**
   * The accessor name is an abbreviation, but it returns the full
   * ElectricitySynchronisationDateDao from its holder.
   */
  public override fun electricitySyncnDateDao(): ElectricitySynchronisationDateDao =
      electricitySynchronisationDateDaoLazy.value

  public override
      fun electricityConsumptionSynchronisationDateDao(): ElectricityConsumptionSynchronisationDateDao =
      electricityConsumptionSynchronisationDateDaoLazy.value

  public override
      fun electricityConsumptionForecastUpdateSynchronisationDateDao(): ElectricityConsumptionForecastUpdateSynchronisationDateDao =
      electricityConsumptionForecastUpdateSynchronisationDateDaoLazy.value

  public override fun electricityPriceDao(): ElectricityPriceDao = electricityPriceDaoLazy.value

  public override fun settingsDao(): SettingsDao = settingsDaoLazy.value

  public override fun electricityPriceSyncInfoDao(): ElectricityPriceSyncInfoDao =
      electricityPriceSyncInfoDaoLazy.value

  public override fun baseEnergySynchronisationDateDao(): BaseEnergySynchronisationDateDao =
      baseEnergySynchronisationDateDaoLazy.value

  public override
      fun baseEnergyForecastSynchronisationDateDao(): BaseEnergyForecastSynchronisationDateDao =
      baseEnergyForecastSynchronisationDateDaoLazy.value

  /**
   * Returns the ElectricityConsumptionSynchronisationStateDao, although the accessor name leaves
   * out Consumption.
   */
  public override fun electricitySynchronisationStateDao():
      ElectricityConsumptionSynchronisationStateDao = electricityConsumptionSynchronisationStateDaoLazy.value

  public override fun deviceSynchronisationStatusDao(): DeviceSynchronisationStatusDao =
      deviceSynchronisationStatusDaoLazy.value

  public override
      fun locationSynchronisationStatusDao(): LocationSynchronisationStatusDao =
      locationSynchronisationStatusDaoLazy.value

  public override fun waterConsumptionDao(): WaterConsumptionDao = waterConsumptionDaoLazy.value

  public override fun featureToggleDao(): FeatureToggleDao = featureToggleDaoLazy.value

  public override fun devicesDao(): DevicesDao = devicesDaoLazy.value

  public override fun deviceConfigurationsDao(): DeviceConfigurationsDao =
      deviceConfigurationsDaoLazy.value

  public override fun subscriptionsDao(): SubscriptionsDao = subscriptionsDaoLazy.value

  public override fun cardsDao(): CardsDao = cardsDaoLazy.value

  public override fun inAppMessageForDeviceDao(): InAppMessageForDeviceDao =
      inAppMessageForDeviceDaoLazy.value

  public override fun inAppMessageCompanyAdDao(): InAppMessageCompanyAdDao =
      inAppMessageCompanyAdDaoLazy.value

  public override fun notificationCenterDao(): NotificationCenterDao = notificationCenterDaoLazy.value

  public override fun consumptionDao(): ConsumptionDao = consumptionDaoLazy.value

  /**
   * Returns the Co2AndOriginDao from co2DaoLazy under the shorter name co2Dao.
   */
  public override fun co2Dao(): Co2AndOriginDao = co2DaoLazy.value

  /**
   * This is the last accessor; like the others, the first call builds DiagnosticsDao_Impl and
   * later calls reuse it.
   */
  public override fun diagnosticsDao(): DiagnosticsDao = diagnosticsDaoLazy.value
}
