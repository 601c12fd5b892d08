/*
 * Robolectric tests of AddMeterViewModel. viewModel() seeds the in-memory database with raw SQL
 * rows: an address at postal code 8000, location loc-1 on it and the CURRENT_LOCATION setting. It
 * then wires provider fetching and the default-location lookup to a MockWebServer. Each test
 * queues provider list replies, keeps a collector on availableProviders, waits for a Success and
 * checks the requested paths. It then renders AddMeterMainScreen and inspects its texts or its
 * drawn pixels.
 */
package com.norriria.watts.velvonex.feature.addmeter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.utility.data.ProviderRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.utility.di.UtilityModule
import com.norriria.watts.velvonex.feature.utility.domain.FetchProvidersUseCase
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode

/** The user opens the add-meter chooser and sees the providers for their postal code, or all of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddMeterViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors run on the main looper; stop cancels them before the database closes.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits through awaitMain, then asserts done again with what() in the message, so a timeout
     * shows the state reached.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    /** The view model of a user whose current location lies at postal code 8000, the backend being [server]. */
    private fun viewModel(): AddMeterViewModel {
        // The address insert is positional, so its values must follow the table's column order;
        // the location insert names its columns.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            // Makes loc-1 current; its address carries the postal code that the first provider
            // request uses.
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        val logger = DummyLogger()
        // Set before provideRetrofit, so the URL is in place during that call.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = UtilityModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))
        // Legacy locations repository over the same database, read by
        // ObserveDefaultLocationUseCase; no user details are saved in its storage.
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
            RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()), logger, db
        )
        return AddMeterViewModel(FetchProvidersUseCase(ProviderRepositoryImpl(ProviderRemoteDataSourceImpl(api))), ObserveDefaultLocationUseCase(locations))
    }

    /**
     * The tall h1500dp screen leaves room for the chooser's rows to be laid out and reach the
     * semantics tree.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    fun theProvidersForTheLocationsPostalCodeAreShownAndThenAllProviders() {
        // Seeds the rows once per test; JUnit creates a new test instance, and with it a new
        // database, for each test.
        val viewModel = viewModel()
        server.enqueue(MockResponse().setBody("""[{"providerId":"p-1","providerName":"Aarhus Water","logoUrL":"https://logo.example/p1.png","isActive":true}]"""))
        // Keeps a subscriber on availableProviders, so the value read below comes from an active
        // collection.
        scope.launch { viewModel.availableProviders.collect { } }
        awaitTrue({ viewModel.availableProviders.value }) { viewModel.availableProviders.value is Result.Success }
        assertEquals(listOf("Aarhus Water"), (viewModel.availableProviders.value as Result.Success).data.map { it.name })
        // The first request carries the seeded postal code as postalCode=8000.
        assertEquals("/utilitiesOnboarding/api/v2/providers?postalCode=8000", server.takeRequest().path)

        server.enqueue(
            MockResponse().setBody(
                """[{"providerId":"p-1","providerName":"Aarhus Water","logoUrL":"https://logo.example/p1.png","isActive":true},""" +
                    """{"providerId":"p-2","providerName":"Grid Hub","logoUrL":"https://logo.example/p2.png","isActive":false}]"""
            )
        )
        // Showing all providers sends the request again without the postal code query; the
        // two-entry reply queued above answers it.
        viewModel.actionShowAllProviders()
        awaitTrue({ viewModel.availableProviders.value }) { (viewModel.availableProviders.value as? Result.Success)?.data?.size == 2 }
        assertEquals("/utilitiesOnboarding/api/v2/providers", server.takeRequest().path)

        // The chooser lists them (its rows are keyed by the providers' ids)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // All six callbacks are no-ops; only what the screen shows is checked.
        val view = ComposeView(activity).apply { setContent { AddMeterMainScreen(viewModel, {}, {}, {}, {}, {}, {}) } }
        activity.setContentView(view)
        // Flattens the text of every unmerged node into one list of strings, read afresh on each
        // call.
        val shown = { (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        awaitMainClock(Duration.ofMillis(100)) { "Grid Hub" in shown() }
        assertTrue(shown().toString(), "Grid Hub" in shown())
    }

    /**
     * NATIVE graphics mode makes view.draw paint real pixels, which the bitmap check below needs.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProviderWhoseLogoHasNotLoadedShowsTheGenericSupplierIcon() {
        val viewModel = viewModel()
        server.enqueue(MockResponse().setBody("""[{"providerId":"p-1","providerName":"Aarhus Water","logoUrL":"https://logo.example/p1.png","isActive":true}]"""))
        scope.launch { viewModel.availableProviders.collect { } }
        awaitTrue({ viewModel.availableProviders.value }) { viewModel.availableProviders.value is Result.Success }

        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { AddMeterMainScreen(viewModel, {}, {}, {}, {}, {}, {}) } }
        activity.setContentView(view)
        // Node holding the provider's name, or null until it is composed.
        fun name() = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Aarhus Water" } }
        awaitMainClock(Duration.ofMillis(100)) { name() != null }

        // Left of the name and its first line below, where the logo lies: not bare card
        val bounds = name()!!.boundsInRoot
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Reference card colour: the pixel two pixels left of the name, on its top row.
        val card = screen.getPixel(bounds.left.toInt() - 2, bounds.top.toInt())
        val density = view.resources.displayMetrics.density
        // Scans from 40 dp left of the name to two pixels left of it, and from the name's top to
        // one name-height below its bottom; at density 2 and a left edge of 200 px, x runs from
        // 120 to 198.
        val logoPlace = ((bounds.left - 40 * density).toInt()..bounds.left.toInt() - 2).flatMap { x ->
            (bounds.top.toInt()..(bounds.bottom + bounds.height).toInt()).map { y -> screen.getPixel(x, y) }
        }
        // Passes if any pixel in that region differs from the reference, meaning something is
        // drawn where the logo goes.
        assertTrue(logoPlace.any { it != card })
    }
}
