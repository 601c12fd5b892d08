package com.norriria.watts.core.datamigration

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.syncProvisioningLocations

/** On the dashboard's start, a meter priced the old way (a unit price) gets an equal flat-rate price plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class ExecuteMigrationsUseCaseTest {
    /**
     * The plan JSON is the reply to each recorded POST and, wrapped in a list, to every other
     * request. Its deviceId and price match the seeded meter.
     */
    private val plan = """{"id":"plan-1","name":"Name","deviceId":"water-1","from":"2026-01-05","type":3,"price":35.5,"created":"2026-02-01T00:00:00Z"}"""

    @Test
    fun aUnitPriceBecomesAFlatRatePricePlanAndTheMigrationIsDone() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // A stored user must exist before the location sync and the sign-in flow below.
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        val posts = mutableListOf<String>()
        // The branches are checked in order, so any provisioning path gets the location list
        // whatever its method. Only the remaining POSTs are recorded.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/provisioning") -> MockResponse().setBody(
                    """[{"locationId":"loc-1","name":"Home","address":{"externalId":"a-1","streetName":"Testvej","houseNumber":"1","floor":null,"door":null,
                    "city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
                    "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,"devices":[]}]"""
                )
                // readUtf8 drains the request body, so each POST is recorded once as "path body".
                request.method == "POST" -> MockResponse().setBody(plan).also { posts += "${request.path} ${request.body.readUtf8()}" }
                else -> MockResponse().setBody("[$plan]")
            }
        }
        // The user's home comes from the locations sync; the meter is one an older version stored with a unit price
        syncProvisioningLocations(app.wattsDatabase)
        // The DAO inserts suspend, so they run inside runBlocking.
        runBlocking {
            // The id loc-1 matches the location in the provisioning answer, and the meter below
            // points at it.
            app.wattsDatabase.legacyLocationDao().insert(
                LocationEntity("loc-1", "Home", 110, "Testvej", "1", null, null, "Aarhus", "8000", 2, null, null, HouseType.HOUSE, true)
            )
            // The unit price 35.5 is the value the generated flat-rate plan must carry.
            app.wattsDatabase.legacyDeviceDao().insert(
                DeviceEntity("water-1", "Water", Instant.parse("2026-01-05T09:00:00Z"), "loc-1", UtilityType.WATER, DeviceUnit.CUBIC_METER, false, BigDecimal("35.5"))
            )
        }
        // The activity is built but not created, and the injector fills its fields so its use
        // cases can be called without running the lifecycle.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
        // The error callback rethrows, so a failed sign-in fails the test instead of being
        // swallowed.
        app.authorizationService.startSignInFlow(activity, {}, { throw it }, {})
        // Idling the main looper runs any work the sign-in flow posted before the migration
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        // This sets the flag that the last assertion expects to find false once the migration has
        // run.
        runBlocking { activity.saveSettingValueUseCase(SettingKey.IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS, true) }

        // The resources are passed in, and the assertion expects the plan name to equal their
        // price_plan_auto_generated_name string.
        runBlocking { activity.executeMigrationsUseCase(activity.resources) }

        // single throws unless exactly one POST was recorded, so a plan posted twice fails the
        // test.
        val post = posts.single()
        val name = activity.getString(R.string.price_plan_auto_generated_name)
        // The recorded text is checked for the device's configurations path, the quoted name, the
        // price and type 3.
        assertTrue(post, post.startsWith("/price-configurations/api/v1/devices/water-1/configurations ") &&
            post.contains("\"$name\"") && post.contains("35.5") && post.contains("\"type\":3"))
        // After a successful run the migration flag must be false.
        assertFalse(runBlocking { activity.getSettingValueUseCase(SettingKey.IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS) })
    }
}
