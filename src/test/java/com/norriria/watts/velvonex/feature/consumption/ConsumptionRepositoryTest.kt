package com.norriria.watts.velvonex.feature.consumption

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.di.ConsumptionModule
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
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Main meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
        }
        val repository = ConsumptionModule.provideConsumptionRepository(ConsumptionModule.provideConsumptionLocalDataSource(db.consumptionDao()))
        val dates = mutableListOf<Instant?>()
        scope.launch { ObserveLastConsumptionDateUseCase(repository)(DeviceId("dev-1")).collect { dates += it } }
        awaitMain { dates.isNotEmpty() }
        runBlocking {
            db.electricityConsumptionDao().insertOrUpdateDataChanges(
                listOf(ElectricityConsumptionEntity("dev-1", null, null, Instant.parse("2026-12-14T10:00:00Z"), Instant.parse("2026-12-14T11:00:00Z"), 0.3, 0.25))
            )
        }
        awaitMain { dates.size > 1 }
        assertEquals(listOf(null, Instant.parse("2026-12-14T11:00:00Z")), dates)
    }
}
