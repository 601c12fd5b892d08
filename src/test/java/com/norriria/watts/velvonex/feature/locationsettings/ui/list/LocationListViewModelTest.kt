/*
 * Seeds two locations, each with its own address, into an in-memory Room database by raw SQL, then
 * builds the locations repository, ObserveLocationsUseCase and LocationListViewModel over it and
 * checks the listed items. The seeded rows pass through the repository and the use case into the
 * view model's locations flow, which the test keeps collected and polls until it holds
 * Result.Success.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the list of their locations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * allowMainThreadQueries lets queries run on the main thread, where this test seeds and polls;
     * each test instance gets a fresh, empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The scope is cancelled before the database closes, so the collector launched in the test
        // stops first.
        scope.cancel()
        db.close()
    }

    @Test
    fun theLocationsAreListedWithTheirAddressAndHouseType() {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO address VALUES ('a-2', 'Beach Rd', '3', NULL, NULL, 'Skagen', '9990', 10.6, 57.7)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-2', 'a-2', 'Cabin', 'SUMMER_HOUSE', 'Europe/Copenhagen')")
        }
        val logger = DummyLogger()
        // The Retrofit base URL is a localhost address, and the test sets up no server for it.
        val repository = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger),
            UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
            RetrofitFactory.getRetrofit(OkHttpClient(), "http://localhost/"),
            logger,
            db
        )
        val viewModel = LocationListViewModel(ObserveLocationsUseCase(repository))
        scope.launch { viewModel.locations.collect { } }
        awaitMain { viewModel.locations.value is Result.Success }
        // Sorting by locationId keeps the comparison independent of the order the repository
        // returns. The expected address joins street and number, then postal code and city: 'Main
        // St' and '12' with '8000' and 'Aarhus' give 'Main St 12, 8000 Aarhus'.
        val items = (viewModel.locations.value as Result.Success).data.sortedBy { it.locationId }
        assertEquals(
            listOf(
                LocationListViewModel.LocationListItem("loc-1", "Home", "Main St 12, 8000 Aarhus", HouseType.HOUSE),
                LocationListViewModel.LocationListItem("loc-2", "Cabin", "Beach Rd 3, 9990 Skagen", HouseType.SUMMER_HOUSE),
            ),
            items
        )
    }
}
