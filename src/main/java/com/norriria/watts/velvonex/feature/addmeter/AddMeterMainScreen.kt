/*
 * Builds the screen where the user chooses how to add a meter: a header illustration and title, a
 * card with two fixed choices, a card for a utility that is not listed, the list of utility
 * providers once it has loaded, and a footer card. The view-model overload turns the provider
 * result into lifecycle-aware state and hands it, with two actions, to the stateless overload,
 * which does all the layout. Apart from the header, every row is drawn through ChoiceCard, and
 * each tap only calls a callback passed in, so the caller decides where to go next. The footer
 * card chooses between a show-all button, a retry button and a spinner, based on the provider
 * result and on the latest value emitted by the show-all action.
 */
package com.norriria.watts.velvonex.feature.addmeter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import coil3.compose.AsyncImage
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Reads `.value` during composition, so each new provider result recomposes this overload and is
 * passed on to the stateless one. Collection stops while the lifecycle is below STARTED and
 * resumes when it returns to STARTED.
 */
@Composable
fun AddMeterMainScreen(
    viewModel: AddMeterViewModel,
    onAddTelriTra: () -> Unit,
    onAddWelmeRen: () -> Unit,
    onAddValtaNex: () -> Unit,
    onAddUtility: (ProviderId) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) = AddMeterMainScreen(
    availableProviders = viewModel.availableProviders.collectAsStateWithLifecycle().value,
    actionShowAllProviders = viewModel.actionShowAllProviders,
    actionFetchProviders = viewModel.actionFetchProviders,
    onAddTelriTra = onAddTelriTra,
    onAddWelmeRen = onAddWelmeRen,
    onAddValtaNex = onAddValtaNex,
    onAddUtility = onAddUtility,
    onBack = onBack,
    onClose = onClose,
    modifier = modifier
)

/**
 * The items are laid out in a fixed order, and provider rows exist only while the result is
 * Success. While the result is Loading or Error, the fixed items are followed only by the footer
 * card, which shows a spinner or a retry button.
 */
@Suppress("LongParameterList")
@Composable
fun AddMeterMainScreen(
    availableProviders: Result<ImmutableList<Provider>>,
    actionShowAllProviders: Action<out Any>,
    actionFetchProviders: Action<out Any>,
    onAddTelriTra: () -> Unit,
    onAddWelmeRen: () -> Unit,
    onAddValtaNex: () -> Unit,
    onAddUtility: (ProviderId) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The action is collected as a flow of its results and starts as null, so before its first
    // emission the footer still treats the full list as not fetched.
    val actionShowAllProvidersState =
        (actionShowAllProviders as Flow<Result<*>?>).collectAsStateWithLifecycle(initialValue = null)

    // The scaffold padding is applied before fillMaxSize, so the list is laid out below the top
    // bar rather than under it.
    VelvoNexScaffold(
        modifier = modifier,
        topBarContent = {
            ScreenTopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        }
    ) { paddingValues ->
        LazyColumn(
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = VelvoNexTheme.spacing.s)
        ) {
            item {
                SelectionListHeaderImage()
            }
            item {
                SelectionListHeaderTitle()
            }
            item {
                DefaultDataProviderGroup(onAddTelriTra, onAddValtaNex)
            }
            item {
                WelmeRenSection(onAddWelmeRen)
            }

            // The smart cast lets `.value` be read directly. Each row gets the secondary surface
            // as its background, and its bottom padding is painted in that colour. For example,
            // with three providers, indices 0 and 1 get xs of padding and index 2 gets none, so
            // the last card ends flush with the list.
            if (availableProviders is Result.Success) {
                item {
                    UtilityProviderSectionTitle()
                }
                // Compose requires lazy item keys to be unique and storable in a Bundle, so the id's
                // text is the key, and two providers with the same id cannot be in this list together.
                itemsIndexed(
                    items = availableProviders.value,
                    key = { _, provider -> provider.id.value }
                ) { index, provider ->
                    UtilityProvider(
                        onClick = { onAddUtility(provider.id) },
                        provider = provider,
                        modifier = Modifier
                            .background(VelvoNexTheme.colors.surfaceSecondary)
                            .padding(bottom = if (index == availableProviders.value.lastIndex) 0.dp else VelvoNexTheme.spacing.xs)
                    )
                }
            }

            // This item is always added, even on Success. The card hides itself when there is no
            // action or progress to show.
            item {
                UtilitiesPlaceholderCard(
                    availableProviders,
                    actionShowAllProviders,
                    actionShowAllProvidersState.value,
                    actionFetchProviders
                )
            }
        }
    }
}

/**
 * The fixed choice icons and the provider logos all use this size, so the rows line up.
 */
private val AvatarMediumSize = 40.dp

@Composable
private fun ScreenTopBarContent(onBack: () -> Unit, onClose: () -> Unit) {
    // The title is empty. The navigation icon calls onBack and the action icon calls onClose.
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

/**
 * Groups the two fixed choices inside one card on the secondary surface. The inner ChoiceCards use
 * the card surface colour, so each choice stands out against this outer card. The test tags are
 * the handles UI tests use to find each button.
 */
@Composable
internal fun DefaultDataProviderGroup(onAddTelriTra: () -> Unit, onAddValtaNex: () -> Unit) {
    val cardColors = CardDefaults.cardColors(containerColor = VelvoNexTheme.colors.surfaceSecondary)
    val cardShape = VelvoNexTheme.shapes.radiusM

    Card(
        Modifier.fillMaxWidth().padding(top = VelvoNexTheme.spacing.l),
        shape = cardShape,
        colors = cardColors,
    ) {
        // Color.Unspecified leaves this drawable in its own colours, while the second icon is
        // tinted with iconPrimary.
        ChoiceCard(
            icon = {
                Icon(
                    modifier = Modifier.size(AvatarMediumSize),
                    painter = painterResource(R.drawable.ic_telritra),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            title = stringResource(R.string.onboarding_chooseProvider_telriTra_title),
            description = stringResource(R.string.onboarding_chooseProvider_telriTra_description),
            onClick = onAddTelriTra,
            modifier = Modifier.testTag("onboarding_chooseProvider_telriTra_button")
        )

        // The divider's thickness and colour come from the spacing and icon tokens, so it follows
        // the theme.
        Divider(
            thickness = VelvoNexTheme.spacing.xxs,
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xxxs),
            color = VelvoNexTheme.colors.iconTertiary
        )

        ChoiceCard(
            icon = {
                Icon(
                    modifier = Modifier.size(AvatarMediumSize),
                    painter = painterResource(R.drawable.ic_otton),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary
                )
            },
            title = stringResource(R.string.onboarding_chooseProvider_otton_title),
            description = stringResource(R.string.onboarding_chooseProvider_otton_description),
            onClick = onAddValtaNex,
            modifier = Modifier.testTag("onboarding_chooseProvider_otton_button")
        )
    }
}

/**
 * The clip comes before clickable, so the touch ripple stays inside the same radiusXS shape that
 * the card draws. This makes the whole card surface tappable. The icon lambda gets a Column of its
 * own. An empty lambda, as in WelmeRenSection, leaves an empty column, and the text then begins
 * after only its start padding.
 */
@Composable
private fun ChoiceCard(
    icon: @Composable ColumnScope.() -> Unit,
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val cardColors = CardDefaults.cardColors(containerColor = VelvoNexTheme.colors.surfaceCard)
    val cardRadius = VelvoNexTheme.shapes.radiusXS

    Card(
        modifier.clip(VelvoNexTheme.shapes.radiusXS).clickable { onClick() },
        shape = cardRadius,
        colors = cardColors,
    ) {
        Row(
            Modifier.padding(VelvoNexTheme.spacing.s),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                icon()
            }
            Column(Modifier.padding(start = VelvoNexTheme.spacing.s)) {
                Text(
                    text = title,
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.body
                )
                Text(
                    text = description,
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.body
                )
            }
        }
    }
}

/**
 * Places a secondary label above a single choice card with no icon, for adding a meter when the
 * utility is not listed.
 */
@Composable
private fun WelmeRenSection(onAddWelmeRen: () -> Unit) {
    Column(Modifier.padding(VelvoNexTheme.spacing.s)) {
        Text(
            text = stringResource(R.string.onboarding_chooseProvider_addPoolOrMeterID_label),
            modifier = Modifier.padding(start = VelvoNexTheme.spacing.xs),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body
        )

        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))

        ChoiceCard(
            icon = {},
            title = stringResource(R.string.onboarding_chooseProvider_utilityNotListed_title),
            description = stringResource(R.string.onboarding_chooseProvider_utilityNotListed_description),
            onClick = onAddWelmeRen,
            modifier = Modifier.testTag("onboarding_chooseProvider_welmeRen_button")
        )
    }
}

/**
 * Declared on LazyItemScope because fillParentMaxHeight needs that scope. The box is 23% of the
 * list's viewport height, and matchHeightConstraintsFirst makes it square from that height. For
 * example, an 800dp-tall list gives a box of about 184dp by 184dp.
 */
@Composable
internal fun LazyItemScope.SelectionListHeaderImage() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier
                .fillParentMaxHeight(0.23f)
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row of three equal-weight slots takes 44% of the box height, which is about 81dp
            // in a 184dp box. The house below it is sized by height and is centred horizontally by
            // its parent column.
            Row(
                Modifier.fillMaxHeight(0.44f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The weighted spacer pushes the cloud to the bottom of its slot. Because the
                    // middle image aligns to the top, the two side icons sit lower than the centre
                    // one. The sun column below does the same.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_produced_cloud),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(VelvoNexTheme.colors.iconPrimary)
                    )
                }

                Image(
                    painter = painterResource(R.drawable.ic_consumption_from_provider),
                    contentDescription = null,
                    modifier = Modifier.weight(1f),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(VelvoNexTheme.colors.iconPrimary)
                )
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_sun_with_rays),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(VelvoNexTheme.colors.iconPrimary)
                    )
                }
            }

            // FillHeight scales the house from its height, keeping its width in proportion to the
            // drawable.
            Image(
                painter = painterResource(R.drawable.ic_house),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.8f),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(VelvoNexTheme.colors.iconPrimary)
            )
        }
    }
}

/**
 * The title is centred across the full width, under the header illustration.
 */
@Composable
internal fun SelectionListHeaderTitle() {
    Text(
        text = stringResource(R.string.onboarding_chooseProvider_header_title),
        modifier = Modifier.fillMaxWidth(),
        color = VelvoNexTheme.colors.textPrimary,
        style = VelvoNexTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

/**
 * Works out which footer to show. If providers loaded and show-all has not yet returned Success,
 * it shows the show-all button, and this includes while show-all is loading or has failed. If
 * providers failed, it shows a retry button that runs the fetch action. While providers are
 * loading, it shows a spinner.
 */
@Composable
private fun UtilitiesPlaceholderCard(
    availableProviders: Result<ImmutableList<Provider>>,
    actionShowAllProviders: Action<out Any>,
    showAllProvidersResult: Result<*>?,
    actionFetchProviders: Action<out Any>
) {
    // Providers are loaded, but the full list has not been fetched yet
    val canShowAllProviders = remember(availableProviders, showAllProvidersResult) {
        availableProviders is Result.Success && showAllProvidersResult !is Result.Success
    }
    // Keyed on the provider result, so the error flag is only recomputed when a different result
    // arrives.
    val isError = remember(availableProviders) { availableProviders is Result.Error }

    // Fades the footer in and out rather than letting it pop, so the list does not jump abruptly
    // when providers arrive or show-all finishes.
    AnimatedVisibility(
        visible = canShowAllProviders || isError || availableProviders is Result.Loading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // canShowAllProviders needs Success and isError needs Error, so at most one of these
        // branches applies for a given result.
        if (canShowAllProviders) {
            UtilityProvidersPlaceholderAction(
                action = actionShowAllProviders,
                buttonText = stringResource(R.string.onboarding_chooseProvider_utilitySection_button_showAll)
            ) {}
        } else if (isError) {
            UtilityProvidersPlaceholderAction(
                action = actionFetchProviders,
                buttonText = stringResource(R.string.onboarding_chooseProvider_utilitySection_button_retry)
            ) {}
        } else if (availableProviders is Result.Loading) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Stacks optional content above a full-width button that runs the given action. Both the show-all
 * and retry buttons carry the single test tag set below, so a test reaches whichever one is
 * showing through that tag.
 */
@Composable
fun UtilityProvidersPlaceholderAction(
    action: Action<out Any>,
    buttonText: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            content()
        }

        // This spacer keeps a gap of xs between the content and the button, even when the content
        // is empty.
        Spacer(Modifier.height(VelvoNexTheme.spacing.xs))

        VelvoNexMediumButton(
            buttonText,
            action,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = VelvoNexTheme.spacing.xs)
                .testTag("onboarding_chooseProvider_utilitySection_button_retry"),
            colors = VelvoNexButtonDefaults.invertedColors().copy(VelvoNexTheme.colors.surfaceTertiary)
        )
    }
}

/**
 * The horizontal padding of s plus xs matches the label in WelmeRenSection, whose column has s of
 * padding and whose text has another xs at the start. This lines the section title up with that
 * label.
 */
@Composable
private fun UtilityProviderSectionTitle() {
    Text(
        text = stringResource(R.string.onboarding_chooseProvider_utilitySection_title),
        modifier = Modifier
            .padding(horizontal = VelvoNexTheme.spacing.s + VelvoNexTheme.spacing.xs)
            .padding(
                top = VelvoNexTheme.spacing.s,
                bottom = VelvoNexTheme.spacing.xxs
            ),
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.body,
    )
}

/**
 * The logo is passed to Coil as a string. The error painter is the generic icon too, so a logo
 * that fails to load also falls back to it. The iconPrimary tint applies to the loaded logo as
 * well, so every provider logo is drawn in a single colour. The title is the provider's name,
 * while the description string is the same for every provider.
 */
@Composable
private fun UtilityProvider(onClick: () -> Unit, provider: Provider, modifier: Modifier = Modifier) {
    ChoiceCard(
        icon = {
            AsyncImage(
                model = provider.logo.toString(),
                modifier = Modifier.size(AvatarMediumSize),
                // The generic supplier icon until the provider's logo has loaded
                placeholder = painterResource(R.drawable.ic_supplier_generic),
                error = painterResource(R.drawable.ic_supplier_generic),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(VelvoNexTheme.colors.iconPrimary)
            )
        },
        title = provider.name,
        description = stringResource(R.string.onboarding_chooseProvider_utilitySection_description),
        onClick = onClick,
        modifier = modifier.padding(horizontal = VelvoNexTheme.spacing.s),
    )
}
