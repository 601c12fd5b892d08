/*
 * Drives the manual-meter form view model the way the screen would: it fills in name, price and
 * category, opens the type and unit lists, picks entries by position and saves. start() wires the
 * view model to real repositories over an in-memory Room database and a MockWebServer, so the save
 * goes through Retrofit to the mock server, which answers with the new meter's id. The test checks
 * both what the view model reports and the exact request the server recorded.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.workers.legacyLocationsRepository
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.usecase.GetLocationDevicesUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.factories.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older manual-meter form: the user picks the type and unit from the lists offered and saves the meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddWelmeRenFormViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started when the test class is instantiated, so server.url() can already be read in start()
     * to build the Retrofit base URL.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Main-thread queries are allowed because the test reads and writes the database from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var viewModel: AddWelmeRenViewModel

    @Before
    fun start() {
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val locations = legacyLocationsRepository(
            db, server, SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), logger
        )
        val manualReadings = ManualReadingsRepositoryImpl(
            retrofit.create(ManualReadingsService::class.java), MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()),
            NetworkErrorFormatterImpl(), logger
        )
        viewModel = AddWelmeRenViewModel(manualReadings, GetLocationDevicesUseCase(locations))
    }

    @After
    fun stop() {
        // Both resources are released after each test, because every test instance creates its own
        // database and server.
        db.close()
        server.shutdown()
    }

    @Test
    fun theTypeAndUnitChosenFromTheOfferedListsAreSavedForTheLocation() {
        server.enqueue(MockResponse().setBody("""{"meterId":"m-7"}"""))
        viewModel.meterName.value = "Oil tank"
        viewModel.unitPrice.value = "12.5"
        viewModel.onCategorySelect(MeterCategoryModel.Heating)

        viewModel.typeListClicked()
        val types = viewModel.typeItems.value!!
        // The first entry is not Selectable and maps to null. The rest must be Heating's types in
        // the same order, so the index found on the next line is a position in this list.
        assertEquals(listOf(null) + MeterCategoryModel.Heating.types, types.map { (it as? AddMeterTypeItem.Selectable)?.type })
        viewModel.onTypeSelect(types.indexOfFirst { (it as? AddMeterTypeItem.Selectable)?.type == MeterTypeModel.Oil })

        viewModel.unitListClicked()
        val units = viewModel.unitItems.value!!
        // Oil has one unit only, so no Default entry comes first.
        assertEquals(listOf(MeterUnitModel.Liter), units.map { (it as AddMeterUnitItem.Selectable).unit })
        viewModel.onUnitSelect(0)

        viewModel.saveMeter("loc-1")
        // The condition includes onError so that a failed save also satisfies it; the assertion
        // below then shows the failure.
        awaitMain { viewModel.onMeterCreated.value != null || viewModel.onError.value != null }

        assertEquals("m-7", viewModel.onMeterCreated.value?.peekContent())
        // Takes the first request the server recorded, which the test expects to be the save.
        val request = server.takeRequest()
        assertEquals("POST /welmeRen/api/v1/location/loc-1/meter", "${request.method} ${request.path}")
        assertEquals(
            """{"Name":"Oil tank","UnitPrice":12.5,"Category":"Heating","Unit":"Liter","Type":"Oil","IsSubMeter":false}""",
            request.body.readUtf8()
        )
    }
}
