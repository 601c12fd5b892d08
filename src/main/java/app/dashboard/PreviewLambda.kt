/*
 * Collects the dashboard, onboarding, pairing and setup previews behind one two-argument function
 * object whose `id` picks the body to run. `invoke` is the single entry point: most ids treat `p1`
 * as the Composer and `p2` as the change flags and route them through `compose` into one private
 * preview function. A few ids are plain helpers that never touch composition. The private previews
 * share no state; each builds its own layout from fixed sample data and from arguments kept with
 * `remember`, which returns the same instance on every recomposition of that call site.
 */
package app.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceBottomSheet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.previewState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanTile
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTile
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTilePreviewState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.sampleReadyState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.dayOfWeekText
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.monthAndDayText
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.loadingTakesLongerMsgStyle
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.confirmProceedToPairingDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationList
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.defaultLocations
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.components.ConfirmRemoveValtaNexDialog
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.BluetoothPermissionScaffold
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.SelectWifiDialog
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ScreenContent
import app.compose.singletons.ComposableSingletonsInvoker
import app.homegrid.exchangepanel.HomegridPreviewLambda
import app.compose.trace.DispatchFunction
import app.ui.singletons.ComposableSingletonsInitializer
import java.time.LocalDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// Dispatches the preview composables and small helper functions by id.
class PreviewLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    // Runs composable content with the composer and change flags this function was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun <T> compose(composer: Any?, changed: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer as Composer, changed as Int)

    /**
     * Stacks four plan tiles in a 250dp-wide column so the ready, error, loading and
     * not-yet-available states can be compared side by side.
     */
    @Suppress("FunctionName")
    @Composable
    private fun homegridPlanPreview() {
        // The 16dp padding sits inside the 250dp width, leaving 218dp for the tiles, and spacedBy
        // puts 8dp between each pair of tiles.
        Column(
            modifier = Modifier.width(250.dp).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With aspectRatio 1.14 a tile 218dp wide is about 218 / 1.14 ≈ 191dp tall, so each
            // tile keeps the same shape at this width.
            HomegridPlanTile(
                sampleReadyState,
                remember { HomegridPreviewLambda(25) },
                remember { HomegridPreviewLambda(26) },
                Modifier.aspectRatio(1.14f)
            )
            // An Error state wrapping an exception with an empty message shows the error look
            // without any message text to lay out.
            HomegridPlanTile(
                HomegridControlPlanUiState.Error(Exception("")),
                remember { HomegridPreviewLambda(27) },
                remember { HomegridPreviewLambda(28) },
                Modifier.aspectRatio(1.14f)
            )
            // The loading tile mixes a HomegridPreviewLambda argument with a
            // ComposableSingletonsInvoker one; only the type and id given here differ between
            // tiles.
            HomegridPlanTile(
                HomegridControlPlanUiState.Loading,
                remember { HomegridPreviewLambda(29) },
                remember { ComposableSingletonsInvoker(0) },
                Modifier.aspectRatio(1.14f)
            )
            // NotAvailableYet is built with 3, so the tile renders with that count as its sample
            // value.
            HomegridPlanTile(
                HomegridControlPlanUiState.NotAvailableYet(3),
                remember { ComposableSingletonsInvoker(1) },
                remember { ComposableSingletonsInvoker(2) },
                Modifier.aspectRatio(1.14f)
            )
        }
    }

    /**
     * Shows one performance tile in a fixed 190dp by 168dp box; after 16dp padding on every side
     * the tile gets 158dp by 136dp.
     */
    @Suppress("FunctionName")
    @Composable
    private fun performanceTilePreview() {
        Column(
            modifier = Modifier.size(190.dp, 168.dp).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PerformanceTile(
                PerformanceTilePreviewState,
                remember { ComposableSingletonsInvoker(3) },
                remember { ComposableSingletonsInvoker(4) }
            )
        }
    }

    /**
     * Uses the same fixed box as the tile preview above, so the two differ only in their state:
     * here an Error built from an exception with no message.
     */
    @Suppress("FunctionName")
    @Composable
    private fun performanceTileErrorPreview() {
        Column(
            modifier = Modifier.size(190.dp, 168.dp).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PerformanceTile(
                PerformanceUiState.Error(Exception()),
                remember { ComposableSingletonsInvoker(5) },
                remember { ComposableSingletonsInvoker(6) }
            )
        }
    }

    /**
     * Renders the remove-confirmation dialog with two remembered arguments and the flag set to
     * false.
     */
    @Suppress("FunctionName")
    @Composable
    private fun confirmRemoveDialogPreview() {
        ConfirmRemoveValtaNexDialog(
            remember { ComposableSingletonsInvoker(7) },
            remember { ComposableSingletonsInvoker(8) },
            false
        )
    }

    /**
     * Both lines depend on the device clock, so the rendered text changes from day to day and
     * cannot be pinned to a fixed value.
     */
    @Suppress("FunctionName")
    @Composable
    private fun localDateTimePreview() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each Text reads LocalDateTime.now() on its own, so the two lines are built from two
            // separate clock reads.
            Text(text = monthAndDayText(LocalDateTime.now()))
            Text(text = dayOfWeekText(LocalDateTime.now()))
        }
    }

    /**
     * Marked inline with the matching suppression, so its body is expanded at the call under id 9
     * rather than called as a separate function.
     */
    @Suppress(names = ["NOTHING_TO_INLINE"])
    @Composable
    private inline fun loadingTakesLongerPreview() {
        // Text longer than two lines is cut at the end of the second line with an ellipsis, and
        // the message comes from the string resource at render time.
        Text(
            text = stringResource(id = R.string.all_loading_message),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = loadingTakesLongerMsgStyle
        )
    }

    /**
     * Returns a Modifier instead of drawing anything; through `compose` that Modifier becomes the
     * result of `invoke` for id 10, and reading the theme colours needs an active composition.
     */
    @Suppress(names = ["NOTHING_TO_INLINE"])
    @Composable
    private inline fun schemeItemModifierPreview(): Modifier = Modifier.background(color = VelvoNexTheme.colors.surfaceSecondary)

    /**
     * Shows the onboarding-finished screen with the argument pair from ids 11 and 12; the next
     * preview shows the same screen with a different pair.
     */
    @Suppress("FunctionName")
    @Composable
    private fun onboardingFinishedPreview() {
        HomegridOnboardingFinishedScreen(
            remember { ComposableSingletonsInvoker(11) },
            remember { ComposableSingletonsInvoker(12) }
        )
    }

    /**
     * Same screen as the preview above; only the two remembered arguments differ.
     */
    @Suppress("FunctionName")
    @Composable
    private fun onboardingFinishedSecondPreview() {
        HomegridOnboardingFinishedScreen(
            remember { ComposableSingletonsInvoker(17) },
            remember { ComposableSingletonsInvoker(10) }
        )
    }

    /**
     * Fills the whole preview area with a top-start column so the proceed-to-pairing dialog
     * content is laid out against the full size.
     */
    @Suppress("FunctionName")
    @Composable
    private fun onboardingFillPreview() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Ids 15 and 16 here and 13 and 14 in the next preview are the only difference between
            // the two fill previews.
            confirmProceedToPairingDialog(
                remember { ComposableSingletonsInvoker(15) },
                remember { ComposableSingletonsInvoker(16) }
            )
        }
    }

    @Suppress("FunctionName")
    @Composable
    private fun onboardingFillSecondPreview() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            confirmProceedToPairingDialog(
                remember { ComposableSingletonsInvoker(13) },
                remember { ComposableSingletonsInvoker(14) }
            )
        }
    }

    /**
     * The fourth argument is a fixed subtitle string, repeated in the connect-card and
     * encryption-key previews so the three setup screens show matching text.
     */
    @Suppress("FunctionName")
    @Composable
    private fun bluetoothPermissionPreview() {
        BluetoothPermissionScaffold(
            remember { ComposableSingletonsInvoker(18) },
            remember { ComposableSingletonsInvoker(19) },
            remember { ComposableSingletonsInvoker(20) },
            "Strandhytten • Selvomex omni power"
        )
    }

    /**
     * The two pairing-finished previews differ only in the remembered argument, id 22 here and 23
     * below.
     */
    @Suppress("FunctionName")
    @Composable
    private fun pairingFinishedPreview() {
        HomegridPairingFinishedScreen(remember { ComposableSingletonsInvoker(22) })
    }

    @Suppress("FunctionName")
    @Composable
    private fun pairingFinishedSecondPreview() {
        HomegridPairingFinishedScreen(remember { ComposableSingletonsInvoker(23) })
    }

    /**
     * The location-item previews cover unselected, selected and very long text; the Boolean is
     * false here and true only in the selected preview.
     */
    @Suppress("FunctionName")
    @Composable
    private fun defaultLocationPreview() {
        LocationItem(
            remember { ComposableSingletonsInvoker(29) },
            false,
            "Strandhytten",
            "Testgade 7, 8000 Sampleby"
        )
    }

    /**
     * Renders the Wi-Fi selection dialog from three remembered arguments and no other data.
     */
    @Suppress("FunctionName")
    @Composable
    private fun selectWifiDialogPreview() {
        SelectWifiDialog(
            remember { ComposableSingletonsInvoker(24) },
            remember { ComposableSingletonsInvoker(25) },
            remember { ComposableSingletonsInvoker(26) }
        )
    }

    /**
     * Same name and address as the default preview, with the Boolean set to true for the selected
     * look.
     */
    @Suppress("FunctionName")
    @Composable
    private fun locationItemSelectedPreview() {
        LocationItem(
            remember { ComposableSingletonsInvoker(27) },
            true,
            "Strandhytten",
            "Testgade 7, 8000 Sampleby"
        )
    }

    /**
     * Repeated words make the name and address far longer than the row, so the preview exercises
     * how the item handles overflowing text.
     */
    @Suppress("FunctionName")
    @Composable
    private fun locationItemLongTextPreview() {
        LocationItem(
            remember { ComposableSingletonsInvoker(28) },
            false,
            "Strandhytten Strandhytten Strandhytten Strandhytten Strandhytten",
            "Testgade 7, 8000 Sampleby, Denmark, Europe, World, Solar System"
        )
    }

    /**
     * Matches the default preview except that its first argument is a
     * ComposableSingletonsInitializer instead of a ComposableSingletonsInvoker.
     */
    @Suppress("FunctionName")
    @Composable
    private fun locationItemUnselectedPreview() {
        LocationItem(
            remember { ComposableSingletonsInitializer(0) },
            false,
            "Strandhytten",
            "Testgade 7, 8000 Sampleby"
        )
    }

    /**
     * Shows the location list filled with `defaultLocations` and an Input that pairs a coroutine
     * scope with a remembered function.
     */
    @Suppress("FunctionName")
    @Composable
    private fun locationListPreview() {
        // The scope is not inside remember, so each run of this function builds a new
        // CoroutineScope, whereas DispatchFunction(3) keeps one instance across recompositions.
        LocationList(
            Input(CoroutineScope(EmptyCoroutineContext), remember { DispatchFunction(3) }),
            defaultLocations
        )
    }

    /**
     * Seven remembered arguments, two nulls in the sixth and seventh slots, and the shared
     * subtitle string as the last argument.
     */
    @Suppress("FunctionName")
    @Composable
    private fun connectCardScreenPreview() {
        ValtaNexSetupConnectCardScreen(
            remember { ComposableSingletonsInitializer(2) },
            remember { ComposableSingletonsInitializer(3) },
            remember { ComposableSingletonsInitializer(4) },
            remember { ComposableSingletonsInitializer(5) },
            remember { ComposableSingletonsInitializer(6) },
            null,
            null,
            remember { ComposableSingletonsInitializer(7) },
            remember { ComposableSingletonsInitializer(8) },
            "Strandhytten • Selvomex omni power"
        )
    }

    /**
     * Result.Loading together with an empty string for the third argument and nulls in two slots
     * renders the screen in its loading form with no prior input.
     */
    @Suppress("FunctionName")
    @Composable
    private fun encryptionKeyScreenPreview() {
        ScreenContent(
            remember { ComposableSingletonsInitializer(10) },
            remember { ComposableSingletonsInitializer(11) },
            "",
            remember { DispatchFunction(10) },
            null,
            Result.Loading,
            remember { ComposableSingletonsInitializer(12) },
            remember { ComposableSingletonsInitializer(13) },
            null,
            remember { ComposableSingletonsInitializer(14) },
            remember { ComposableSingletonsInitializer(15) },
            "Strandhytten • Selvomex omni power"
        )
    }

    /**
     * Renders the serial-number Bluetooth screen in the Searching step with null as its second
     * argument.
     */
    @Suppress("FunctionName")
    @Composable
    private fun serialNumberSearchingPreview() {
        DraleRoBluetoothScreen(
            DraleRoBluetoothViewModel.Step.Searching,
            null,
            remember { ComposableSingletonsInitializer(18) },
            remember { ComposableSingletonsInitializer(19) },
            remember { ComposableSingletonsInitializer(20) },
            remember { ComposableSingletonsInitializer(21) }
        )
    }

    /**
     * Same layout as the searching preview but in the NotFound step; its last argument reuses id
     * 17.
     */
    @Suppress("FunctionName")
    @Composable
    private fun serialNumberNotFoundPreview() {
        DraleRoBluetoothScreen(
            DraleRoBluetoothViewModel.Step.NotFound,
            null,
            remember { ComposableSingletonsInitializer(26) },
            remember { ComposableSingletonsInitializer(27) },
            remember { ComposableSingletonsInitializer(28) },
            remember { ComposableSingletonsInitializer(17) }
        )
    }

    /**
     * Every branch from 2 upward except 19 and 20 casts `p1` to Composer and `p2` to Int inside
     * `compose`, so calling them with other argument types throws a ClassCastException.
     */
    @Suppress("MagicNumber")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // Ignores both arguments and returns Unit.
        0 -> Unit
        // Returns true only when both arguments are non-empty lists; for example listOf(1) with
        // emptyList() gives false, and a null or non-list argument makes the cast throw.
        1 -> (p1 as List<*>).isNotEmpty() && (p2 as List<*>).isNotEmpty()
        // The only branch that calls an imported composable directly rather than one of the
        // private preview functions.
        2 -> compose(p1, p2) { PerformanceBottomSheet(previewState) }
        3 -> compose(p1, p2) { homegridPlanPreview() }
        4 -> compose(p1, p2) { performanceTilePreview() }
        5 -> compose(p1, p2) { performanceTileErrorPreview() }
        6 -> compose(p1, p2) { confirmRemoveDialogPreview() }
        7 -> compose(p1, p2) { localDateTimePreview() }
        // Ids 7 and 8 run the same date preview, so both render identical text for the same clock
        // reading.
        8 -> compose(p1, p2) { localDateTimePreview() }
        9 -> compose(p1, p2) { loadingTakesLongerPreview() }
        // Returns the Modifier built by schemeItemModifierPreview, the one id whose composable
        // branch yields a value other than Unit.
        10 -> compose(p1, p2) { schemeItemModifierPreview() }
        11 -> compose(p1, p2) { onboardingFinishedPreview() }
        12 -> compose(p1, p2) { onboardingFinishedSecondPreview() }
        13 -> compose(p1, p2) { onboardingFillPreview() }
        14 -> compose(p1, p2) { onboardingFillSecondPreview() }
        15 -> compose(p1, p2) { bluetoothPermissionPreview() }
        16 -> compose(p1, p2) { pairingFinishedPreview() }
        17 -> compose(p1, p2) { pairingFinishedSecondPreview() }
        18 -> compose(p1, p2) { selectWifiDialogPreview() }
        // Ids 19 and 20 do the same thing: wrap the two arguments in a Pair without casting them,
        // so ("a", 2) becomes Pair("a", 2).
        19 -> p1 to p2
        20 -> p1 to p2
        21 -> compose(p1, p2) { defaultLocationPreview() }
        22 -> compose(p1, p2) { locationItemSelectedPreview() }
        23 -> compose(p1, p2) { locationItemLongTextPreview() }
        24 -> compose(p1, p2) { locationItemUnselectedPreview() }
        25 -> compose(p1, p2) { locationListPreview() }
        26 -> compose(p1, p2) { connectCardScreenPreview() }
        27 -> compose(p1, p2) { encryptionKeyScreenPreview() }
        // Id 28 is the last explicit case; id 29 and any other unlisted value, negatives included,
        // fall through to the not-found serial-number preview.
        28 -> compose(p1, p2) { serialNumberSearchingPreview() }
        else -> compose(p1, p2) { serialNumberNotFoundPreview() }
    }
}
