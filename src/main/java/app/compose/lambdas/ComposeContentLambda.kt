/*
 * Routes a single three-argument call to one of many tasks, chosen by the integer kind fixed at
 * construction. Kinds 3, 4 and 5 run coroutine helpers: they hand an element to an
 * undelivered-element handler or release a MutexImpl. Every other kind draws a piece of composable
 * UI through the private Content function. The constructor values first and second hold the
 * captured data for that kind and are cast to the types it expects at call time, so a value of the
 * wrong class fails its cast. For UI kinds, the three call arguments are the content argument, the
 * Composer and the changed flags; they pass through the content field into Content, which switches
 * on kind a second time. The file-level suppressions permit these unchecked casts and the use of
 * internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.bottomnavigation.BottomNavConfiguration
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.core.ui.components.VelvoNexPullToRefreshIndicator
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.swipetodelete.DeleteBackground
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.dashboard.nortavel.domain.DayCostForecast
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsContent
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanCreationOriginUi
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanStateUi
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanUi
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.dateFormatter
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.getPricePlanShape
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnit
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitleWithBulletPoint
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.toTwoDecimalString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.insight.components.ForecastDayItem
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyList
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.termsAndConditionsList
import com.norriria.watts.velvonex.feature.welmeren.dashboard.DashboardLambdas
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.NoTriggers
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ScreenUIState
import com.norriria.watts.velvonex.feature.support.chat.ChatMessage
import com.norriria.watts.velvonex.feature.support.chat.components.ImageItem
import com.norriria.watts.velvonex.feature.support.chat.components.imageItemSize
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.valtaNexErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import bottomnav.NavItemGraphicsLambda
import app.ui.screens.ScreenLambdas
import app.velvonex.compose.ImageItemClickLambda
import app.ui.composables.IntStateUpdater
import velvonex.ui.HouseTypeClickLambda
import app.compose.lambda2.CallbackDispatcher
import mutex.MutexOwner
import navitem.NavItemContentLambda
import app.compose.lambdas4.ComposeLambdaDispatcher
import app.ui.composables3.ScreenContentLambda
import insight.screen.BooleanStateClickAction
import app.lambdas.TextFitLambda
import app.ui.lambda.DispatchingLambda
import app.homegrid.lambdas.ComposeCallbackLambda
import app.callbacks.NavigationActionFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.sync.MutexImpl
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Shared holder for several composable content lambdas and coroutine cancellation
 * callbacks; [kind] selects which one runs.
 */
class ComposeContentLambda(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

  // Composable kinds are invoked like any composable lambda: (argument, composer, changed flags).
  private val content: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

  /**
   * Switches on kind once. The three coroutine kinds are handled directly and use only the values
   * they need. Any other kind is forwarded through content, so the caller must supply a Composer
   * as p2 and an Int of changed flags as p3. Passing other types fails the casts below.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (kind) {
      // Treats first as the undelivered-element handler and second as the element. The
      // CoroutineContext comes from p3, and p1 and p2 are ignored.
      3 -> {
        val handler = first as (Any?) -> Unit
        handler.callUndeliveredElement(second, p3 as CoroutineContext)
      }
      // Releases the mutex held in first, using second as the owner value for unlock. None of the
      // call arguments are read.
      4 -> {
        val lock = first as MutexImpl
        lock.unlock(second)
      }
      // Unwraps the owner value from the MutexOwner in second. It stores that value through n on
      // the lock, then unlocks with the same value, so unlock receives the value just written.
      5 -> {
        val lock = first as MutexImpl
        val owner = second as MutexOwner
        MutexImpl.n.set(lock, owner.owner)
        lock.unlock(owner.owner)
      }
      else -> (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2 as Composer, p3 as Int)
    }
  }

  /**
   * Draws the UI for the current kind. Its single argument is p1 from invoke, and its meaning
   * depends on the kind: a callback, padding, a layout scope or a UI state. Kinds 3, 4 and 5 never
   * get here through invoke, because invoke handles them first.
   */
  @Composable
  private fun Content(p1: Any?) {
    when (kind) {
      // Builds a card with an icon and a message above a continue button. The caller supplies the
      // outer modifier in first and the dialog-visibility flag in second, and passes the continue
      // callback as the call argument.
      0 -> {
        val modifier = first as Modifier
        val showMeterNotRegisteredDialog = second as MutableState<Boolean>
        val onMeterRegistered = p1 as () -> Unit
        Column(modifier = modifier
            .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusS)
            .clip(VelvoNexTheme.shapes.radiusS)
            .padding(27.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
          // weight(1f) gives this inner column all height left over after the button. The icon and
          // text are spread evenly in that space, and the button stays at the bottom of the card.
          Column(verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment =
              Alignment.CenterHorizontally,
          modifier = Modifier.weight(1f)) {
            Icon(painter = painterResource(R.drawable.ic_installation_no_signal),
            tint = VelvoNexTheme.colors.iconPrimary, contentDescription = null, modifier =
                Modifier.size(110.dp))
            Text(text = stringResource(id = R.string.no_signal_message), textAlign =
                TextAlign.Center, color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis, style = VelvoNexTheme.typography.body)
          }
          VelvoNexButton(text = stringResource(id = R.string.meter_registered_fragment_continue_button),
              onClick = remember(onMeterRegistered) {
                // The click action wraps both the callback and the dialog flag. The remember call
                // is keyed only by the callback, so the action built first is reused until the
                // callback changes.
                BooleanStateClickAction(onMeterRegistered, showMeterNotRegisteredDialog, 2)
              },
          modifier = Modifier.fillMaxWidth().padding(top = 27.dp))
        }
      }
      1 -> {
        // Shows one forecast row per entry in first, in list order. second supplies the current
        // time, used to label the days.
        val forecastData = first as List<DayCostForecast>
        val currentTime = second as ZonedDateTime
        // Starts at 0 and is shared by every row. A row can update it through the IntStateUpdater
        // passed to ForecastDayItem.
        val containerHeight = remember {
          mutableIntStateOf(0)
        }
        Column(modifier = Modifier.padding(horizontal = 2.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Spacer(modifier = Modifier.height(12.dp))
          for (data in forecastData) {
            // Truncates the current time to the start of its day and compares dates. The matching
            // date gets the today label, the next date gets the tomorrow label, and any other date
            // gets its full standalone weekday name in the default locale. Example: if the current
            // time falls on a Monday, Monday's entry reads as today, Tuesday's as tomorrow, and
            // Wednesday's shows the localized weekday name.
            val dayLabel = when {
              currentTime.truncatedTo(ChronoUnit.DAYS).toLocalDate() == data.date -> {
                stringResource(R.string.electricitycharts_today_label)
              }
              currentTime.truncatedTo(ChronoUnit.DAYS).plusDays(1L).toLocalDate() != data.date -> {
                data.date.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL_STANDALONE,
                Locale.getDefault())
              }
              else -> {
                stringResource(R.string.electricitycharts_tomorrow_label)
              }
            }
            // Inside the loop, each row position keeps its own remembered updater, and all of them
            // point at the one shared containerHeight state.
            val rangeBarWidth = remember { IntStateUpdater(containerHeight, 0) }
            val density = LocalDensity.current
            // A missing average price is shown as 0.0. The last argument stays null while the
            // shared value is still 0, and becomes a dp size once some row has reported a non-zero
            // value.
            ForecastDayItem(dayLabel, data.averagePrice ?: 0.0,
            data.minPrice, data.maxPrice, data.totalCost,
                data.averageAgainstRange.toFloat(), data.lowPriceRatio.toFloat(),
                rangeBarWidth, null, if (containerHeight.intValue == 0)
                  null else with(density) {
                      // Converts pixels to dp with the current density. Example: 300 px at density
                      // 2.0 becomes 150.dp.
                      containerHeight.intValue.toDp()
                    })
            Spacer(modifier = Modifier.height(6.dp))
          }
          Spacer(modifier = Modifier.height(4.dp))
        }
      }
      2 -> {
        // Shows the Wi-Fi setup screen. It passes the next-step callback from first and a
        // navigation action built from the fragment in second. Both view models are read from the
        // fragment's value holders and cast to their concrete types.
        val navigateNext = first as () -> Unit
        val fragment = second as ValtaNexSetupWifiSetupFragment
        ValtaNexSetupWifiSetupScreen(navigateNext, NavigationActionFunction(fragment, 29),
            fragment.wifiSetupViewModel.value as ValtaNexWifiSetupViewModel,
            fragment.setupViewModel.value as ValtaNexSetupViewModel)
      }
      6 -> {
        // Only the Ready state provides a list. Every other state gets an empty persistent list,
        // and the loading flag is true only for the Loading state. The call argument supplies the
        // scaffold padding, which is applied before the theme's horizontal and vertical spacing.
        val validatedPrivacyPolicy = first as PrivacyPolicyUiState
        val screenCallback = second as () -> Unit
        val innerPadding = p1 as PaddingValues
        Column(modifier = Modifier.padding(innerPadding)
            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
            .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
            .fillMaxSize(), verticalArrangement =
            Arrangement.Top, horizontalAlignment = Alignment.Start) {
          PrivacyPolicyList(
              (validatedPrivacyPolicy as? PrivacyPolicyUiState.Ready)?.privacyPolicyList
                  ?: persistentListOf(),
              validatedPrivacyPolicy is PrivacyPolicyUiState.Loading,
              screenCallback, Modifier.fillMaxSize())
        }
      }
      7 -> {
        // Runs inside the RowScope passed as the call argument. It adds one navigation item per
        // configured entry, using the entry's own onNavigate as the click handler.
        val navigation = first as BottomNavConfiguration
        val selectedItem = second as BottomNavItemConfig
        val scope = p1 as RowScope
        with(scope) {
          for ((config, onNavigate) in navigation.items) {
            // Selection uses equality against the selected config in second. If no entry equals
            // it, no item shows as selected.
            val isSelected = config == selectedItem
            // The selected and unselected states get the same icon and text colors, and the
            // indicator is made transparent. Selection is shown only through the graphics layer
            // set below.
            val colors = NavigationBarItemDefaults.colors().copy(selectedIconColor =
                VelvoNexTheme.colors.iconPrimary, selectedTextColor = VelvoNexTheme.colors.textPrimary,
            selectedIndicatorColor = Color.Transparent, unselectedIconColor =
                VelvoNexTheme.colors.iconPrimary, unselectedTextColor = VelvoNexTheme.colors.textPrimary)
            // NavItemContentLambda builds the icon with index 0 and the label with index 1. The
            // graphics-layer block is remembered per selection state, so it is rebuilt only when
            // isSelected changes.
            NavigationBarItem(selected = isSelected, onClick = onNavigate, icon =
              NavItemContentLambda(config, 0) as @Composable () -> Unit, modifier = Modifier
                .graphicsLayer(remember(isSelected) { NavItemGraphicsLambda(isSelected, 1) })
                .testTag(config.testTag), label =
                NavItemContentLambda(config, 1) as @Composable () -> Unit, colors = colors)
          }
        }
      }
      8 -> {
        // Centers the text from second inside a box padded by the scaffold padding in first. Text
        // that does not fit ends in an ellipsis.
        val innerPadding = first as PaddingValues
        val displayText = second as String
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.Center) {
          Text(text = displayText, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
        }
      }
      9 -> {
        // Draws one image item per name in the message's image list. With an empty list, nothing
        // is drawn.
        val messageItem = first as ChatMessage
        val onImageClick = second as (String) -> Unit
        for (imageName in messageItem.imageList) {
          // Each click handler is remembered per callback and image name, so it passes its own
          // name to onImageClick and is rebuilt only when either key changes.
          ImageItem(imageName, remember(onImageClick, imageName) {
            ImageItemClickLambda(onImageClick, imageName, 0)
          }, null, true, Modifier.size(imageItemSize))
        }
      }
      10 -> {
        // Draws the swipe-to-delete background for the dismiss state in first. The second flag is
        // true only while the Result in second is Loading; a null result counts as not loading.
        val dismissState = first as SwipeToDismissBoxState
        val result = second as Result<*>?
        DeleteBackground(dismissState, result is Result.Loading)
      }
      11 -> {
        // Reading the State value during composition makes this part recompose, and so call the
        // child content again, whenever the overscroll value changes.
        val childItems = first as @Composable (Float) -> Unit
        val childOverscroll = second as State<Float>
        childItems(childOverscroll.value)
      }
      12 -> {
        // Fades content in or out. It is visible only when the cached list is non-null and has at
        // least one element. The String in second is passed on to the content lambda.
        val cachedSuggestedLocations = first as ImmutableList<*>?
        val screenCallback = second as String
        AnimatedVisibility(visible = !cachedSuggestedLocations.isNullOrEmpty(), enter =
            fadeIn(), exit = fadeOut(), content =
            ScreenContentLambda(screenCallback, 5) as @Composable AnimatedVisibilityScope.() -> Unit)
      }
      13 -> {
        // Shows a setting row between an 8 dp and a 32 dp spacer. The row is marked loading while
        // the Result is Loading. It shows the device name from a Success result, and a single
        // space when the result is null, not a Success, or has no device.
        val router = first as Result<*>?
        val screenCallback = second as () -> Unit
        Spacer(modifier = Modifier.height(8.dp))
        VelvoNexSettingRow(stringResource(id = R.string.device_settings_name), screenCallback,
            Modifier.fillMaxWidth(), router is Result.Loading, false,
            ((router as? Result.Success<*>)?.data as Device?)?.name ?: " ")
        Spacer(modifier = Modifier.height(32.dp))
      }
      14 -> {
        // Draws one price-plan cell. A null plan in second shows a placeholder of the same shape
        // instead of data. The background is the card color only for plans the user created; every
        // other origin, and null, uses the secondary surface color.
        val modifier = first as Modifier
        val pricePlan = second as PricePlanUi?
        val backgroundColor = if (pricePlan?.creationOrigin == PricePlanCreationOriginUi.User) {
          VelvoNexTheme.colors.surfaceCard
        } else {
          VelvoNexTheme.colors.surfaceSecondary
        }
        // The 58 dp minimum height lets the empty placeholder keep the cell's size. The
        // placeholder is active only while the plan is null.
        val placeholderModifier = modifier
            .heightIn(min = 58.dp)
            .clip(getPricePlanShape())
            .background(backgroundColor)
            .velvoNexPlaceholder(pricePlan == null, getPricePlanShape())
        // Default and automatically generated plans get an outline
        val defaultPlanBorder = if (pricePlan != null &&
            (pricePlan.creationOrigin == PricePlanCreationOriginUi.UtilityDefault ||
                pricePlan.creationOrigin == PricePlanCreationOriginUi.AutomaticallyGeneratedForMissingPeriod)) {
          Modifier.border(1.dp, VelvoNexTheme.colors.surfaceTertiary, getPricePlanShape())
        } else {
          Modifier
        }
        // Modifier order matters here. The clip and background come first, the optional border is
        // drawn at that outer edge, and the padding is applied last so the content sits inside the
        // border.
        Row(modifier = placeholderModifier
            .then(defaultPlanBorder)
            .padding(start = 9.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
            .testTag("settings_editDevice_sectionPlan_cell"),
        verticalAlignment = Alignment.CenterVertically) {
          // Future plans use their own drawable. Current, past and missing plans all share the
          // default drawable.
          val painter = if (pricePlan?.state == PricePlanStateUi.Future) {
            painterResource(R.drawable.ic_price_plan_future)
          } else {
            painterResource(R.drawable.ic_price_plan)
          }
          // Color.Unspecified tells the Icon to draw the painter without a tint, so past plans and
          // the placeholder keep the drawable's own colors.
          val tint = when (pricePlan?.state) {
            PricePlanStateUi.Current -> VelvoNexTheme.colors.iconPrimary
            PricePlanStateUi.Future -> VelvoNexTheme.colors.iconSecondary
            PricePlanStateUi.Past -> Color.Unspecified
            null -> Color.Unspecified
          }
          Icon(painter = painter, contentDescription = null, modifier = Modifier.size(34.dp),
              tint = tint)
          Spacer(modifier = Modifier.width(8.dp))
          Column(modifier = Modifier.weight(1f)) {
            // User plans show their own name. Generated plans get a fixed title. Utility defaults
            // use the plain default title when the name is blank, and the title formatted with the
            // name otherwise. A null plan yields an empty title.
            val title = if (pricePlan == null) {
              ""
            } else {
              when (pricePlan.creationOrigin) {
                PricePlanCreationOriginUi.User -> pricePlan.name
                PricePlanCreationOriginUi.AutomaticallyGeneratedForMissingPeriod ->
                  stringResource(R.string.price_plan_missing_period_title)
                PricePlanCreationOriginUi.UtilityDefault -> if (pricePlan.name.isBlank()) {
                  stringResource(R.string.price_plan_default_title)
                } else {
                  stringResource(R.string.price_plan_default_title_with_name, pricePlan.name)
                }
              }
            }
            Text(text = title, color = VelvoNexTheme.colors.textPrimary, style =
                VelvoNexTheme.typography.body)
            Spacer(modifier = Modifier.height(2.dp))
            // A disabled plan shows the disabled-from text with its start date. A plan with no end
            // date shows only its start date. Otherwise both dates are joined by " - ". Every date
            // is formatted with the shared dateFormatter.
            val period = pricePlan?.let {
              val to = it.to
              when {
                it.isDisabled -> stringResource(R.string.price_plan_disabled_from,
                    it.from.format(dateFormatter))
                to == null -> it.from.format(dateFormatter)
                else -> it.from.format(dateFormatter) + " - " + to.format(dateFormatter)
              }
            }
            Text(text = period ?: " ", color = VelvoNexTheme.colors.textSecondary, style =
                VelvoNexTheme.typography.bodySmall)
          }
          Spacer(modifier = Modifier.width(11.dp))
          Column(horizontalAlignment = Alignment.End) {
            // Joins the price, formatted by roundToString with 2 as its argument, to the localized
            // unit with a single space between them. The price text is null only when the plan is
            // null, and a single space is shown in its place.
            val price = pricePlan?.let {
              it.price.roundToString(2) + " " + stringResource(R.string.price_plan_price_unit)
            }
            Text(text = price ?: " ", color = VelvoNexTheme.colors.textPrimary, textAlign =
                TextAlign.End, style = VelvoNexTheme.typography.body)
            Spacer(modifier = Modifier.height(2.dp))
            val type = pricePlan?.type
            // Maps each of the three plan types to its label resource. A null plan, and so a null
            // type, leaves the label null, and a single space is shown instead.
            val label = type?.let {
              stringResource(
                  when (it) {
                    DevicePricePlanType.VARIABLE -> R.string.price_plan_type_variable
                    DevicePricePlanType.FIXED -> R.string.price_plan_type_fixed
                    DevicePricePlanType.FLAT_RATE -> R.string.price_plan_type_flat_rate
                  })
            }
            Text(text = label ?: " ", color = VelvoNexTheme.colors.textSecondary, textAlign =
                TextAlign.End, style = MaterialTheme.typography.bodySmall)
          }
        }
      }
      15 -> {
        // Draws the slim accept button. The fourth and fifth arguments are always opposites: while
        // the accept action is Loading, the first is false and the second true, and both flip for
        // any other action state.
        val innerPadding = first as TermsItemPresentationUiState.Ready
        val iconFrame = second as () -> Unit
        val dot = stringResource(id = R.string.terms_screen_button_accept)
        val isEnabled = innerPadding.acceptActionState !is Result.Loading
        val fileIndex = innerPadding.acceptActionState is Result.Loading
        val colors = VelvoNexButtonDefaults.outlineButtonColors()
        VelvoNexSlimButton(dot, iconFrame,
            Modifier.padding(top = VelvoNexTheme.spacing.m).fillMaxWidth(), isEnabled,
            fileIndex, colors = colors)
      }
      16 -> {
        // Lays out a title above the terms list. The call argument supplies the scaffold padding,
        // applied before the theme's horizontal and vertical spacing. The list is built from the
        // state in first and the click callback in second, with null as its third argument.
        val loadRecordInfo = first as TermsAndConditionsUiState
        val onItemClick = second as (Any?) -> Unit
        val context = p1 as PaddingValues
        Column(modifier = Modifier.padding(context)
            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
            .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
            .fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          Spacer(modifier = Modifier.height(25.dp))
          Text(text = stringResource(id = R.string.terms_and_conditions_title))
          Spacer(modifier = Modifier.height(20.dp))
          termsAndConditionsList(loadRecordInfo, onItemClick, null)
        }
      }
      17 -> {
        // Chooses content by the screen state passed as the call argument. The Error state draws
        // nothing here.
        val listState = first as LazyListState
        val onItemClick = second as (ScreenUIState) -> Unit
        val uiState = p1 as ScreenUIState
        when (uiState) {
          is ScreenUIState.SuccessWithoutTriggers -> {
            NoTriggers(Modifier.fillMaxSize())
          }
          is ScreenUIState.SuccessWithTriggers -> {
            LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState, content =
                remember(uiState, onItemClick) {
                  // The list content is remembered per state and click callback, so it is rebuilt
                  // only when the trigger list or the callback changes.
                  DispatchingLambda(26, uiState, onItemClick)
                })
          }
          is ScreenUIState.Error -> {
          }
          ScreenUIState.Loading -> {
            LazyColumn(modifier = Modifier.fillMaxWidth(), content = remember {
              // With no remember keys, the loading content is created once and reused for as long
              // as this branch stays in composition.
              DashboardLambdas(16)
            })
          }
        }
      }
      18 -> {
        // Draws the pull-to-refresh indicator at the top center of the BoxScope passed as the call
        // argument. Reading the Boolean state's value here makes the indicator recompose whenever
        // that value changes.
        val heatState = first as PullToRefreshState
        val offset = second as State<Boolean>
        val size = p1 as BoxScope
        VelvoNexPullToRefreshIndicator(heatState, offset.value,
            with(size) { Modifier.align(Alignment.TopCenter) })
      }
      19 -> {
        // Runs inside a lazy list item, given as the call argument. The error content is visible
        // only while the card-list state is Error, and it fades according to AnimatedVisibility's
        // defaults.
        val cardBackRotation = first as ValtaNexCardListUiState
        val onRefresh = second as () -> Unit
        val scope = p1 as LazyItemScope
        AnimatedVisibility(visible = cardBackRotation is ValtaNexCardListUiState.Error,
            content = ScreenLambdas(cardBackRotation, scope, 13, onRefresh)
                as @Composable AnimatedVisibilityScope.() -> Unit)
      }
      20 -> {
        // Draws the full-size reload view only for the Error state, with a message mapped from the
        // state's throwable. Any other state draws nothing.
        val uiState = first as ValtaNexCardSettingsUiState
        val retry = second as () -> Unit
        val errorState = uiState as? ValtaNexCardSettingsUiState.Error
        if (errorState != null) {
          ErrorWithReload(Modifier.fillMaxSize().padding(horizontal = VelvoNexTheme.spacing.m,
              vertical = VelvoNexTheme.spacing.l), retry,
              generalErrorMessageMapper(errorState.throwable))
        }
      }
      21 -> {
        // Draws the continue button below a 12 dp gap. It uses the default colors only when the
        // state is Ready and its test has Passed. Any other state, or a missing test, gets the
        // inverted colors.
        val uiState = first as BatteryTestUiState
        val onContinue = second as () -> Unit
        Column {
          Spacer(modifier = Modifier.height(12.dp))
          val text = stringResource(id = R.string.homegrid_onboarding_battery_test_continue)
          val testState = (uiState as? BatteryTestUiState.Ready)?.test?.state
          val colors = if (testState == BatteryTestUi.State.Passed) {
            VelvoNexButtonDefaults.defaultColors()
          } else {
            VelvoNexButtonDefaults.invertedColors()
          }
          VelvoNexButton(text = text, onClick = onContinue, modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 14.dp)
              .testTag("homegrid_onboarding_batteryTest_button_title_continue"), colors = colors)
        }
      }
      22 -> {
        // Shows the location's name and full address. The optional meter content in second is
        // drawn beneath them only when it is non-null.
        val item = first as LocationWithDevices
        val meterContent = second as (@Composable () -> Unit)?
        Column(modifier = Modifier.padding(VelvoNexTheme.spacing.xs), verticalArrangement =
            Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Text(text = item.locationName, color = VelvoNexTheme.colors.textPrimary, style =
              VelvoNexTheme.typography.subHeadline)
          Spacer(modifier = Modifier.height(2.dp))
          Text(text = item.getFullAddressString(), color = VelvoNexTheme.colors.textSecondary,
          style = VelvoNexTheme.typography.bodySmall)
          meterContent?.invoke()
        }
      }
      23 -> {
        // Shows a label and then a count of selected meters over all meters. Both sizes come
        // straight from the set and the list, so duplicates are not counted across them.
        val selectedMeters = first as ImmutableSet<*>
        val allMeters = second as ImmutableList<*>
        Text(text = stringResource(id = R.string.onboarding_automaticMeter_chooseDevice_meters_count),
            color = VelvoNexTheme.colors.textPrimary, style = VelvoNexTheme.typography.subHeadline)
        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
        // Formats the two sizes with the default locale. Example: 2 selected out of 5 gives "2/5".
        Text(text = "%d/%d".format(selectedMeters.size, allMeters.size), modifier =
            Modifier.testTag("onboarding_automaticMeter_chooseDevice_meters_count"), color =
            VelvoNexTheme.colors.textSecondary, style = VelvoNexTheme.typography.subHeadline)
      }
      24 -> {
        // Offers three location types. Each row is selected only when it equals the chosen type,
        // so a null choice leaves all three unselected. Each click lambda gets index 0, 1 or 2 for
        // the house, summer house and apartment row, and is remembered per dispatcher.
        val selectedOption = first as HouseType?
        val onTypeSelected = second as CallbackDispatcher
        AddLocationDetailsContent(titleId = R.string.onboarding_location_details_house, icon =
            R.drawable.ic_onboarding_house, selected = selectedOption == HouseType.HOUSE, onClick =
            remember(onTypeSelected) { HouseTypeClickLambda(onTypeSelected, 0) },
            testTag = "onboarding_location_details_house")
        AddLocationDetailsContent(titleId = R.string.onboarding_location_details_summerhouse,
        icon = R.drawable.ic_onboarding_summerhouse, selected =
            selectedOption == HouseType.SUMMER_HOUSE, onClick =
            remember(onTypeSelected) { HouseTypeClickLambda(onTypeSelected, 1) },
            testTag = "onboarding_location_details_summerhouse")
        AddLocationDetailsContent(titleId = R.string.onboarding_location_details_apartment, icon =
            R.drawable.ic_onboarding_apartment, selected = selectedOption == HouseType.APARTMENT,
            onClick = remember(onTypeSelected) { HouseTypeClickLambda(onTypeSelected, 2) },
            testTag = "onboarding_location_details_apartment")
      }
      25 -> {
        // Lists the networks in a full-size lazy column with 10 dp content padding. The item
        // content is remembered per network list and selection callback.
        val wifiNetworks = first as WifiList
        val onNetworkSelected = second as (Any?) -> Unit
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding =
            PaddingValues(10.dp), content = remember(wifiNetworks, onNetworkSelected) {
              ComposeCallbackLambda(0, wifiNetworks, onNetworkSelected)
            })
      }
      26 -> {
        // Runs in the RowScope given as the call argument. The content appears only when a Result
        // is present and the panel in second is BATTERY. The Result is passed to the content
        // lambda with index 8.
        val state = first as kotlin.Result<*>?
        val panel = second as HomegridPanel
        val scope = p1 as RowScope
        with(scope) {
          AnimatedVisibility(visible = state != null && panel == HomegridPanel.BATTERY, content =
              ComposeLambdaDispatcher(state, 8) as @Composable AnimatedVisibilityScope.() -> Unit)
        }
      }
      27 -> {
        // Draws a tile with three percentage subtitles and the total production in kWh. The
        // weighted inner column takes the height left over after the value line, which stays at
        // the bottom.
        val radialMenuAngle = first as HomegridEnergyHistoryUi.PvUi
        val onRelease = second as MutableFloatState
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          Spacer(modifier = Modifier.height(2.dp))
          Column(modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 5.dp),
          verticalArrangement = Arrangement.spacedBy(1.dp), horizontalAlignment = Alignment.Start) {
            TileSubtitle(text = stringResource(id = R.string.production_report_product_overview_pv_sold_percentage,
                radialMenuAngle.productionToConsumptionPercentage))
            TileSubtitle(text = stringResource(id = R.string.production_report_product_overview_pv_stored_percentage,
                radialMenuAngle.productionToBatteryPercentage))
            TileSubtitle(text = stringResource(id = R.string.production_report_product_overview_pv_sold_to_grid_percentage,
                radialMenuAngle.productionToGridPercentage), onTextLayout = remember {
              // The text-layout callback is remembered without keys. It is created once with the
              // float state received on first composition and kept through later recompositions.
              TextFitLambda(onRelease, 10)
            })
          }
          TileValueAndUnit(amount = radialMenuAngle.productionSum.toTwoDecimalString(),
          unit = stringResource(id = R.string.value_and_unit_kwh_unit), modifier =
              Modifier.padding(start = 4.dp))
        }
      }
      28 -> {
        // Draws a tile with three usage-coverage subtitles, each with a bullet in its matching
        // theme color, and the total usage in kWh beneath them.
        val previousMinute = first as HomegridEnergyHistoryUi.UsageUi
        val clockRotation = second as MutableFloatState
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          Spacer(modifier = Modifier.height(2.dp))
          Column(modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 5.dp),
          verticalArrangement = Arrangement.spacedBy(1.dp), horizontalAlignment = Alignment.Start) {
            TileSubtitleWithBulletPoint(text = stringResource(id = R.string.production_report_product_overview_usage_covered_pv_percentage,
                previousMinute.coveredByPvProductionPercentage), bulletPointColor = VelvoNexTheme.colors.usageSolarDirect)
            TileSubtitleWithBulletPoint(text = stringResource(id = R.string.production_report_product_overview_usage_covered_battery_percentage,
                previousMinute.coveredByBatteryDischargePercentage), bulletPointColor =
                VelvoNexTheme.colors.usageBattery)
            TileSubtitleWithBulletPoint(text = stringResource(id = R.string.production_report_product_overview_usage_covered_grid_percentage,
                previousMinute.coveredByGridImportPercentage), bulletPointColor =
                VelvoNexTheme.colors.usageGridDirect, onTextLayout = remember {
              // Like the production tile, this keyless remember creates the callback once with the
              // float state received on first composition.
              TextFitLambda(clockRotation, 11)
            })
          }
          TileValueAndUnit(amount = previousMinute.usageSum.toTwoDecimalString(),
          unit = stringResource(id = R.string.value_and_unit_kwh_unit), modifier =
              Modifier.padding(start = 4.dp))
        }
      }
      else -> {
        // Handles every kind that no branch above matches. It expects an error state in first, a
        // retry callback in second and a BoxScope as the call argument, and it centers a square
        // reload view inside that box.
        val error = first as DashboardUiState.Error
        val onRetry = second as () -> Unit
        val scope = p1 as BoxScope
        ErrorWithReload(with(scope) { Modifier.aspectRatio(1f).align(Alignment.Center) }, onRetry,
            valtaNexErrorMessage(error.error))
      }
    }
  }
}
