/*
 * Packs many unrelated callbacks into one Function1<Any, Any>, with caseIndex choosing the
 * behaviour. Each case casts p1 to the type it expects, so the caller must pair the index with a
 * matching argument, or a ClassCastException is thrown. Cases 0–4 and 6 run schema and data SQL on
 * a SupportSQLiteDatabase and return Unit. Cases 7–10 map a string or model to a value, 15 and 22
 * return an Int unchanged, and 23 draws an overlay. Every other index returns Unit.
 */
package app.database

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.previewSize
import java.time.Instant

class LambdaDispatcher(
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val database = p1 as SupportSQLiteDatabase
                // Dropping before creating discards any existing settings rows, so the table
                // always starts out empty.
                database.execSQL("DROP TABLE IF EXISTS `settings`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_key` ON `settings` (`key`)")
                return Unit
            }

            1 -> {
                val database = p1 as SupportSQLiteDatabase
                // IF NOT EXISTS makes this a no-op when the table is already present, so running
                // it a second time does not throw.
                database.execSQL("CREATE TABLE IF NOT EXISTS `featureToggles` (`featureName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`featureName`))")
                return Unit
            }

            2 -> {
                val database = p1 as SupportSQLiteDatabase
                // Only rows that match both conditions change; rows of another type, or with any
                // other provider value, are left as they are.
                database.execSQL("UPDATE `devices` SET `deviceProvider` = 8  WHERE `deviceType` = 4 AND `deviceProvider` = -1 ")
                return Unit
            }

            3 -> {
                val database = p1 as SupportSQLiteDatabase
                // Plain DROP TABLE without IF EXISTS throws if the table is missing. Locations is
                // created before devices, and devices before subscriptions, matching the order of
                // their foreign-key references. Rows in the dropped tables are not carried over.
                database.execSQL("DROP TABLE `locations`")
                database.execSQL("CREATE TABLE `locations` (`locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `squareMeters` INTEGER, `streetName` TEXT NOT NULL, `houseNumber` TEXT, `floor` TEXT, `door` TEXT, `city` TEXT, `postalCode` TEXT NOT NULL, `numberOfResidents` INTEGER, `primaryHeatingType` TEXT, `obbeLiaType` TEXT, `houseType` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`locationId`))")
                database.execSQL("DROP TABLE `devices`")
                // The locations foreign key is DEFERRABLE INITIALLY DEFERRED, so when foreign keys
                // are enforced it is checked at commit rather than after each statement.
                database.execSQL("CREATE TABLE `devices` (`deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `locationId` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, `isProducing` INTEGER NOT NULL, `unitPrice` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                database.execSQL("CREATE INDEX `index_devices_locationId` ON `devices` (`locationId`)")
                database.execSQL("CREATE TABLE `subscriptions` (`subscriptionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `provider` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_subscriptions_deviceId` ON `subscriptions` (`deviceId`)")
                database.execSQL("DROP TABLE synchronisationStatus")
                database.execSQL("CREATE TABLE `synchronisationStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_synchronisationStatus_deviceId` ON `synchronisationStatus` (`deviceId`)")
                database.execSQL("DROP TABLE electricityConsumptionSynchronisationState")
                database.execSQL("CREATE TABLE `electricityConsumptionSynchronisationState` (`deviceId` TEXT NOT NULL, `consumptionState` TEXT NOT NULL, `variableConsumptionState` TEXT NOT NULL, `forecastState` TEXT NOT NULL, `variableForecastState` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
                // The primary key on key still keeps keys unique after this index is dropped, and
                // that uniqueness is what lets the INSERT OR IGNORE below skip an existing key.
                database.execSQL("DROP INDEX IF EXISTS `index_settings_key`")
                // If a DO_NOW_SHOW_NEWS row exists, it becomes SHOW_NEWS=false and the next insert
                // is ignored. If no such row exists, the next insert adds SHOW_NEWS=true.
                database.execSQL("UPDATE `settings` SET `key` = 'SHOW_NEWS', `value` = 'false' WHERE `key` = 'DO_NOW_SHOW_NEWS'")
                database.execSQL("INSERT OR IGNORE INTO `settings` (`key`, `value`) VALUES ('SHOW_NEWS', 'true')")
                // This is a plain INSERT, so it throws a primary-key violation if a
                // REFRESH_LOCATIONS row already exists.
                database.execSQL("INSERT INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')")
                database.execSQL("UPDATE `settings` SET `key` = 'HIDE_WE_WIDGET' WHERE `key` = 'TRY_WE'")
                database.execSQL("DROP TABLE `featureToggles`")
                // The key column is renamed from featureName to feature, and any existing toggles
                // are discarded by the drop above.
                database.execSQL("CREATE TABLE `featureToggles` (`feature` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`feature`))")
                // IF NOT EXISTS keeps an existing cards table unchanged, including its columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`cardId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `meterType` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `wifiName` TEXT NOT NULL, `wifiStrength` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `firmware` TEXT NOT NULL, PRIMARY KEY(`cardId`, `locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                return Unit
            }

            4 -> {
                val database = p1 as SupportSQLiteDatabase
                // The table that case 3 created is replaced rather than altered. Its rows are not
                // copied, updatedAt becomes TEXT, and the key becomes the composite of four
                // columns.
                database.execSQL("DROP TABLE `synchronisationStatus`")
                database.execSQL("CREATE TABLE `deviceSynchronisationStatus` (`deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `deviceType`, `target`, `status`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_deviceSynchronisationStatus_deviceId` ON `deviceSynchronisationStatus` (`deviceId`)")
                return Unit
            }

            6 -> {
                val database = p1 as SupportSQLiteDatabase
                // Inserts one row per location. Instant.now() is evaluated once when the string is
                // built, so every inserted row gets the same ISO-8601 created value. OR IGNORE
                // skips any row that would break a constraint.
                database.execSQL(
                    "INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '3' `type`, `locationId` `id`, \"" +
                        Instant.now() +
                        "\" `created`, '2' `identifier`, '' `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `locations`"
                )
                return Unit
            }

            // Builds a placeholder clause for bound arguments; for example, "name" becomes "name =
            // ?".
            7 -> return (p1 as String) + " = ?"

            8 -> return (p1 as MeterLocation).location.id

            9 -> return (p1 as DeviceDomainModel).isProducing

            // Returns true only for the three listed utility types and false for any other. The
            // list is rebuilt on every call.
            10 -> return listOf(
                UtilityType.WATER,
                UtilityType.DISTRICT_HEATING,
                UtilityType.ELECTRICITY
            ).contains((p1 as DeviceDomainModel).utilityType)

            // Returns the argument unchanged; any non-Int argument throws.
            15 -> return p1 as Int

            22 -> return p1 as Int

            23 -> {
                // Darkens the preview and cuts a transparent rounded square out of its centre
                val scope = p1 as ContentDrawScope
                // The dim layer covers the whole draw area first, so that the cutout below has
                // something to erase.
                scope.drawRect(color = Color.Black.copy(alpha = 0.8f))
                with(scope) {
                    // The 16 dp radius is converted to pixels with the scope's density, so the
                    // corners scale with the screen.
                    val cleaningCutoutCornerRadius: CornerRadius = CornerRadius(
                        x = Dp(16f).toPx(),
                        y = Dp(16f).toPx()
                    )
                    // Centres the square. For example, in a 1080×1920 px area with previewSize at
                    // 300 px, the top-left corner is (390, 810).
                    val cleaningCutoutOffset: Offset = Offset(
                        x = size.width / 2 - previewSize.toPx() / 2,
                        y = size.height / 2 - previewSize.toPx() / 2
                    )
                    val cleaningCutoutSize: Size = Size(
                        width = previewSize.toPx(),
                        height = previewSize.toPx()
                    )

                    // BlendMode.Clear erases the pixels already drawn under the rounded square, so
                    // the dim layer becomes transparent there whatever colour is passed.
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = cleaningCutoutOffset,
                        size = cleaningCutoutSize,
                        cornerRadius = cleaningCutoutCornerRadius,
                        blendMode = BlendMode.Clear
                    )
                }
                return Unit
            }

            // The remaining callbacks do nothing
            else -> return Unit
        }
    }
}
