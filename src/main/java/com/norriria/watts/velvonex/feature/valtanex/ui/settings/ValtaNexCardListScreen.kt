/*
 * Renders a settings screen that lists cards from a view model's UI state, with a help-center link
 * and a way to add a card. ValtaNexCardListScreen collects the state and hands it to
 * ValtaNexCardListScaffold, which lays out the top bar, description, link and ValtaNexCardList.
 * The list picks its rows from the state. While loading it shows a shimmering fake row. On error
 * or an empty ready list it shows an empty message with an add card. Otherwise it shows one row
 * per card, then a gap and an add card. Every tap is forwarded through a passed-in callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexCloseTopBarAction
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrength
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.components.ValtaNexWiFiStrengthThresholds
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi

/**
 * Connects the view model to the stateless scaffold: four callbacks pass straight through, while
 * the help-center tap is bound to the view model's liveCards.
 */
@Composable
fun ValtaNexCardListScreen(
    viewModel: ValtaNexCardListViewModel,
    onAddValtaNexClick: () -> Unit,
    onCardClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // observation pauses in the background and the screen recomposes with the latest value on
    // return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // liveCards is passed as a function reference, not invoked here; it runs only when the
    // help-center text is tapped.
    ValtaNexCardListScaffold(
        state = uiState,
        onAddValtaNexClick = onAddValtaNexClick,
        onCardClick = onCardClick,
        onLiveCardsClick = viewModel.liveCards,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
    )
}

/**
 * Takes only state and callbacks, with no view model, so it can render any
 * ValtaNexCardListUiState directly.
 */
@Composable
fun ValtaNexCardListScaffold(
    state: ValtaNexCardListUiState,
    onAddValtaNexClick: () -> Unit,
    onCardClick: (String) -> Unit,
    onLiveCardsClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The scaffold's padding values keep the column clear of the top bar, and the horizontal
    // spacing is applied inside that area.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                navigationIcon = onBackClick,
                actions = { VelvoNexCloseTopBarAction(onCloseClick) },
                title = stringResource(R.string.valtaNexCardList_screenTitle),
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = VelvoNexTheme.spacing.m)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.s)
            ) {
                Text(
                    text = stringResource(R.string.valtanex_card_list_description),
                    style = VelvoNexTheme.typography.h1,
                )
                // The clickable covers the whole text bounds, so any part of the underlined line
                // acts as the link.
                Text(
                    text = stringResource(R.string.valtanex_card_list_help_center),
                    modifier = Modifier.clickable {
                        // Tapping the help center text calls the view model's liveCards action,
                        // passed in from ValtaNexCardListScreen.
                        onLiveCardsClick.invoke()
                    },
                    style = VelvoNexTheme.typography.bodyXSmall.copy(color = VelvoNexTheme.colors.textLink),
                    textDecoration = TextDecoration.Underline
                )

                // The list is the last child of a non-scrolling column, so the description and
                // link stay fixed above it while only the list scrolls in the remaining height.
                ValtaNexCardList(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    onCardClick = onCardClick,
                    onAddClick = onAddValtaNexClick,
                )
            }
        }
    )
}

/**
 * An Error state renders exactly like a Ready state with no cards, so the user sees the empty
 * message in both cases.
 */
@Composable
fun ValtaNexCardList(
    state: ValtaNexCardListUiState,
    onCardClick: (String) -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier,
) {
    // The placeholder comes after clip and background but before padding, so while Loading the
    // shimmer covers the whole rounded box, padding included, and fades in and out with a default
    // tween.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = VelvoNexTheme.shapes.radiusS)
            .background(color = VelvoNexTheme.colors.surfaceSecondary)
            .placeholder(
                visible = state is ValtaNexCardListUiState.Loading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { tween() },
            )
            .padding(all = VelvoNexTheme.spacing.xs),
        content = {
            when (state) {
                is ValtaNexCardListUiState.Loading -> {
                    // The single fake row gives the box a real row's height, so the shimmer covers
                    // a card-sized area instead of just the padding.
                    item(key = "loading") {
                        FakeValtaNexCardListItem()
                    }
                }
                is ValtaNexCardListUiState.Error -> {
                    // Without cards the add action comes from EmptyItems. With cards it comes
                    // from AddLocationCard below the list.
                    item(key = "empty") {
                        EmptyItems(onAddClick = onAddClick)
                    }
                }
                is ValtaNexCardListUiState.Ready -> if (state.cardList.isEmpty()) {
                    // This reuses the "empty" key from the Error branch, so switching between
                    // Error and an empty Ready list keeps the same item.
                    item(key = "empty") {
                        EmptyItems(onAddClick = onAddClick)
                    }
                } else {
                    // Keying by locationId keeps each row's identity across reorders; LazyColumn
                    // throws on a repeated key, so locationId must be unique within cardList.
                    items(
                        items = state.cardList,
                        key = { it.locationId }
                    ) {
                        ValtaNexCardListItem(
                            ui = it,
                            onCardClick = onCardClick,
                            modifier = Modifier,
                        )
                    }
                    // The spacer and add card have no explicit key and get index-based defaults.
                    // Modifier.size sets both width and height to spacing.m, but in a column only
                    // the height shows as the gap.
                    item {
                        Spacer(
                            modifier = Modifier.size(
                                VelvoNexTheme.spacing.m
                        ))
                    }
                    item {
                        AddLocationCard(onAddClick = onAddClick)
                    }
                }
            }
        }
    )
}

@Composable
fun ValtaNexCardListItem(
    ui: ValtaNexCardListItemUi,
    onCardClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Clip comes before background and clickable, so the fill and the ripple follow the rounded
    // shape. heightIn comes before padding, so the 72dp minimum includes the padding. In a
    // vertically scrolling list fillMaxSize only fills the width, and the height follows the
    // content, at least 72dp.
    Row(
        modifier = modifier
            .fillMaxSize()
            .clip(shape = VelvoNexTheme.shapes.radiusXS)
            .background(color = VelvoNexTheme.colors.surfaceCard)
            .clickable { onCardClick(ui.locationId) }
            .heightIn(min = 72.dp)
            .padding(all = VelvoNexTheme.spacing.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 28dp width matches the Wi-Fi indicator at the other end, so the text column
        // lines up across rows.
        Icon(
            modifier = Modifier
                .width(28.dp),
            painter = painterResource(id = R.drawable.ic_round_livesign_24),
            contentDescription = null,
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        // weight(1f) gives this column all the width left after the two 28dp icons. For example, a
        // 300dp content width leaves 300 − 28 − 28 = 244dp, less its own horizontal padding. A
        // long name therefore wraps here instead of pushing the indicator out of the row.
        Column(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .padding(horizontal = VelvoNexTheme.spacing.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = ui.locationName,
                style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary)
            )
            Text(
                text = ui.city,
                style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary)
            )
        }

        // A missing signal strength is shown as no signal
        VelvoNexWiFiStrength(
            modifier = Modifier
                .width(28.dp),
            signalStrength = ui.wifiStrength,
            strengthThresholds = ValtaNexWiFiStrengthThresholds,
        )
    }
}

/** A card row with no content, sized like a real one, for the loading shimmer to cover. */
@Composable
private fun FakeValtaNexCardListItem() {
    // The no-op onCardClick means a tap on the shimmering row does nothing.
    ValtaNexCardListItem(
        ui = ValtaNexCardListItemUi(
            subscriptionId = "",
            locationId = "",
            locationName = "",
            city = "",
            wifiStrength = null,
        ),
        onCardClick = {},
        modifier = Modifier,
    )
}

@Composable
private fun EmptyItems(onAddClick: () -> Unit) {
    // The add card appears under the message, so adding stays reachable even when loading fails.
    Column(verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.s)) {
        Text(
            text = stringResource(R.string.valtanex_card_list_empty),
            modifier = Modifier.padding(all = VelvoNexTheme.spacing.s),
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary)
        )
        AddLocationCard(onAddClick = onAddClick)
    }
}

/** Styled like a card row, so adding a card sits in the list as one more item. */
@Composable
private fun AddLocationCard(onAddClick: () -> Unit) {
    // This uses the same clip, background, click and 72dp minimum as a card row, so the height and
    // ripple shape match. The whole row triggers onAddClick, not just the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = VelvoNexTheme.shapes.radiusXS)
            .background(color = VelvoNexTheme.colors.surfaceCard)
            .clickable(onClick = onAddClick)
            .heightIn(min = 72.dp)
            .padding(all = VelvoNexTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.width(28.dp),
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        Text(
            text = stringResource(R.string.valtanex_card_list_add_card),
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.s),
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary)
        )
    }
}
