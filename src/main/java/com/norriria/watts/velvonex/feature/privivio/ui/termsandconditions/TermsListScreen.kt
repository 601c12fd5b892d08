/*
 * Shows a list of terms and conditions in a scaffold with a back-and-close top bar.
 * TermsListScreen collects the view model's state and passes it to termsListContent, which puts
 * termsAndConditionsList in the scaffold body; the list draws one termsAndConditionsItem per
 * entry. A shimmer placeholder covers the list only while the state is Loading. Taps send the
 * tapped entry's id up through onItemClick, and the caller decides what to do with it.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexDetailTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.TermsAndConditionsUi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun TermsListScreen(
    viewModel: TermsListViewModel,
    onItemClick: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Collection follows the lifecycle, so updates are gathered only while the screen is at least
    // started, and each new value triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    termsListContent(
        state = uiState,
        onItemClick = onItemClick,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
fun termsAndConditionsItem(
    ui: TermsAndConditionsUi,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) = with(VelvoNexTheme) {
    // The click handler comes before the padding, so the whole card including its padding can be
    // tapped; every row carries the same test tag.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(shapes.radiusXS)
            .background(colors.surfaceCard)
            .clickable { onItemClick(ui.id) }
            .padding(spacing.xs)
            .testTag("termsAndConditions_itemCurrent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = ui.name)
        // Crossfade animates the status line whenever an item's end date changes between
        // recompositions.
        Crossfade(
            targetState = ui.endDate,
            label = "TermsAndConditions List Item Crossfade"
        ) { endDate ->
            Text(
                color = colors.textSecondary,
                text = if (endDate == null) {
                    // A missing end date gets its own label with no date in it.
                    stringResource(R.string.termsandconditions_listscreen_items_noenddate_label)
                } else {
                    // An end date strictly before today reads as ended, and one falling today or
                    // later reads as active: yesterday's date shows the ended label, while today's
                    // date shows the active one. LocalDate.now() uses the device's default zone.
                    if (endDate.toLocalDate().isBefore(LocalDate.now())) {
                        stringResource(
                            R.string.termsandconditions_listscreen_items_ended,
                            endDate.format(dateFormatter)
                        )
                    } else {
                        stringResource(
                            R.string.termsandconditions_listscreen_items_active,
                            endDate.format(dateFormatter)
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun termsAndConditionsList(
    state: TermsAndConditionsUiState,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) = with(VelvoNexTheme) {
    // The placeholder covers the whole list only in Loading. In other states the rows come from
    // ifReady, and orEmpty turns a null result into an empty list with no rows.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .clip(shapes.radiusS)
            .background(colors.surfaceSecondary)
            .placeholder(
                visible = state is TermsAndConditionsUiState.Loading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { spring() }
            )
            .padding(spacing.xs)
    ) {
        // Items are keyed by id so list state follows an item when the list changes; two items
        // with the same id make LazyColumn throw.
        itemsIndexed(
            state.run { ifReady { termsAndConditionsList } }.orEmpty(),
            key = { _, item -> item.id }
        ) { index, item ->
            if (index != 0) {
                // The spacer goes before every row but the first, so gaps appear only between
                // rows: three rows get two spacers.
                Spacer(modifier = Modifier.height(spacing.xxs))
            }

            termsAndConditionsItem(ui = item, onItemClick = onItemClick)
        }
    }
}

@Composable
fun termsListContent(
    state: TermsAndConditionsUiState,
    onItemClick: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The scaffold's padding is passed down to the list so its content clears the top bar.
    VelvoNexScaffold(
        topBar = {
            VelvoNexDetailTopAppBar(
                title = stringResource(id = R.string.termsandconditions_listscreen_title_label),
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { paddingValues ->
            termsAndConditionsList(state, onItemClick, modifier = Modifier.padding(paddingValues))
        }
    )
}

/**
 * Built once for the file with the medium localized date style; its locale is the default format
 * locale at the time it is created.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
