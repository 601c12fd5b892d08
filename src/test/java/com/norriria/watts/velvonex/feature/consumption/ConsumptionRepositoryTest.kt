/*
 * Checks two flows from the consumption repository built by ConsumptionModule over an in-memory
 * Room database: a device's last consumption date, and its aggregated consumption with forecast.
 * Each test inserts rows with raw SQL or a DAO call, collects the flow on the main scope into a
 * list, and waits for emissions with awaitMain before asserting.
 */
package com.norriria.watts.velvonex.feature.consumption

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.di.ConsumptionModule
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The insight screens' "latest entry": the last date a device's consumption is known for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsumptionRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
    }

    @Test
    fun aDeviceWithoutConsumptionsHasNoLastDateUntilItsFirstConsumptionArrives() {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            // Inserted without a column list, so the values follow the devices table's column
            // order; the device points to the loc-1 row above.
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Main meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
        }
        val repository = ConsumptionModule.provideConsumptionRepository(ConsumptionModule.provideConsumptionLocalDataSource(db.consumptionDao()))
        val dates = mutableListOf<Instant?>()
        // Collection starts before any consumption exists, so the first emission recorded is null.
        scope.launch { ObserveLastConsumptionDateUseCase(repository)(DeviceId("dev-1")).collect { dates += it } }
        awaitMain { dates.isNotEmpty() }
        runBlocking {
            // Inserting through the DAO while the flow is collected should make it emit again; the
            // expected date is the entry's end, 11:00, not its start, 10:00.
            db.electricityConsumptionDao().insertOrUpdateDataChanges(
                listOf(ElectricityConsumptionEntity("dev-1", null, null, Instant.parse("2026-12-14T10:00:00Z"), Instant.parse("2026-12-14T11:00:00Z"), 0.3, 0.25))
            )
        }
        awaitMain { dates.size > 1 }
        assertEquals(listOf(null, Instant.parse("2026-12-14T11:00:00Z")), dates)
    }

    @Test
    fun aCubicMeterHeatMetersForecastRunsUpToItsLastMeasuredVolume() {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Heat meter', '2025-01-01T00:00:00Z', 'loc-1', 'DISTRICT_HEATING', 'CUBIC_METER', 0, '2.5', 0)")
            // Two hours measured in volume only (no energy value), then one hour with only its forecast
            listOf(0.1, 0.1, -1.0).forEachIndexed { h, volume ->
                execSQL("INSERT INTO heatingConsumptions (deviceId, volume, volumeForecast, startDate, endDate, forecastValue, value) VALUES ('dev-1', $volume, 0.2, '2026-12-14T1$h:00:00Z', '2026-12-14T1${h + 1}:00:00Z', 2.5, -1)")
            }
        }
        val repository = ConsumptionModule.provideConsumptionRepository(ConsumptionModule.provideConsumptionLocalDataSource(db.consumptionDao()))
        val seen = mutableListOf<AggregatedDeviceConsumption?>()
        scope.launch {
            // The range covers the whole of 14 December, and the second instant, 20:00, is later
            // than every inserted row.
            ObserveAggregatedConsumptionsForDeviceUseCase(repository)(
                Instant.parse("2026-12-14T00:00:00Z")..Instant.parse("2026-12-15T00:00:00Z"), Instant.parse("2026-12-14T20:00:00Z"), DeviceId("dev-1")
            ).collect { seen += it }
        }
        awaitMain { seen.isNotEmpty() }
        // Expected consumption is 0.1 + 0.1 = 0.2 from the two measured hours; the forecast of 0.4
        // equals that 0.2 plus the 0.2 volume forecast of the unmeasured hour. The 1e-9 tolerance
        // allows for double rounding in these sums.
        assertEquals(0.2, seen.first()!!.consumption!!, 1e-9)
        assertEquals(0.4, seen.first()!!.forecast!!, 1e-9)
    }
}
