/*
 * Renders one of seven Compose UI blocks, picked by the branch value given at construction,
 * through a single three-argument function. Each block takes its inputs from the captured and
 * secondary fields, and in two cases from p1, casts them to the types it expects, and draws
 * through the Composer passed as p2; p3 is never read. All blocks go through invokeComposable,
 * which runs the built composable lambda with that composer and 0. The caller must pair each
 * branch with matching captured and secondary values, since a mismatch throws ClassCastException
 * only when invoke runs. Every branch returns Unit.
 */
package compose.lambdas

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateTitleString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.ChartLegendData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.ChartLegendItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationCallbacks
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.Background
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.Buttons
import insight.screen.BooleanStateClickAction
import app.onboarding.TelriTraActionReference
import performance.PerformanceTileContent
import phases.PhaseRowContent
import progress.StateProgress

/**
 * The suppression covers casts to function types and to generic types such as
 * MutableState<Boolean>. For these only the raw type is checked at runtime, not the type
 * arguments, so a wrong argument type fails later, when the value is used.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val branch: Int,
    val captured: Any?,
    val secondary: Any?,
) : Function3<Any, Any, Any, Any> {
    /**
     * Values 0 through 5 of branch each pick their own block, and any other value, including a
     * negative one, falls to the else block. The Any result is always Unit; it exists only to
     * satisfy Function3.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (branch) {
        0 -> run {
            // Branch 0 draws one legend item per entry of consumptionsMap, in the map's own
            // iteration order.
            val data = captured as ChartLegendData
            val dimension = secondary as DailyPerformance.Dimension
            val composer = p2 as Composer
            invokeComposable(composer) {
                for ((type, value) in data.consumptionsMap) {
                    // If value is a floating-point type, toLong truncates toward zero, so 12.9
                    // becomes 12 before it is passed on.
                    val minutes = value.toLong()
                    // PROSUMER entries are skipped before anything is drawn, so a map holding only
                    // that key draws no items, and an empty map draws nothing.
                    if (type == DailyPerformance.Target.PROSUMER) {
                        continue
                    }
                    ChartLegendItem(dimension, type, minutes, null)
                }
            }
            Unit
        }
        1 -> run {
            // Branch 1 draws one of four plan states. The state is fixed for this instance, so
            // showing a different state needs a new lambda instance.
            val state = captured as HomegridControlPlanUiState
            // The function is used only in the Error case, where ErrorWithReload gets it as its
            // reload action.
            val function = secondary as () -> Unit
            val composer = p2 as Composer
            invokeComposable(composer) {
                when (state) {
                    is HomegridControlPlanUiState.Error -> {
                        ErrorWithReload(
                            Modifier.fillMaxSize(),
                            function,
                        )
                    }
                    // Loading reserves an 80 dp square with no visible content.
                    HomegridControlPlanUiState.Loading -> {
                        Spacer(Modifier.size(80.dp))
                    }
                    is HomegridControlPlanUiState.Ready -> {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title allows up to two lines and ends in an ellipsis if it is
                            // longer.
                            Text(
                                text = homegridPlanStateTitleString(state.currentPhase.state),
                                style = VelvoNexTheme.typography.subHeadline,
                                color = VelvoNexTheme.colors.textPrimary,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.padding(horizontal = 6.dp),
                            )
                            Spacer(Modifier.height(3.dp))
                            // The phase-change label and the phase row appear only with two or
                            // more phases. With zero or one phase, only the title and the 3 dp
                            // spacer are drawn.
                            if (state.phases.size >= 2) {
                                Text(
                                    text = stringResource(R.string.valtanex_control_plan_phases_change_label),
                                    style = VelvoNexTheme.typography.bodySmall,
                                    color = VelvoNexTheme.colors.textSecondary,
                                    modifier = Modifier.padding(horizontal = 6.dp),
                                )
                                Spacer(Modifier.height(1.dp))
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth().height(20.dp),
                                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                                    contentPadding = PaddingValues(horizontal = 6.dp),
                                    content = remember(state) { PhaseRowContent(state, 25) } as LazyListScope.() -> Unit,
                                )
                            }
                        }
                    }
                    is HomegridControlPlanUiState.NotAvailableYet -> {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(top = 25.dp, bottom = 8.dp).fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // The progress lambda is remembered per state in the same way. The
                            // indicator calls it to get the current fraction rather than taking a
                            // fixed Float.
                            CircularProgressIndicator(
                                progress = remember(state) { StateProgress(state, 2) } as () -> Float,
                                modifier = Modifier.size(34.dp),
                                color = VelvoNexTheme.colors.valueConsumption05,
                                strokeWidth = 3.dp,
                                trackColor = VelvoNexTheme.colors.surfaceSecondary,
                            )
                            Column {
                                Text(
                                    text = stringResource(R.string.valtanex_control_plan_details_will_be_analysed_warning),
                                    style = VelvoNexTheme.typography.bodySmall,
                                    color = VelvoNexTheme.colors.valueConsumption05,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                )
                                Spacer(Modifier.height(4.dp))
                                // daysRemaining is passed twice: once as the quantity that picks
                                // the plural form and once as the format argument. For example, 1
                                // picks the singular form and 3 the plural, with the number
                                // inserted into the text.
                                Text(
                                    text = pluralStringResource(
                                        R.plurals.valtanex_control_plan_days_count,
                                        state.daysRemaining,
                                        state.daysRemaining,
                                    ),
                                    style = VelvoNexTheme.typography.bodySmall,
                                    color = VelvoNexTheme.colors.textSecondary,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
            Unit
        }
        2 -> run {
            // Branch 2 crossfades between PerformanceUiState values over 500 ms. Crossfade
            // compares targetState by equality, so passing an equal state starts no new fade.
            val state = captured as PerformanceUiState
            val function = secondary as () -> Unit
            val composer = p2 as Composer
            invokeComposable(composer) {
                Crossfade(
                    targetState = state,
                    animationSpec = tween(500),
                    label = "Contracted Performance Tile Crossfade",
                    content = PerformanceTileContent(function, 15) as @Composable (PerformanceUiState) -> Unit,
                )
            }
            Unit
        }
        3 -> run {
            // The enclosing ColumnScope arrives as captured because weight can only be applied
            // inside that scope.
            val scope = captured as ColumnScope
            val state = secondary as MutableState<Boolean>
            // In this branch p1 carries the click callback and secondary carries the Boolean state
            // that BooleanStateClickAction receives together with it.
            val function = p1 as () -> Unit
            val composer = p2 as Composer
            invokeComposable(composer) {
                Column(
                    modifier = with(scope) { Modifier.weight(1f) }
                        .background(
                            VelvoNexTheme.colors.surfaceSecondary,
                            VelvoNexTheme.shapes.radiusS,
                        )
                        .clip(VelvoNexTheme.shapes.radiusS)
                        .padding(27.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The inner column's weight takes all height the button does not need, which
                    // keeps the button at the bottom of the panel.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.illustration_bluetooth),
                            contentDescription = null,
                            modifier = Modifier.size(110.dp),
                            tint = VelvoNexTheme.colors.iconPrimary,
                        )
                        Text(
                            text = stringResource(R.string.valtanex_setup_bluetooth_permission_request_title),
                            style = VelvoNexTheme.typography.body,
                            color = VelvoNexTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    VelvoNexButton(
                        stringResource(R.string.valtanex_setup_bluetooth_permission_request_button),
                        remember(function) { BooleanStateClickAction(function, state, 4) },
                        Modifier.fillMaxWidth().padding(top = 27.dp),
                    )
                }
            }
            Unit
        }
        4 -> run {
            // Branch 4 reads both view models from the fragment each time it composes, and passes
            // a TelriTraActionReference built from the same fragment.
            val fragment = captured as ValtaNexSetupEncryptionKeyFragment
            val function = secondary as () -> Unit
            val composer = p2 as Composer
            invokeComposable(composer) {
                ValtaNexSetupEncryptionKeyScreen(
                    fragment.viewModel,
                    fragment.viewModelValtaNex,
                    function,
                    TelriTraActionReference(fragment, 22),
                )
            }
            Unit
        }
        5 -> run {
            // Branch 5 hands the fragment and the captured State, without reading its value, to
            // AddLocationCallbacks, which becomes the screen's only argument.
            val fragment = captured as ValtaNexSetupFinishedFragment
            val state = secondary as State<*>
            val composer = p2 as Composer
            invokeComposable(composer) {
                ValtaNexSetupFinishedScreen(
                    AddLocationCallbacks(
                        26,
                        fragment,
                        state
                    )
                )
            }
            Unit
        }
        else -> run {
            // The else branch draws the intro screen. captured is the base Modifier for the outer
            // Box, and secondary is the callback given to Buttons.
            val modifier = captured as Modifier
            val function = secondary as () -> Unit
            // The PaddingValues from p1 are applied to the column before the 40 dp horizontal
            // padding, so the 40 dp is added inside those insets.
            val values = p1 as PaddingValues
            val composer = p2 as Composer
            invokeComposable(composer) {
                Box(
                    modifier = modifier.fillMaxSize(),
                ) {
                    // Background is the Box's first child, so it is drawn beneath the scrolling
                    // column.
                    Background()
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.padding(values)
                            .padding(horizontal = 40.dp)
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            painter = painterResource(R.drawable.ic_logo_onedigit_white_consumer),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp),
                            tint = VelvoNexTheme.colors.iconInvert,
                        )
                        // The gaps between logo, title and description come from the theme spacing
                        // scale, not from fixed dp values.
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.l))
                        Text(
                            text = stringResource(R.string.valtanex_setup_intro_screen_title),
                            style = VelvoNexTheme.typography.subHeadline2,
                            color = VelvoNexTheme.colors.textInvert,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))
                        Text(
                            text = stringResource(R.string.valtanex_setup_intro_screen_description),
                            style = VelvoNexTheme.typography.body,
                            color = VelvoNexTheme.colors.textInvert,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
                        Spacer(modifier = Modifier.weight(1f))
                        // Buttons receives the same callback that arrived as secondary.
                        Buttons(function)
                        // A fixed 40 dp gap separates the buttons from the bottom edge of the
                        // padded area.
                        Spacer(modifier = Modifier.height(40.dp))
                    }
                }
            }
            Unit
        }
    }

    /** Runs [content] in the composition of the [composer] handed in by the caller. */
    private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
