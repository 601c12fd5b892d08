/*
 * Renders a support inbox from a result of ticket rows. A stateful entry point collects the ticket
 * result and time zone from the view model and hands them, with callbacks, to a stateless
 * overload. That overload picks one of three bodies inside a pull-to-refresh box: an error message
 * with a retry button, an empty state with a new-message button, or a list. The list shows either
 * the real tickets or ten shimmering placeholder rows while loading. Each row is drawn by
 * MessageItem, which labels the ticket's date against today in the given time zone using
 * file-level formatters.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Collects both view-model flows with collectAsStateWithLifecycle, so collection pauses while the
 * lifecycle is below started. It then forwards the latest values and viewModel.getTicketsAction to
 * the stateless overload, which takes only values and lambdas.
 */
@Composable
fun SupportInboxScreen(
    viewModel: SupportInboxViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTicketClick: (ticketId: String) -> Unit,
    onNewMessageClick: () -> Unit,
) {
    val tickets by viewModel.tickets.collectAsStateWithLifecycle()
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle()

    SupportInboxScreen(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onNewMessageClick = onNewMessageClick,
        ticketsResult = tickets,
        onTicketClick = onTicketClick,
        getSupportTickets = viewModel.getTicketsAction,
        timeZone = timeZone
    )
}

/**
 * Chooses the body from ticketsResult in a fixed order: Error, then an empty Success, then
 * everything else. The same getSupportTickets lambda backs both the pull gesture and the error
 * retry button, so both go through one fetch path.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportInboxScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNewMessageClick: () -> Unit,
    ticketsResult: Result<ImmutableList<TicketUi>>,
    onTicketClick: (ticketId: String) -> Unit,
    getSupportTickets: () -> Unit,
    timeZone: ZoneId,
    modifier: Modifier = Modifier
) {
    // The state is remembered across recompositions. Its distanceFraction is read inside
    // derivedStateOf below. So a load started by the retry button or by the first fetch, with no
    // pull in progress, shows the shimmer list instead of the refresh spinner.
    val pullState = rememberPullToRefreshState()
    // Any result that is not Loading, Error or Success falls through to the else branch and is
    // treated as not loading.
    val isLoading = ticketsResult is Result.Loading
    // The refresh indicator only stays up while a pull gesture started the loading
    val isRefreshing by remember(isLoading) { derivedStateOf { isLoading && pullState.distanceFraction > 0f } }

    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = stringResource(R.string.settings_open_support_inbox_header),
                onNavigationIconClick = onBackClick,
                onCloseClick = onCloseClick
            )
        },
        content = { innerPadding ->
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                state = pullState,
                onRefresh = getSupportTickets,
                modifier = modifier
                    .padding(innerPadding)
                    .testTag("pull_to_refresh_settings_support_inbox"),
                contentAlignment = Alignment.Center
            ) {
                // Order matters: Error is tested first. That way the empty check only ever sees a
                // Success, and the else branch is left with Loading or a non-empty Success.
                when {
                    ticketsResult is Result.Error -> {
                        // verticalScroll makes this column a nested-scroll source. Without it the
                        // pull gesture of the enclosing box would get no drag events here.
                        // fillMaxSize followed by wrapContentSize centres the content in the full
                        // area while still letting it scroll.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .fillMaxSize()
                                .wrapContentSize()
                                .padding(horizontal = 60.dp)
                                .testTag("settings_support_inbox_error")
                        ) {
                            Text(
                                text = stringResource(R.string.scheduled_automations_error_get_pricelinks),
                                style = VelvoNexTheme.typography.body,
                                color = VelvoNexTheme.colors.textPrimary,
                                textAlign = TextAlign.Center
                            )
                            // Retries through the same fetch lambda as the pull gesture.
                            Button(
                                shape = VelvoNexTheme.shapes.radiusXXL,
                                onClick = getSupportTickets,
                                modifier = Modifier.wrapContentSize()
                            ) {
                                Text(
                                    text = stringResource(R.string.scheduled_automations_error_get_pricelinks_action),
                                    textAlign = TextAlign.Center,
                                    style = VelvoNexTheme.typography.body,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                    // Reached only when loading succeeded with zero tickets. The button opens a
                    // new message rather than refetching, but pulling down still refetches.
                    ticketsResult is Result.Success && ticketsResult.data.isEmpty() -> {
                        // Scrollable for the same nested-scroll reason as the error column, so
                        // pulling to refresh also works on the empty state.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .fillMaxSize()
                                .wrapContentSize()
                        ) {
                            Text(
                                text = stringResource(R.string.settings_support_inbox_no_messages_title),
                                style = VelvoNexTheme.typography.title4Bold,
                                color = VelvoNexTheme.colors.textPrimary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                                    .testTag("settings_support_inbox_empty_message")
                            )
                            Button(
                                shape = VelvoNexTheme.shapes.radiusXXL,
                                onClick = onNewMessageClick,
                                enabled = true,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .testTag("settings_support_inbox_empty_cta")
                            ) {
                                Text(
                                    text = "Ask the Team",
                                    textAlign = TextAlign.Center,
                                    style = VelvoNexTheme.typography.body,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                    else -> {
                        // Handles two cases: a non-empty Success shows real rows, and anything
                        // else shows placeholders. The bottom content padding keeps the last card
                        // off the screen edge.
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(ticketSpacing),
                            contentPadding = PaddingValues(bottom = 26.dp),
                            modifier = Modifier.fillMaxSize()
                        ) {
                            if (ticketsResult is Result.Success) {
                                // Rows are keyed by ticket id so animateItem can track a ticket
                                // when a refresh reorders or inserts rows. LazyColumn rejects
                                // duplicate keys, so the ids must be unique within one result.
                                items(ticketsResult.data, key = { item -> item.id }) { ticket ->
                                    MessageItem(
                                        ticket = ticket,
                                        timeZone = timeZone,
                                        onClick = { onTicketClick(ticket.id) },
                                        isLoading = false,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .animateItem()
                                            .testTag("settings_support_inbox_message")
                                    )
                                }
                            } else {
                                // Placeholder rows carry no key and are tracked by position.
                                // isLoading = true disables the click, so onTicketClick never
                                // receives one of these made-up ids.
                                items(loadingTickets) { ticket ->
                                    MessageItem(
                                        ticket = ticket,
                                        timeZone = timeZone,
                                        onClick = { onTicketClick(ticket.id) },
                                        isLoading = true,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .animateItem()
                                            .testTag("is_loading_settings_support_inbox_message")
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * A composable getter, because the shape comes from the theme and can only be read during
 * composition. It is re-read on every use rather than cached.
 */
private val MessageItemShape: Shape
    @Composable get() = VelvoNexTheme.shapes.radiusXS

/**
 * Draws one ticket card. When isLoading is true, the same layout is drawn under a shimmer with
 * clicks turned off, so placeholder rows match the size of real rows.
 */
@Composable
fun MessageItem(
    ticket: TicketUi,
    timeZone: ZoneId,
    onClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Modifier order decides the drawn bounds. Background and clip come before clickable, so the
    // ripple stays inside the rounded shape. The placeholder sits outside the padding, so the
    // shimmer covers the whole card, padding included.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .heightIn(min = 73.dp)
            .background(
                color = VelvoNexTheme.colors.surfaceSecondary,
                shape = MessageItemShape
            )
            .clip(MessageItemShape)
            .clickable(
                enabled = !isLoading,
                onClick = onClick,
                role = Role.Button
            )
            .placeholder(
                visible = isLoading,
                shape = MessageItemShape,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { spring() },
                contentFadeTransitionSpec = { spring() }
            )
            .padding(
                start = 14.dp,
                end = 9.dp,
                top = 14.dp,
                bottom = 16.dp
            )
    ) {
        // weight(1f) gives title and status only the width the date label leaves over. The date
        // stays fully visible while the two texts ellipsize at one line.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = ticket.title,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(Modifier.height(6.dp))

            Text(
                text = ticket.status,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Computed on each recomposition in the supplied zone, not the device default. A ticket
        // dated today reads as the localized today string. Another date in the current year uses
        // the short form: two-digit day and full month name. A ticket from any other year also
        // gets the year. Future dates follow the same rules.
        val now = LocalDate.now(timeZone)
        // Compared as a plain LocalDate, with no zone conversion, so ticket.date is taken to
        // already be a date in the displayed calendar.
        val date = ticket.date
        val time = when {
            date == now -> stringResource(R.string.all_today)
            date.year == now.year -> shortDateFormatter.format(date)
            else -> longDateFormatter.format(date)
        }

        Text(
            text = time,
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textPrimary,
            textAlign = TextAlign.End
        )
    }
}

/**
 * ofPattern without a locale captures the default format locale when these values are first
 * initialised. A later locale change is not reflected in month names.
 */
private val shortDateFormatter = DateTimeFormatter.ofPattern("dd MMMM")
private val longDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")

/**
 * Shared by the list's spacedBy arrangement for the gap between cards.
 */
private val ticketSpacing = 26.dp
private val sampleTickets: PersistentList<TicketUi> = persistentListOf(
    TicketUi(
        id = Instant.now().toString(),
        title = "",
        status = "",
        date = LocalDate.now(),
    ),
    TicketUi(
        id = Instant.now().plus(1, ChronoUnit.DAYS).toString(),
        title = "",
        status = "",
        date = LocalDate.now()
    ),
    TicketUi(
        id = Instant.now().plus(2, ChronoUnit.DAYS).toString(),
        title = "",
        status = "",
        date = LocalDate.now()
    )
)
/**
 * Built once, when the file's values are first initialised. Because the dates are fixed then, the
 * day offsets are relative to that moment. Ids 0 to 9 are distinct strings. The non-empty title
 * and status give the shimmer text-sized shapes. The falling dates produce today, short and
 * possibly long labels, so the placeholder widths vary like real rows.
 */
private val loadingTickets: ImmutableList<TicketUi> = (0..9).map {
    TicketUi(
        id = it.toString(),
        title = "Ticket $it",
        status = "New",
        date = LocalDate.now().minusDays(it.toLong())
    )
}.toImmutableList()
