/*
 * Picks one of five composable contents by an integer kind and runs it with the three arguments
 * passed to invoke, so one function object can back several dialogs and screens. The two callbacks
 * given at construction are wired into whichever content is picked, as click handlers or as
 * arguments passed on to another composable. The kind is fixed at construction, and any value
 * other than 0 to 3 picks the pre-consent screen. Each call to invoke builds the chosen lambda
 * again, casts it and calls it straight away, so the caller must pass arguments that fit the
 * receiver or parameter that content expects.
 */
package app.compose.lambdas3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.ChoiceCard
import com.norriria.watts.velvonex.feature.addmeter.`ComposableSingletons$AddMeterMainScreenKt`
import com.norriria.watts.velvonex.feature.addmeter.DefaultDataProviderGroup
import scrolling.AutoScrollEffect

/**
 * Holds two callbacks and a kind code; it keeps no other state, so every invoke with the same kind
 * builds the same content around the same callbacks.
 */
class ComposeLambda(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 becomes the receiver (RowScope, LazyItemScope or ColumnScope) for kinds 0 to 3, or the
     * PaddingValues parameter for the else branch; p2 and p3 are passed on untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each branch yields its lambda typed as Any so that all branches share one result type;
        // for example kind 7 matches no case and falls into the else branch.
        val content: Any = when (kind) {
            // Here firstAction is the cancel handler and secondAction the confirm handler; both
            // buttons take weight(1f) and fillMaxHeight, so they split the row width equally and
            // match in height.
            0 -> {
                // Cancel and delete buttons of the delete account dialog
                val deleteAccountButtons: @Composable RowScope.() -> Unit = {
                    VelvoNexButton(
                        text = stringResource(R.string.user_delete_account_button_cancel),
                        onClick = firstAction,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .testTag("settings_profile_alert_deleteAccount_button_cancel"),
                        colors = VelvoNexButtonDefaults.invertedColors(),
                    )
                    VelvoNexButton(
                        text = stringResource(R.string.user_delete_account_button_confirm),
                        onClick = secondAction,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .testTag("settings_profile_alert_deleteAccount_button_delete"),
                        colors = VelvoNexButtonDefaults.alertColors(),
                    )
                }
                deleteAccountButtons
            }
            // The roles are the other way round from kind 0: firstAction is the delete handler
            // with alert colors, and secondAction is cancel.
            1 -> {
                // Delete and cancel buttons of the delete location dialog
                val deleteLocationButtons: @Composable RowScope.() -> Unit = {
                    VelvoNexButton(
                        text = stringResource(R.string.location_delete_button_delete),
                        onClick = firstAction,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .testTag("settings_location_alert_deleteLocationRequest_button_delete"),
                        colors = VelvoNexButtonDefaults.alertColors(),
                    )
                    VelvoNexButton(
                        text = stringResource(R.string.location_delete_button_cancel),
                        onClick = secondAction,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .testTag("settings_location_alert_deleteLocationRequest_button_cancel"),
                        colors = VelvoNexButtonDefaults.invertedColors(),
                    )
                }
                deleteLocationButtons
            }
            // Both callbacks are handed to DefaultDataProviderGroup in the same order, without a
            // wrapper of their own.
            2 -> {
                // With a LazyItemScope receiver, p1 must be the scope of a lazy list item when
                // this kind is invoked.
                val dataProviderItem: @Composable LazyItemScope.() -> Unit = {
                    DefaultDataProviderGroup(firstAction, secondAction)
                }
                dataProviderItem
            }
            3 -> {
                // Card content offering TelriTra and live card as data providers
                val dataProviderCardContent: @Composable ColumnScope.() -> Unit = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(VelvoNexTheme.spacing.s),
                    ) {
                        // firstAction is bound to the card tagged telriTra and secondAction to the
                        // card tagged liveCard, so swapping the arguments swaps the providers.
                        ChoiceCard(
                            `ComposableSingletons$AddMeterMainScreenKt`.`lambda$-1153942087`,
                            stringResource(2131953198),
                            stringResource(2131953197),
                            firstAction,
                            Modifier.testTag("onboarding_chooseProvider_telriTra_button"),
                        )
                        // Puts a small fixed gap between the two choice cards.
                        Spacer(Modifier.height(VelvoNexTheme.spacing.xs))
                        ChoiceCard(
                            `ComposableSingletons$AddMeterMainScreenKt`.`lambda$-1420027280`,
                            stringResource(2131953193),
                            stringResource(2131953192),
                            secondAction,
                            Modifier.testTag("onboarding_chooseProvider_liveCard_button"),
                        )
                    }
                }
                dataProviderCardContent
            }
            else -> {
                // Content of the TelriTra pre-consent information screen
                val preConsentContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
                    val horizontalPadding = PaddingValues(horizontal = VelvoNexTheme.spacing.l)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(horizontalPadding),
                    ) {
                        // Top gap above the title; the Column above adds the outer padding values
                        // and then horizontal padding, so both insets apply.
                        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
                        Text(
                            text = stringResource(2131953352),
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("onboarding_telritra_preConsentInfo_title"),
                            textAlign = TextAlign.Center,
                            style = VelvoNexTheme.typography.subHeadline,
                        )
                        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
                        // The scroll state is remembered at this point in the composition, so it
                        // lasts across recompositions and is shared by the scrolling column and
                        // the effect below.
                        val scrollState = rememberScrollState()
                        val shape: Shape = VelvoNexTheme.shapes.radiusS
                        val backgroundColor = VelvoNexTheme.colors.surfaceSecondary
                        val contentPadding = PaddingValues(VelvoNexTheme.spacing.s)
                        // weight(1f) gives this panel the height left over between the title and
                        // the bottom spacer; clip comes before verticalScroll and background so
                        // scrolled content and the fill stay inside the rounded shape, and padding
                        // comes last so it lies inside the colored area.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(shape)
                                .verticalScroll(scrollState)
                                .background(backgroundColor)
                                .padding(contentPadding),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The small icon button runs firstAction and aligns to the panel's
                            // end, overriding the column's centered alignment for this child only.
                            VelvoNexIconButton(
                                onClick = firstAction,
                                iconResId = R.drawable.ic_close,
                                modifier = Modifier.align(Alignment.End),
                                colors = VelvoNexIconButtonDefaults.fadedColors(),
                                buttonSize = 22.dp,
                                iconSize = 14.67.dp,
                            )
                            // This spacer and the one below both take weight(1f), so they split
                            // any free height equally and center the icon and text vertically;
                            // heightIn keeps each at least xl tall when the content outgrows the
                            // panel.
                            Spacer(
                                Modifier
                                    .weight(1f)
                                    .heightIn(min = VelvoNexTheme.spacing.xl),
                            )
                            // With a null contentDescription, accessibility services treat the
                            // icon as decorative.
                            Icon(
                                painter = painterResource(R.drawable.ic_info_big),
                                contentDescription = null,
                                modifier = Modifier.size(70.dp),
                                tint = VelvoNexTheme.colors.iconPrimary,
                            )
                            Spacer(Modifier.height(VelvoNexTheme.spacing.m))
                            Text(
                                text = stringResource(R.string.onboarding_telriTra_preConsent_description),
                                textAlign = TextAlign.Center,
                                style = VelvoNexTheme.typography.body,
                            )
                            Spacer(
                                Modifier
                                    .weight(1f)
                                    .heightIn(min = VelvoNexTheme.spacing.xl),
                            )
                            // The full-width button at the bottom of the panel runs secondAction.
                            VelvoNexButton(
                                text = stringResource(R.string.onboarding_telriTra_preConsent_button_ok),
                                onClick = secondAction,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("onboarding_telritra_preConsentInfo_button_ok"),
                            )
                        }
                        // Keyed on Unit, the effect starts once when this content enters the
                        // composition, does not restart on recomposition, and is cancelled when
                        // the content leaves.
                        LaunchedEffect(Unit) {
                            // It gets the same scroll state that drives the panel's
                            // verticalScroll.
                            AutoScrollEffect(scrollState)
                        }
                        // Leaves a fixed gap below the panel, so the weighted panel ends above the
                        // bottom of the screen.
                        Spacer(Modifier.height(VelvoNexTheme.spacing.xxl))
                    }
                }
                // The only branch whose lambda has a plain parameter rather than a receiver, which
                // is why p1 must be PaddingValues for this kind.
                preConsentContent
            }
        }
        // A composable lambda runs as a function of its receiver, the composer and the changed flags
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Any?, Any?, Any?) -> Unit
        // The unchecked cast leaves the generic argument types unchecked, so a wrong p1 for the
        // chosen kind shows up only when the content uses it.
        composable(p1, p2, p3)
    }
}
