/*
 * Runs a manual meter's settings flow end to end. The change-name, change-unit-price and settings
 * view models use the real repository, which writes to an in-memory Room database and sends HTTP
 * calls to a MockWebServer. Each action is checked twice: once by reading the stored row, and once
 * by taking the request the server received, in the order the actions were made. Each test stores
 * the meter first, then launches collectors in scope and waits for the loaded state before acting.
 * The second test renders the settings screen in a Robolectric activity and compares the on-screen
 * bounds of a label and its value.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.DeleteWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user renames a manual meter, changes its unit price and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelmeRenSettingsViewModelTest {
    /**
     * Started at construction. Each save or delete gets one queued 200 response, and takeRequest
     * hands the received requests back in the order they arrived.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors launched here keep the view models' state updating while the test waits; stop()
     * cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Room rejects queries on the main thread, which Robolectric tests run on, unless they are
     * allowed here.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())
    /**
     * Retrofit points at the mock server's root URL, so every backend call of the repository lands
     * on server.
     */
    private val repository = ManualReadingsRepositoryImpl(
        RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java),
        dataSource, NetworkErrorFormatterImpl(), DummyLogger()
    )
    /**
     * The id m-1 matches the meter that storeMeter writes; all three view models get this handle.
     */
    private val args = SavedStateHandle(mapOf("welmeRenId" to "m-1"))

    @After
    fun stop() {
        // Collectors are cancelled first, then the database and server they use are closed.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits through awaitMain, then asserts done again, so a wait that ends with done still false
     * fails with what() in the message.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    /**
     * Reads the row straight from the DAO; it is null once the meter is deleted.
     */
    private fun storedMeter() = runBlocking { db.welmeRenDao().getMeterById("m-1") }

    private fun storeMeter() = runBlocking {
        // The meter is saved for location loc-1, so that location row must be written first; loc-1
        // also shows up in the request paths checked below.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)"
        )
        // The name "Water meter" and unit price 30 set here are what the rename body and the price
        // screen start from.
        dataSource.saveMeterForLocation(
            WelmeRen("m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false)
        )
    }

    @Test
    fun theMeterIsRenamedRepricedAndDeletedOnTheBackendAndOnThePhone() {
        storeMeter()
        val observe = ObserveWelmeRenUseCase(repository)
        val update = UpdateWelmeRenUseCase(repository)

        val rename = WelmeRenChangeNameViewModel(observe, update, Dispatchers.Default, args)
        scope.launch { rename.uiState.collect { } }
        // The stored name is awaited before editing, so the edit starts from the loaded state.
        awaitTrue({ rename.meterName.value }) { rename.meterName.value == "Water meter" }
        rename.onMeterNameChange("Garden tap")
        // Queued before saveAction so the PUT it triggers receives 200.
        server.enqueue(MockResponse().setResponseCode(200))
        rename.saveAction()
        awaitTrue({ rename.uiState.value }) { rename.uiState.value.saveActionResult is Result.Success<*> }
        // A successful save also updates the phone's row, not only the backend.
        assertEquals("Garden tap", storedMeter()!!.name)
        var request = server.takeRequest()
        assertEquals("PUT /welmeRen/api/v1/location/loc-1/meter/m-1", "${request.method} ${request.path}")
        // The whole meter is sent, so the unchanged price goes out as 30.0 beside the new name.
        assertEquals("""{"name":"Garden tap","unitPrice":30.0,"isActive":true,"isSubMeter":false}""", request.body.readUtf8())

        val price = WelmeRenChangeUnitPriceViewModel(observe, update, Dispatchers.Default, args)
        scope.launch { price.uiState.collect { } }
        awaitTrue({ price.unitPrice.value }) { price.unitPrice.value == "30" }
        // Typed with a comma: "2,75" must be stored as 2.75 and sent as 2.75.
        price.onUnitPriceChange("2,75")
        awaitTrue({ price.uiState.value }) { price.uiState.value.isSaveEnabled }
        server.enqueue(MockResponse().setResponseCode(200))
        price.saveAction()
        awaitTrue({ price.uiState.value }) { price.uiState.value.saveActionResult is Result.Success<*> }
        // compareTo ignores scale, which BigDecimal.equals does not, so 2.75 and 2.750 count as
        // equal.
        assertEquals(0, BigDecimal("2.75").compareTo(storedMeter()!!.unitPrice))
        val body = server.takeRequest().body.readUtf8()
        // The price update carries "Garden tap", showing the earlier rename is read back from
        // storage.
        assertTrue(body, body.contains("\"name\":\"Garden tap\",\"unitPrice\":2.75"))

        val settings = WelmeRenSettingsViewModel(observe, DeleteWelmeRenUseCase(repository), update, Dispatchers.Default, args)
        scope.launch { settings.welmeRen.collect { } }
        var deleted: Result<Unit>? = null
        // deleteMeterAction is collected here for its result and invoked below as the action.
        scope.launch { settings.deleteMeterAction.collect { deleted = it } }
        // Waiting for the renamed meter shows this third view model sees the stored changes.
        awaitTrue({ settings.welmeRen.value }) { settings.welmeRen.value.meter()?.name == "Garden tap" }
        server.enqueue(MockResponse().setResponseCode(200))
        settings.deleteMeterAction()
        awaitTrue({ deleted }) { deleted is Result.Success<*> }
        assertEquals(null, storedMeter())
        // the screens still observing the meter see it gone
        assertEquals(null, runBlocking { observe("m-1").first() })
        // This is the third request; the first two were taken at 104 and 117.
        request = server.takeRequest()
        assertEquals("DELETE /welmeRen/api/v1/location/loc-1/meter/m-1", "${request.method} ${request.path}")
    }

    /** The settings rows span the screen, so a row's value stands at its end, apart from its label ("Name", "Water meter"). */
    @Test
    fun aSettingsValueStandsApartFromItsLabel() {
        storeMeter()
        val settings = WelmeRenSettingsViewModel(
            ObserveWelmeRenUseCase(repository), DeleteWelmeRenUseCase(repository), UpdateWelmeRenUseCase(repository), Dispatchers.Default, args
        )
        scope.launch { settings.welmeRen.collect { } }
        awaitTrue({ settings.welmeRen.value }) { settings.welmeRen.value.meter() != null }
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The five empty lambdas are callbacks the screen does not need here.
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { WelmeRenSettingsScreen({}, {}, {}, {}, {}, settings) } } }
        activity.setContentView(view)
        // Flattens the semantics tree, each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Finds the first node whose text list is exactly [text], or null while the root is not
        // yet attached.
        fun text(text: String) = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
        // Advances the main clock by 100 ms steps until the value has a nonzero width, meaning it
        // is laid out, giving up after 5 s.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { (text("Water meter")?.boundsInRoot?.width ?: 0f) > 0f }
        val label = text("Name")!!.boundsInRoot
        val value = text("Water meter")!!.boundsInRoot
        // Passes when the value starts right of the label's end; for example, a label ending at
        // 120 and a value starting at 300.
        assertTrue("label $label, value $value", value.left > label.right)
    }
}
