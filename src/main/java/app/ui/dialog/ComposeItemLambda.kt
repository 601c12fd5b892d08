/*
 * Renders one of twenty prebuilt pieces of Compose UI from a single callable object. The
 * constructor fixes an integer variant and an optional callback, and each call to invoke picks the
 * branch for that variant and passes it an untyped argument. The variant decides what is drawn and
 * what type the argument must have, such as scaffold padding, a test step status or a performance
 * state, so a mismatch throws a ClassCastException during composition. Most branches hand the
 * stored callback to their main button with a non-null assertion, so a missing callback fails only
 * in the variants that use it that way. Variants 13 and 15 to 19 delegate to private builders in
 * the same class, which read the same callback.
 */
package app.ui.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.alert.WattsAlertButtons
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButtonTokens
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.AddMeterList
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntro
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestIconSize
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiScreenButtonPadding
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTileContent
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.CheckMark
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.FinishButtonHorizontalPadding
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.FinishButtonVerticalPadding

/**
 * Composable content shared by several screens; [variant] selects what [invoke] renders.
 */
class ComposeItemLambda(val action: (() -> Unit)?, val variant: Int) {
	/**
	 * Any variant without its own branch, including negative numbers and numbers above 19, falls
	 * to the else branch. Variants 1 to 6, 8, 10, 11 and 14 ignore arg. Variant 0 needs a
	 * BoxWithConstraintsScope, 7 a nullable no-argument function, 12 a TestStepStatus and 15 a
	 * PerformanceUiState. Variants 9, 13, 16 to 19 and the else branch need a PaddingValues, which
	 * they apply before their own padding.
	 */
	@Composable
	operator fun invoke(arg: Any?) {
		when (variant) {
			// The receiver scope is passed on as an ordinary argument, so arg must come from
			// inside a BoxWithConstraints content block, and action must be set.
			0 -> CheckMark(arg as BoxWithConstraintsScope, action!!)
			// The button size is fixed at 46 dp with a 32 dp icon, and the test tag lets UI tests
			// find it.
			1 ->
				VelvoNexIconButton(
					onClick = action!!,
					modifier = Modifier.testTag("insights_button_live"),
					icon = R.drawable.velvonex_watts_live,
					colors = VelvoNexIconButtonDefaults.secondaryColors(),
					size = 46.dp,
					iconSize = 32.dp,
				)

			2 -> {
				val colors = VelvoNexTheme
				// With a minimum height of 450 dp, SpaceBetween spreads three children: the 1 dp
				// spacer at the top, the icon block in the middle and the secondary text at the
				// bottom. Without the spacer, the icon block would sit at the top edge.
				Column(
					modifier =
						Modifier
							.heightIn(min = 450.dp)
							.fillMaxWidth()
							.padding(horizontal = 34.dp, vertical = 22.dp),
					verticalArrangement = Arrangement.SpaceBetween,
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					Spacer(modifier = Modifier.height(1.dp))

					Column(
						modifier = Modifier.fillMaxWidth(),
						horizontalAlignment = Alignment.CenterHorizontally,
					) {
						Icon(
							painter = painterResource(id = R.drawable.velvonex_deactivate),
							contentDescription = null,
							modifier = Modifier.size(54.dp),
							tint = colors.colors.iconSecondary,
						)
						Spacer(modifier = Modifier.height(4.dp))
						Text(
							stringResource(R.string.velvonex_location_deactivation_dialog_title),
							color = colors.colors.textPrimary,
							textAlign = TextAlign.Center,
							style = colors.typography.subHeadline,
						)
						Spacer(modifier = Modifier.height(12.dp))
						Text(
							stringResource(R.string.velvonex_location_deactivation_dialog_message),
							color = colors.colors.textPrimary,
							textAlign = TextAlign.Center,
							style = colors.typography.body,
						)
						Spacer(modifier = Modifier.height(16.dp))

						// The minimum width of 124 dp stops a short confirm label from shrinking
						// the button.
						VelvoNexSlimButton(
							stringResource(R.string.velvonex_location_deactivation_dialog_confirm),
							onClick = action!!,
							modifier = Modifier.widthIn(min = 124.dp),
						)
					}

					Text(
						stringResource(R.string.velvonex_location_deactivation_dialog_cancel),
						color = colors.colors.textSecondary,
						textAlign = TextAlign.Center,
						style = colors.typography.bodySmall,
					)
				}
			}

			// Only the positive action is given, so the other parameters of the alert buttons keep
			// their defaults.
			3 ->
				WattsAlertButtons(positiveButtonAction = action!!)

			4 -> {
				// The spacer and button go straight into the caller's layout, so the xxs gap only
				// separates them vertically when that container stacks its children in a column.
				Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
				VelvoNexSlimButton(
					text = stringResource(R.string.velvonex_location_warnings_location_item_default),
					onClick = action!!,
					modifier = Modifier.fillMaxWidth(),
				)
			}

			// Variants 5 and 6 draw the same close button. Unlike most branches, they accept a
			// null action and then draw nothing.
			5 ->
				if (action != null) {
					VelvoNexCloseIconButton(action)
				}

			6 ->
				if (action != null) {
					VelvoNexCloseIconButton(action)
				}

			7 -> {
				// Here arg decides whether a back button appears, and action decides what it does.
				// A null arg leaves an empty spacer the size of the back button so neighbouring
				// content does not shift. A non-null arg with a null action still shows a button
				// that does nothing.
				val navigationAction = arg as (() -> Unit)?
				if (navigationAction == null) {
					Spacer(Modifier.size(VelvoNexBackIconButtonTokens.iconButtonSize))
				} else {
					// The no-op is remembered so the same lambda instance is reused on each
					// recomposition.
					val nav = action ?: remember { {} }
					VelvoNexBackIconButton(nav)
				}
			}

			8 -> {
				// The single-child column only adds top-start alignment. The inverted button gets
				// 14 dp horizontal padding and the shared vertical padding.
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					VelvoNexButton(
						text = stringResource(R.string.homegrid_settings_connection_wifi_select_label),
						onClick = action!!,
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = 14.dp, vertical = HomegridSettingsConnectionWifiScreenButtonPadding),
						colors = VelvoNexButtonDefaults.invertedColors(),
					)
				}
			}

			9 -> {
				// A standalone cast smart-casts arg to PaddingValues for the rest of the branch,
				// and throws if another type was passed.
				arg as PaddingValues
				val colors = VelvoNexTheme
				// The scaffold padding is applied first and then the screen's own xl side and l
				// bottom insets, so the two add together.
				Column(
					modifier =
					Modifier
						.fillMaxSize()
						.padding(arg)
						.padding(
							start = colors.spacing.xl,
							end = colors.spacing.xl,
							bottom = colors.spacing.l,
						),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					// Weight 1 gives the scrolling column the height left after the button. That
					// bounds its viewport, so the text scrolls while the button stays pinned below
					// it.
					Column(
						modifier = Modifier
							.fillMaxSize()
							.verticalScroll(rememberScrollState())
							.weight(1f),
						verticalArrangement = Arrangement.Center,
						horizontalAlignment = Alignment.CenterHorizontally,
					) {
						androidx.compose.material.Icon(
							painter = painterResource(id = R.drawable.velvonex_home_grid),
							contentDescription = null,
							modifier = Modifier.size(70.dp),
						)
						Spacer(modifier = Modifier.height(34.dp))
						androidx.compose.material.Text(
							text = stringResource(
								id = com.norriria.watts.velvonex.feature.homegrid.R.string.homegrid_onboarding_category_informative_1_title
							),
							style = colors.typography.headline1,
							color = colors.colors.textPrimary,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1,
						)
						Spacer(modifier = Modifier.height(18.dp))
						// The body is passed with ellipsis overflow, and the surface colour goes
						// to the component for its dialog background.
						ExpandableToDialogText(
							text = stringResource(
								id = com.norriria.watts.velvonex.feature.homegrid.R.string.homegrid_onboarding_category_informative_1_body
							),
							color = colors.colors.textPrimary,
							textAlign = TextAlign.Center,
							overflow = TextOverflow.Ellipsis,
							style = colors.typography.body,
							dialogBackgroundColor = colors.colors.surfacePrimary,
						)
					}
					VelvoNexButton(
						text = stringResource(
							id = com.norriria.watts.velvonex.feature.homegrid.R.string.homegrid_onboarding_category_informative_1_button
						),
						onClick = action!!,
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = 14.dp)
							.testTag("homegrid_onboarding_binding_intro_next_v2"),
					)
				}
			}

			10 -> {
				val notificationTriggerInactiveButtonText = stringResource(
					R.string.notifications_triggerDeactivationRequestedView_common_activateNotificationTriggerView_triggeredOnOrBefore_action
				)

				// Because enabled is false, this button only supplies the inactive look and its
				// own onClick never runs. Action fires from the following Box instead, with no
				// ripple because indication is null. Both are emitted directly into the caller's
				// layout.
				VelvoNexSlimButton(
					text = notificationTriggerInactiveButtonText,
					onClick = action!!,
					enabled = false,
				)

				// Covers the disabled button so that the whole area still reacts to taps
				Box(
					modifier =
						Modifier
							.fillMaxSize()
							.clickable(
								interactionSource = remember { MutableInteractionSource() },
								indication = null,
								onClick = action,
							)
							.testTag("notifications_triggerList_notificationTrigger_button_inactive")
				)
			}

			11 -> {
				val colors = VelvoNexTheme
				// The message and an inverted slim button are centred, with the button xs below
				// the message. The leading s spacer separates the block from whatever precedes it
				// in the caller.
				Column(
					modifier = Modifier.fillMaxWidth(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					Spacer(modifier = Modifier.height(colors.spacing.s))
					Text(
						text = stringResource(id = R.string.homegrid_price_at_no_price_found),
						style = colors.typography.bodySmall,
					)
					VelvoNexSlimButton(
						text = stringResource(id = R.string.homegrid_price_change_relevant_at),
						onClick = action!!,
						modifier = Modifier.padding(top = colors.spacing.xs),
						colors = VelvoNexButtonDefaults.invertedColors(),
					)
				}
			}

			12 -> {
				// Each status maps to an element of the shared battery-test size. NotStarted shows
				// the bullet in the secondary tint and Passed the same bullet in the primary tint.
				// InProgress shows a spinner with a 2 dp stroke. Only Failed shows a tappable
				// button on a danger surface, which calls action.
				val batteryTestStatus = arg as TestStepStatus
				val size = BatteryTestIconSize
				when (batteryTestStatus) {
					TestStepStatus.NotStarted -> {
						androidx.compose.material.Icon(
							painter = painterResource(id = R.drawable.velvonex_settings_bullet),
							contentDescription = null,
							modifier = Modifier.size(size),
							tint = VelvoNexTheme.colors.iconSecondary,
						)
					}

					TestStepStatus.InProgress -> {
						CircularProgressIndicator(
							modifier = Modifier.size(size),
							color = VelvoNexTheme.colors.iconPrimary,
							strokeWidth = 2.dp,
						)
					}

					TestStepStatus.Failed -> {
						VelvoNexIconButton(
							onClick = action!!,
							icon = R.drawable.velvonex_read_more,
							colors =
								VelvoNexIconButtonDefaults.colors(
									containerColor = VelvoNexTheme.colors.surfaceDanger,
									iconColor = VelvoNexTheme.colors.iconInvert,
								),
							size = size,
							iconSize = 16.dp,
						)
					}

					TestStepStatus.Passed -> {
						androidx.compose.material.Icon(
							painter = painterResource(id = R.drawable.velvonex_settings_bullet),
							contentDescription = null,
							modifier = Modifier.size(size),
							tint = VelvoNexTheme.colors.iconPrimary,
						)
					}
				}
			}

			13 -> buildAddLocationIntro(arg as PaddingValues)

			// Action goes straight to the meter list, so it must be set for this variant.
			14 -> AddMeterList(action!!)

			15 -> buildPerformanceTile(arg as PerformanceUiState)

			16 -> buildTelriTraPreConsentEnerginetUnstable(arg as PaddingValues)

			17 -> buildHomegridPairingFinished(arg as PaddingValues)

			18 -> buildTelriTraIntro(arg as PaddingValues)

			19 -> buildTelriTraManualNavigation(arg as PaddingValues)

			else -> {
				// An unknown variant number lands here, so it renders this finished screen and
				// still expects PaddingValues.
				arg as PaddingValues
				val colors = VelvoNexTheme
				Column(
					modifier =
						Modifier
							.fillMaxSize()
							.padding(arg)
							.padding(horizontal = 30.dp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					// The weighted column takes all the height above the button and centres the
					// 112 dp icon and text in it, which keeps the button at the bottom.
					Column(
						Modifier
							.weight(1f)
							.fillMaxWidth(),
						verticalArrangement = Arrangement.Center,
						horizontalAlignment = Alignment.CenterHorizontally,
					) {
						Icon(
							painter = painterResource(id = R.drawable.velvonex_success),
							contentDescription = null,
							modifier = Modifier.size(112.dp),
						)
						Spacer(modifier = Modifier.height(15.dp))
						Text(
							text = stringResource(id = R.string.velvonex_wifi_finished_text),
							modifier = Modifier.fillMaxWidth(),
							color = colors.colors.textPrimary,
							textAlign = TextAlign.Center,
							style = colors.typography.subHeadline2,
						)
					}

					VelvoNexButton(
						text = stringResource(id = R.string.velvonex_onboarding_finish_button_ok),
						onClick = action!!,
						modifier =
							Modifier
								.fillMaxWidth()
								.padding(
									horizontal = FinishButtonHorizontalPadding,
									vertical = FinishButtonVerticalPadding,
								),
					)
				}
			}
		}
	}

	/**
	 * Builds a rounded, scrollable card with a small read-more button, an image, body text and an
	 * OK button that calls action, with xxl spacers above and below the card. Tapping read-more
	 * sets a local flag that shows a dialog until the dialog's dismiss callback clears it.
	 */
	@Composable
	private fun buildTelriTraManualNavigation(v: PaddingValues) {
		val colors = VelvoNexTheme
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(v)
					.padding(PaddingValues(horizontal = colors.spacing.l)),
		) {
			// The flag is kept in remember, so the dialog's visibility survives recomposition but
			// resets when this builder leaves the composition.
			val show = remember { mutableStateOf(false) }
			// Open and close are remembered so the button and the dialog receive the same lambda
			// instances on every recomposition.
			val open = remember { { show.value = true } }
			val close = remember { { show.value = false } }
			if (show.value) {
				TelriTraConsentReadMoreDialog(onDismiss = close)
			}
			Spacer(modifier = Modifier.height(colors.spacing.xxl))
			val scrollState = rememberScrollState()
			// Weight 1 bounds the card to the height left between the two xxl spacers, which gives
			// verticalScroll a finite viewport. Clip comes before background so the surface colour
			// follows the rounded shape.
			Column(
				modifier =
					Modifier
						.weight(1f)
						.clip(colors.shapes.radiusS)
						.verticalScroll(scrollState)
						.background(colors.colors.surfaceSecondary)
						.padding(PaddingValues(colors.spacing.s)),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				VelvoNexIconButton(
					onClick = open,
					modifier = Modifier.align(Alignment.End),
					icon = R.drawable.velvonex_read_more,
					colors = VelvoNexIconButtonDefaults.fadedColors(),
					size = 22.dp,
					iconSize = 14.67.dp,
				)
				// The minimum height guarantees at least xl of space between the read-more button
				// and the image.
				Spacer(modifier = Modifier.weight(1f).heightIn(min = colors.spacing.xl))
				Icon(
					painter =
						painterResource(
							id = R.drawable.velvonex_telritra_manual_verification,
						),
					contentDescription = null,
					modifier =
						Modifier
							.width(200.dp)
							.height(80.dp),
					tint = colors.colors.iconPrimary,
				)
				Spacer(modifier = Modifier.height(colors.spacing.xl))
				Text(
					text =
						stringResource(
							id = R.string.velvonex_telritra_unlock_boost_manual_verification_body,
						),
					textAlign = TextAlign.Center,
					style = colors.typography.body,
				)
				Spacer(modifier = Modifier.weight(1f))
				Spacer(modifier = Modifier.height(colors.spacing.xl))
				VelvoNexButton(
					text = stringResource(id = R.string.velvonex_telritra_unlock_boost_manual_verification_button_ok),
					onClick = action!!,
					modifier =
					Modifier
						.fillMaxWidth()
						.testTag("onboarding_telritra_verification_button_ok"),
				)
			}

			// Keyed on Unit, this effect runs once when the builder enters composition. It
			// animates the card to its current maximum scroll offset, which brings the OK button
			// into view when the content is taller than the card.
			LaunchedEffect(Unit) {
				scrollState.animateScrollTo(scrollState.maxValue)
			}
			Spacer(modifier = Modifier.height(colors.spacing.xxl))
		}
	}

	/**
	 * Builds a centred intro section and an OK button. Tapping OK only sets the local loading
	 * flag, and no code here sets it back to false. Once the flag is set, the title, body and
	 * button fade out together.
	 */
	@Composable
	private fun buildTelriTraIntro(v: PaddingValues) {
		val colors = VelvoNexTheme
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(v)
					.padding(PaddingValues(horizontal = colors.spacing.l)),
		) {
			val loading = remember { mutableStateOf(value = false) }
			// The Animatable starts fully opaque. The effect keyed on loading restarts whenever
			// the flag changes, which cancels any fade already running, and animates to 0 while
			// loading and to 1 otherwise.
			val contentAlpha = remember { Animatable(1f) }
			LaunchedEffect(loading.value) {
				contentAlpha.animateTo(if (loading.value) 0f else 1f)
			}
			Column(
				Modifier
					.weight(1f)
					.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// TelriTraIntro takes its click from action, while the OK button below only sets
				// loading. isBusy passes that flag into it.
				TelriTraIntro(
					onClick = action!!,
					isBusy = loading.value,
				)
				Spacer(modifier = Modifier.height(colors.spacing.xl))
				Text(
					text = stringResource(id = R.string.velvonex_telritra_unlock_boost_intro_title),
					modifier =
					Modifier
						.graphicsLayer {
							// The alpha is read inside the graphicsLayer block, so each animation
							// frame updates only the layer and does not recompose the text.
							alpha = contentAlpha.value
						},
					style = colors.typography.headline1,
				)
				Spacer(modifier = Modifier.height(colors.spacing.s))
				Text(
					text = stringResource(id = R.string.velvonex_telritra_unlock_boost_intro_body),
					style = colors.typography.body,
					textAlign = TextAlign.Center,
					modifier = Modifier
						.padding(horizontal = colors.spacing.m)
						.graphicsLayer {
							alpha = contentAlpha.value
						},
				)
			}
			VelvoNexButton(
				text = stringResource(id = R.string.velvonex_telritra_unlock_boost_intro_button_ok),
				onClick = {
					loading.value = true
				},
				modifier =
				Modifier
					.fillMaxWidth()
					.graphicsLayer {
						alpha = contentAlpha.value
					}
					.testTag("onboarding_telritra_intro_button_ok"),
			)
			Spacer(modifier = Modifier.height(colors.spacing.xxl))
		}
	}

	/**
	 * Splits the height left after padding between two columns of weight 1. The upper column
	 * bottom-aligns the icon so it sits just above the middle, and the lower column holds the
	 * title and the button. For example, 600 dp of height gives each column 300 dp, and the title
	 * starts 36 dp below the middle.
	 */
	@Composable
	private fun buildHomegridPairingFinished(v: PaddingValues) {
		val colors = VelvoNexTheme
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(v)
					.padding(
						start = colors.spacing.xl,
						end = colors.spacing.xl,
						bottom = colors.spacing.l,
					),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// animateContentSize animates any change in this column's measured size instead of
			// jumping to the new size.
			Column(
				modifier = Modifier.weight(1f).animateContentSize().fillMaxWidth(),
				verticalArrangement = Arrangement.Bottom,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Icon(
					painter = painterResource(id = R.drawable.velvonex_home_grid),
					contentDescription = null,
					modifier = Modifier.size(70.dp),
					tint = VelvoNexTheme.colors.iconPrimary,
				)
			}
			Column(
				modifier = Modifier.weight(1f).animateContentSize().fillMaxWidth().padding(top = 36.dp),
				verticalArrangement = Arrangement.SpaceBetween,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text(
					text = stringResource(id = R.string.homegrid_binding_finish_title),
					modifier = Modifier.fillMaxWidth(),
					style = VelvoNexTheme.typography.headline1,
					color = VelvoNexTheme.colors.textPrimary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
					textAlign = TextAlign.Center,
				)
				// The weighted spacer pushes the button to the bottom of the lower half. The fixed
				// 20 dp spacer keeps a minimum gap when a two-line title uses up the free space.
				Spacer(modifier = Modifier.weight(1f))
				Spacer(modifier = Modifier.height(20.dp))

				VelvoNexButton(
					text = stringResource(id = R.string.homegrid_binding_finish_cta_button),
					onClick = action!!,
					modifier =
					Modifier
						.fillMaxWidth()
						.padding(horizontal = 14.dp)
						.testTag("homegrid_pairing_button_seeEnergyFlow"),
				)
			}
		}
	}

	/**
	 * Centres the icon, title and body in the weighted area above a full-width button that calls
	 * action, with a 14 dp gap below the button. The button label comes from a different R class
	 * than the other strings.
	 */
	@Composable
	private fun buildAddLocationIntro(v: PaddingValues) {
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(v)
					.padding(horizontal = 14.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Column(
				modifier = Modifier.weight(1f).fillMaxWidth(),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Icon(
					painter =
						painterResource(
							id = R.drawable.velvonex_add_location_intro,
						),
					contentDescription = null,
					modifier = Modifier.size(70.dp),
					tint = VelvoNexTheme.colors.iconPrimary,
				)
				Spacer(modifier = Modifier.height(34.dp))
				Text(
					text = stringResource(id = R.string.velvonex_location_add_intro_title),
					style = VelvoNexTheme.typography.headline1,
				)
				Spacer(modifier = Modifier.height(20.dp))
				Text(
					text = stringResource(id = R.string.velvonex_location_add_intro_body),
					style = VelvoNexTheme.typography.body,
					textAlign = TextAlign.Center,
				)
			}
			VelvoNexButton(
				text = stringResource(id = com.norriria.watts.feature.location.R.string.velvonex_location_add_intro_button),
				onClick = action!!,
				modifier =
					Modifier
						.fillMaxWidth()
						.testTag("onboarding_location_intro_button"),
			)
			Spacer(modifier = Modifier.height(14.dp))
		}
	}

	/**
	 * In the Error state, a reload view calls action, so action must be set in that state. In the
	 * Ready state, the tile shows the all-time absolute savings as a whole number. In the Loading
	 * state, an 80 dp empty spacer holds the place.
	 */
	@Composable
	private fun buildPerformanceTile(u: PerformanceUiState) {
		when (u) {
			is PerformanceUiState.Error ->
				ErrorWithReload(
					modifier = Modifier.fillMaxSize(),
					onReloadClick = action!!,
				)

			is PerformanceUiState.Ready -> {
				Box(modifier = Modifier.fillMaxSize()) {
					// When roundToIntOrNull yields null, the tile shows 0 instead of failing.
					PerformanceTileContent(
						valueAllTime =
						u.savings.currency.allTime.absolute
							.roundToIntOrNull() ?: 0,
						description = stringResource(id = R.string.homegrid_performance_tile_title),
					)
				}
			}

			is PerformanceUiState.Loading -> {
				Spacer(modifier = Modifier.size(80.dp))
			}
		}
	}

	/**
	 * After an s spacer, two weighted spacers split the free height evenly: one goes above the
	 * icon and one between the title and the body card. This centres the icon and title in the
	 * space above the card. The body card scrolls on its own, and OK calls action.
	 */
	@Composable
	private fun buildTelriTraPreConsentEnerginetUnstable(v: PaddingValues) {
		val colors = VelvoNexTheme
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(v)
					.padding(PaddingValues(horizontal = colors.spacing.l)),
		) {
			Spacer(modifier = Modifier.height(colors.spacing.s))
			Spacer(modifier = Modifier.weight(1f))
			// The scroll state is created before the card so that the card and the effect at the
			// end drive the same state.
			val scrollState = rememberScrollState()
			Icon(
				painter = painterResource(id = R.drawable.velvonex_entsoe_not_available),
				contentDescription = null,
				modifier = Modifier.size(70.dp).align(Alignment.CenterHorizontally),
				tint = colors.colors.iconPrimary,
			)
			Spacer(modifier = Modifier.height(colors.spacing.m))
			Text(
				text =
				stringResource(
					id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_title,
				),
				modifier =
				Modifier
					.fillMaxWidth()
					.testTag("onboarding_telritra_preConsentEnerginetUnstable_title"),
				style = colors.typography.subHeadline2,
				textAlign = TextAlign.Center,
			)
			Spacer(modifier = Modifier.weight(1f))
			// The card has no weight, so it takes the height of its content. Clip comes before
			// background so the surface stays inside the rounded shape.
			Column(
				modifier =
				Modifier
					.clip(colors.shapes.radiusS)
					.verticalScroll(scrollState)
					.background(colors.colors.surfaceSecondary)
					.padding(PaddingValues(colors.spacing.s)),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text(
					text =
					stringResource(
						id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_body,
					),
					style = colors.typography.body,
				)
			}
			Spacer(modifier = Modifier.height(colors.spacing.l))
			VelvoNexButton(
				text =
				stringResource(
					id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_button_ok,
				),
				onClick = action!!,
				modifier =
				Modifier
					.fillMaxWidth()
					.padding(horizontal = colors.spacing.s)
					.testTag(
						"onboarding_telritra_preConsentEnerginetUnstable_button_ok",
					),
			)

			// Keyed on Unit, this effect scrolls the body card to its end once, when the builder
			// enters composition, and not again on recomposition.
			LaunchedEffect(Unit) {
				scrollState.animateScrollTo(scrollState.maxValue)
			}
			Spacer(modifier = Modifier.height(colors.spacing.xxl))
		}
	}
}
