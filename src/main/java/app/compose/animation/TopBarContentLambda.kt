/*
 * Renders one of several top-of-screen UI pieces, chosen by the integer kind, as a callable that
 * takes a Composer and a changed-flags Int the way a composable lambda does. Each invoke branches
 * on kind and asks the composer whether the group must run. If it must, the emitted UI is wrapped
 * in a trace section, but only while tracing is active; otherwise the composer skips to the group
 * end. The three fields are fixed at construction, so an instance always renders one kind with the
 * same two handlers. Which handler a tap reaches depends on the kind, since some calls cross the
 * handlers and others pass them straight.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.appbar.BackArrowTopAppBarNavigationButton
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartScreenLayout

// Top bar content shared by several screens; [kind] selects the screen.
class TopBarContentLambda(val onNavigate: () -> Unit, val onAction: () -> Unit, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Runs each time this slot is composed. intValue is the caller's changed-flags word. Only its
     * low bits are read here, through the mask 0xb and the lowest-bit test, and it is also
     * forwarded unchanged to traceEventStart. The method returns nothing. Its result is the UI it
     * emits into composer, or, when it skips, the output from the last composition left in place.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // kind is matched against 0 through 28. Any other value, including negatives and 29 or
        // more, falls to the else branch. So an out-of-range kind still renders a
        // NavigationTopAppBar rather than failing.
        when (kind) {
            // Kind 0 uses the small NavigationTopAppBar with its own title resource, and the
            // handlers are not crossed.
            0->{
                // Because infix and binds tighter than !=, this reads (intValue and 0xb) != 2. The
                // mask 1011 in binary keeps bits 0, 1 and 3 and ignores bit 2. For intValue 3 the
                // masked value is 3, so the first argument is true and the group runs. For 2 or 6
                // (110 binary, masked to 010) the value is 2, so the first argument is false. The
                // composer then decides, helped by the lowest bit passed as the second argument,
                // whether it may skip.
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    // The start call is made only when a trace is recording, so in normal runs
                    // this branch costs one check.
                    if (isTraceInProgress()) {
                        // The arguments are a key unique to this branch, the same changed flags,
                        // -1 for a second flags word, and a readable label. Key and label differ
                        // per kind, so each kind appears as its own section in a trace.
                        traceEventStart(-461291882, intValue, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreen.<anonymous> (ValtaNexSetupSelectLocationScreen.kt:82)")
                    }
                    // The arguments are positional: the resolved title first, then onNavigate and
                    // onAction in the order NavigationTopAppBar declares its parameters. Swapping
                    // the two fields here swaps which control calls which handler.
                    NavigationTopAppBar(
                        stringResource(id = 2131953295),
                        onNavigate,
                        onAction
                    )
                    // Closes the section opened above. It is guarded by the same check, so when
                    // tracing stays on through the emit, every start is matched by an end.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping emits nothing new. Whatever this group produced in the previous
                    // composition, including the handler references it captured then, stays on
                    // screen unchanged.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 is the first of the large-bar kinds. Its title comes from a resource id that
            // no other kind uses.
            1 ->{
                // Every branch repeats this same skip test, so a change to the flag handling has
                // to be made in all 30 branches (kinds 0 to 28 plus else).
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-425077843, intValue, -1, "com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameScreen.<anonymous> (EditAutomaticDeviceNameScreen.kt:86)")
                    }
                    // In every VelvoNexLargeTopAppBar kind the two handlers are crossed: the bar's
                    // onAction gets this class's onNavigate, and its onNavigation gets onAction. A
                    // caller choosing one of these kinds must pass its handlers with that mapping
                    // in mind.
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953515),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    // Paired with the start at kind 1. Every branch repeats this start and end
                    // pair around its own emitted UI.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // No branch invokes onNavigate or onAction during composition. The handlers
                    // are only handed on, or wrapped in a click lambda, to run on later taps.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2 matches kind 0 except for its title resource and trace key.
            2 ->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(712452448, intValue, -1, "com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanScreen.<anonymous> (AddPricePlanScreen.kt:129)")
                    }
                    // Same uncrossed positional call as kind 0, so the same handler order rule
                    // applies.
                    NavigationTopAppBar(
                        stringResource(id = 2131952065),
                        onNavigate,
                        onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 3, 4, 5, 6, 20 and 22 all pass the same title resource id. They show the same
            // heading and differ at run time only in their trace key and label.
            3->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1137266276, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerScreen.<anonymous> (EditHeatingOperationalStatusNotificationTriggerScreen.kt:66)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Uses the kind-3 title id. Editing that resource's text changes the heading of all
            // six kinds that share it. To change one heading alone, give that kind a different id
            // here.
            4->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-523740564, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerScreen.<anonymous> (EditSpotPriceNotificationTriggerScreen.kt:66)")
                    }
                    // Each large bar here is called with only a title and the two handlers, so
                    // every other parameter of VelvoNexLargeTopAppBar takes its default. Only kind
                    // 13 passes a navigation icon or background color.
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Another kind sharing the kind-3 title, with the same crossed handler mapping as
            // every direct large-bar call.
            5->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1638914567, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerScreen.<anonymous> (EditStatusChangeNotificationTriggerScreen.kt:71)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 6 repeats the kind-3 body step for step. The trace key and label are the only
            // things that tell them apart.
            6->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2038962019, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerScreen.<anonymous> (EditWaterNotificationTriggerScreen.kt:66)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 7 to 12 each have a title resource of their own. Otherwise their bodies match
            // kind 1 exactly.
            7->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-103314548, intValue, -1, "com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsScreen.<anonymous> (ConsentsScreen.kt:72)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131951946),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 8 uses a title id different from kind 9's, so the two screens show different
            // headings even though the bodies match.
            8->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2134391980, intValue, -1, "com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyScreen.<anonymous> (PrivacyPolicyScreen.kt:58)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953462),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1880108499, intValue, -1, "com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationScreen.<anonymous> (UserDataAggregationScreen.kt:120)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953460),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 10, 11 and 12 follow the same large-bar pattern, each with a distinct title
            // id.
            10->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2004567505, intValue, -1, "com.norriria.watts.velvonex.feature.profile.email.ProfileEmailScreen.<anonymous> (ProfileEmailScreen.kt:90)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953660),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1011281501, intValue, -1, "com.norriria.watts.velvonex.feature.profile.name.ProfileNameScreen.<anonymous> (ProfileNameScreen.kt:90)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953668),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Last of the run of distinct-title large bars before the scaffold kind.
            12->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-909783682, intValue, -1, "com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordScreen.<anonymous> (ProfilePasswordScreen.kt:127)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953691),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 13 emits a whole screen instead of just a bar: a VelvoNexScaffold whose top-bar
            // slot holds a large bar and whose content slot holds the onboarding start layout.
            // Neither handler is crossed here.
            13-> {
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -538954536,
                            intValue,
                            -1,
                            "com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartScreen.<anonymous> (HomegridOnboardingStartScreen.kt:43)"
                        )
                    }
                    // The bar inside has no title resource, a transparent background and a
                    // back-arrow icon whose click calls onNavigate. onAction is not wired to the
                    // bar at all; it becomes the layout's start click. The scaffold's padding
                    // values are passed on as contentPadding so the layout can keep clear of the
                    // bar.
                    VelvoNexScaffold(
                        topAppBar = {
                            VelvoNexLargeTopAppBar(
                                title = "",
                                navigationIcon = {
                                    BackArrowTopAppBarNavigationButton(
                                        onClick = {
                                            onNavigate()
                                        },
                                    )
                                },
                                backgroundColor = Color.Transparent
                            )
                        },
                        content = { paddingValues ->
                            HomegridOnboardingStartScreenLayout(
                                contentPadding = paddingValues,
                                onStartClick = onAction,
                            )
                        }
                    )


                    // The trace section closes only after the entire scaffold has been emitted, so
                    // in a trace the whole screen counts under this kind's key.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 14 to 17 return to the plain large-bar pattern, each with one distinct title
            // resource.
            14->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(520135951, intValue, -1, "com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListScreen.<anonymous> (TermsListScreen.kt:64)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953777),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 15 follows the kind-14 pattern with its own title id and trace key.
            15->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1557074846, intValue, -1, "com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListScreen.<anonymous> (LocationListScreen.kt:85)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953552),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 16 follows the same pattern; its title id differs from those of kinds 26 and
            // 28.
            16->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(153209563, intValue, -1, "com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsScreen.<anonymous> (WelmeRenSettingsScreen.kt:121)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131952863),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 17 follows the same large-bar pattern with its own title id.
            17->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(878021531, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListScreen.<anonymous> (NotificationTriggerListScreen.kt:104)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953160),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 18 goes back to the small NavigationTopAppBar. Kinds 0, 2, 18 and the else
            // branch are the four places that pass the handlers to that bar uncrossed.
            18->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1432851571, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreen.<anonymous> (AvailableNotificationTriggerListScreen.kt:100)")
                    }
                    // Its title resource is distinct from those of kinds 0 and 2. The handler
                    // order is the same.
                    NavigationTopAppBar(
                        stringResource(id = 2131951964),
                        onNavigate,
                        onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 19 and 21 share one title resource, distinct from the one shared by kinds 3 to
            // 6, 20 and 22.
            19->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1517018811, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageScreen.<anonymous> (ChangeThresholdPercentageScreen.kt:76)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953163),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 20 uses the kind-3 title id again.
            20->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(151041121, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerScreen.<anonymous> (EditOverrunNotificationTriggerScreen.kt:76)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 21 uses the kind-19 title id. The two differ only in trace key and label.
            21->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1496092477, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueScreen.<anonymous> (ChangeThresholdValueScreen.kt:73)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953163),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 22 is the last of the six kinds on the kind-3 title id.
            22->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1249458583, intValue, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreen.<anonymous> (EditThresholdExceededNotificationTriggerScreen.kt:82)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953164),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 23 is a large bar with its own title id.
            23->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-833207522, intValue, -1, "com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreen.<anonymous> (SupportInboxScreen.kt:113)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953703),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 24 is a large bar with its own title id and the usual crossed handlers.
            24->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(368780186, intValue, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListScreen.<anonymous> (ValtaNexCardListScreen.kt:77)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131953807),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 25 emits a row of two buttons instead of a bar. Each button has its own label
            // resource. The first, in alert colors, calls onNavigate; the second, in inverted
            // colors, calls onAction.
            25->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1233217287, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.NavigateBackConfirmationDialog.<anonymous> (NavigateBackConfirmationDialog.kt:46)")
                    }
                    // fillMaxWidth together with weight(1f) on both buttons splits the width left
                    // after the single 12 dp gap evenly. In a 300 dp row, each button gets (300 -
                    // 12) / 2 = 144 dp. Alignment.Top lines their tops up if their heights differ.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                        content = {
                            VelvoNexButton(
                                text = stringResource(id = 2131952172),
                                onClick = onNavigate,
                                modifier = Modifier.weight(1f),
                                colors = VelvoNexButtonDefaults.alertColors()
                            )
                            VelvoNexButton(
                                text = stringResource(id = 2131952173),
                                onClick = onAction,
                                modifier = Modifier.weight(1f),
                                colors = VelvoNexButtonDefaults.invertedColors()
                            )
                        }
                    )
                    // Closes the section after both buttons have been emitted.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 26 is a large bar with its own title id, separate from kind 16's and kind 28's.
            26->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1304355509, intValue, -1, "com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameScreen.<anonymous> (WelmeRenChangeNameScreen.kt:82)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131952861),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 27 shows navigation buttons only, with no title. onNavigate becomes onBack and
            // onAction becomes onClose, so these handlers are not crossed.
            27->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-809121107, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreen.<anonymous>.<anonymous> (HomegridConnectionConnectingScreen.kt:108)")
                    }
                    // The background comes from the theme's surfacePrimary color rather than a
                    // fixed value.
                    HomegridTopAppBarNavigationButtonsOnly(
                        onBack =  onNavigate,
                        onClose = onAction,
                        backgroundColor = VelvoNexTheme.colors.surfacePrimary
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

            }
            // Kind 28 is the last numbered kind: a large bar with its own title id and crossed
            // handlers.
            28->{
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(543690356, intValue, -1, "com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeNameScreen.<anonymous> (WelmeRenChangeUnitPriceScreen.kt:87)")
                    }
                    VelvoNexLargeTopAppBar(
                        title = stringResource(id = 2131952872),
                        onAction = onNavigate,
                        onNavigation = onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else->{
                // Reached for every kind not matched above. It renders a small NavigationTopAppBar
                // with its own title, so a mistyped kind shows this heading instead of raising an
                // error.
                if (composer.shouldExecute(intValue and 0xb != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1816602243, intValue, -1, "com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeter.<anonymous> (AddUtilityChooseMeterScreen.kt:111)")
                    }
                    // Same uncrossed positional call as kinds 0, 2 and 18.
                    NavigationTopAppBar(
                        stringResource(id = 2131951661),
                        onNavigate,
                        onAction
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Even for unmatched kinds, skipping keeps the previous output, so a kind is
                    // only ever read while the group runs.
                    composer.skipToGroupEnd()
                }
            }
        }

    }
}
