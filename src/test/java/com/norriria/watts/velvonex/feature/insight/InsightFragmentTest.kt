package com.norriria.watts.velvonex.feature.insight

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.di.UserModule
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** From Insight, the price, CO2 and history tiles open their screen above Insight only: a second tap that lands while Insight still shows replaces the screen the first opened, so Back returns to Insight. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class InsightFragmentTest {
    private val location = """[{"locationId":"loc-1","name":"Home","address":{"externalId":"a-1","streetName":"Testvej","houseNumber":"1","floor":null,
        "door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
        "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,
        "devices":[{"locationId":"loc-1","deviceId":"el-1","createdDateTime":"2026-01-05T09:00:00Z","utilityType":"electricity","unit":"kWh",
        "subscriptionKind":"consumption","name":"Electricity","deviceType":null,"devicePlacement":null,"subscriptions":[]}]}]"""

    @Test
    fun aSecondTapOnAPriceTileLeavesOnePriceScreenAboveInsight() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("locations")) MockResponse().setBody(location) else MockResponse().setResponseCode(404)
        }
        val logger = DummyLogger()
        runBlocking {
            ProvisioningSyncRepositoryImpl(
                ProvisioningSyncRemoteDataSourceImpl(UserModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))),
                UserModule.provideProvisioningSyncLocalDataSource(app.wattsDatabase), logger,
            ).syncLocations().first()
        }
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.selectBottomNavItem(BottomNavItemConfig.Insight)
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun tile() = roots(dashboard.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "insights_widget_spot_price_tile_container" }
        awaitMainClock(Duration.ofMillis(100)) { tile() != null }
        val tap = tile()!!.config[SemanticsActions.OnClick].action!!

        // A quick second tap lands while Insight still shows
        tap()
        tap()

        val stack = dashboard.navController.currentBackStack.value.map { it.destination.id }
        assertEquals(listOf(R.id.insight_fragment, R.id.priceFragment), stack.takeLast(2))
        assertEquals(1, stack.count { it == R.id.priceFragment })
    }
}
