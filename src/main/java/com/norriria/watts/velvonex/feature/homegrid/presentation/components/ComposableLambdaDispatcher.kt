/*
 * Selects one of many small bodies by a fixed integer index, all behind a single three-argument
 * function type, so each instance behaves as a distinct lambda chosen at construction. Most
 * branches cast their arguments to a receiver scope, a Composer and an Int change mask and pass
 * them to invokeComposable, which runs a composable block with that receiver on the caller's
 * composer. Those blocks emit icons, spacers, progress indicators, shimmer placeholders or text,
 * or return a Float tween spec for a transition segment. Branch 7 composes nothing and instead
 * combines two results and an error into a terms item UI state. Because index is a val, a given
 * instance runs the same branch on every call.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator as CircularProgressIndicator3
import androidx.compose.material3.Text as Text3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationUiState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.DottedHorizontalDivider
import com.norriria.watts.velvonex.feature.price.defaultAnimationDuration
import com.norriria.watts.velvonex.feature.price.priceScreenAnimationDuration
import kotlin.jvm.functions.Function3

/**
 * The index picks the branch, and any value outside 0 to 28, negatives included, falls through to
 * the else branch, which renders the same content as branch 28. Callers must pass arguments whose
 * runtime types match the casts of the chosen branch, otherwise invoke throws ClassCastException
 * before anything is emitted.
 */
class ComposableLambdaDispatcher(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns whatever the chosen block yields: the emitting branches produce the value of their
     * last call, the segment branches produce a TweenSpec, and branch 7 produces a
     * TermsItemPresentationUiState.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (index) {
            0 -> {
                // Branches 0 to 3 are identical: inside a RowScope they emit one icon from the
                // same drawable resource, and because the content description is null the icon is
                // treated as decorative by accessibility services.
                invokeComposable(o1 as RowScope, o2 as Composer, o3 as Int) {
                    Icon(
                        painter = painterResource(2131231034),
                        contentDescription = null,
                    )
                }
            }
            1 -> {
                invokeComposable(o1 as RowScope, o2 as Composer, o3 as Int) {
                    Icon(
                        painter = painterResource(2131231034),
                        contentDescription = null,
                    )
                }
            }
            2 -> {
                invokeComposable(o1 as RowScope, o2 as Composer, o3 as Int) {
                    Icon(
                        painter = painterResource(2131231034),
                        contentDescription = null,
                    )
                }
            }
            3 -> {
                invokeComposable(o1 as RowScope, o2 as Composer, o3 as Int) {
                    Icon(
                        painter = painterResource(2131231034),
                        contentDescription = null,
                    )
                }
            }
            4 -> {
                // Shows a 24dp indeterminate spinner with a 2dp stroke from the Material 3 library
                // inside an AnimatedVisibility content scope, tinted with a theme colour.
                invokeComposable(o1 as AnimatedVisibilityScope, o2 as Composer, o3 as Int) {
                    CircularProgressIndicator3(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.dp,
                        color = VelvoNexTheme.colors.black38G4
                    )
                }
            }
            5 -> {
                // The receiver here is the network state itself, so this refers to that state, and
                // the when expression picks an indicator for each case.
                invokeComposable(o1 as NetworkState, o2 as Composer, o3 as Int) {
                    when (val networkConfigResult = this) {
                        is NetworkState.Wifi -> WifiIcon(
                            strength = networkConfigResult.signalStrength
                        )
                        NetworkState.Ethernet -> EthernetIcon()
                        // Loading uses the older Material spinner with a 3dp stroke and the
                        // primary icon colour, unlike the Material 3 spinner in branch 4.
                        NetworkState.Loading -> CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            strokeWidth = 3.dp,
                            color = VelvoNexTheme.colors.iconPrimary
                        )
                        // Offline reuses the Wi-Fi icon with a null strength rather than having an
                        // icon of its own.
                        NetworkState.Offline -> WifiIcon(strength = null)
                        // Unknown emits nothing, so the slot stays empty.
                        NetworkState.Unknown -> {
                            Unit
                        }
                    }
                }
            }
            6 -> {
                // The segment branches return an animation spec rather than UI. Branches 6, 8, 9,
                // 25 and 26 all give the same fixed 400 ms Float tween with the library's default
                // easing.
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = 400)
                }
            }
            7 -> {
                // Branch 7 is a plain combiner, not a composable. It expects o1 to be a non-null
                // Result, o2 a nullable Result and o3 a nullable Throwable.
                val legalAgreementWithAction = o1 as Result<*>
                val termsAndConditionResponse = o2 as Result<*>?
                val error = o3 as Throwable?
                when (legalAgreementWithAction) {
                    is Result.Error -> TermsItemPresentationUiState.Error(
                        legalAgreementWithAction.exception
                    )

                    // Loading maps straight to the Loading state, and the Error branch above
                    // likewise ignores the other two arguments and only wraps the exception.
                    Result.Loading -> TermsItemPresentationUiState.Loading

                    is Result.Success -> {
                        // A success that carries null becomes an Error with a fixed message
                        // instead of Ready. For example, Success(null) yields Error("Unable to get
                        // selected item"), so Ready always holds a non-null value.
                        val value = legalAgreementWithAction.value as TermsAndConditionsWithAction?
                        value?.let {
                            // Ready passes the second result and the error through unchanged, and
                            // either of them may be null.
                            TermsItemPresentationUiState.Ready(
                                it,
                                termsAndConditionResponse,
                                error
                            )
                        } ?: TermsItemPresentationUiState.Error(Exception("Unable to get selected item"))
                    }
                }
            }
            8 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = 400)
                }
            }
            9 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = 400)
                }
            }
            10 -> {
                // Branches 10 to 13 and 15 each emit the same extra-small theme spacer as a lazy
                // list item. Branch 14 instead draws a dotted divider padded above and below by
                // that same spacing.
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                }
            }
            11 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                }
            }
            12 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                }
            }
            13 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                }
            }
            14 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    DottedHorizontalDivider(
                        modifier = Modifier.padding(
                            vertical = VelvoNexTheme.spacing.xxs
                        )
                    )
                }
            }
            15 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                }
            }
            16 -> {
                invokeComposable(o1 as AnimatedVisibilityScope, o2 as Composer, o3 as Int) {
                    // Fills the AnimatedVisibility area with a shimmer placeholder that is always
                    // shown, because its visible flag is true, at 80 percent opacity. The
                    // placeholder fade uses the shared default animation duration.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.8f)
                            .placeholder(
                                true,
                                highlight = PlaceholderHighlight.shimmer(),
                                placeholderFadeTransitionSpec = {
                                    tween(durationMillis = defaultAnimationDuration())
                                },
                            )
                    )
                }
            }
            17 -> {
                invokeComposable(o1 as AnimatedVisibilityScope, o2 as Composer, o3 as Int) {
                    // Centres a single Material 3 text from a string resource over the full
                    // available area.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text3(
                            text = stringResource(2131953435),
                        )
                    }
                }
            }
            18 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    // Branches 18 and 19 take their duration from defaultAnimationDuration and
                    // branch 20 from priceScreenAnimationDuration, so changing those functions
                    // changes these segment animations too.
                    tween<Float>(durationMillis = defaultAnimationDuration())
                }
            }
            19 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = defaultAnimationDuration())
                }
            }
            20 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = priceScreenAnimationDuration())
                }
            }
            21 -> {
                // A secondary-coloured, centred small caption with 12dp of top padding. Its
                // fade-in, fade-out and reposition inside the lazy list all use the theme's short
                // fade duration, so the three movements stay in step.
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    Text3(
                        text = stringResource(2131953696),
                        style = VelvoNexTheme.typography.bodySmall,
                        color = VelvoNexTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .animateItem(
                                fadeInSpec = tween(VelvoNexTheme.animationDuration.fadeInOutShort),
                                fadeOutSpec = tween(VelvoNexTheme.animationDuration.fadeInOutShort),
                                placementSpec = tween(VelvoNexTheme.animationDuration.fadeInOutShort),
                            ),
                    )
                }
            }
            22 -> {
                invokeComposable(o1 as LazyItemScope, o2 as Composer, o3 as Int) {
                    // A fixed 46dp gap, the only list spacer here whose height is not taken from
                    // theme spacing.
                    Spacer(modifier = Modifier.height(46.dp))
                }
            }
            23 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    // Branches 23 and 24 use the theme's short fade duration for the segment, the
                    // same value that animates the list caption in branch 21.
                    tween<Float>(VelvoNexTheme.animationDuration.fadeInOutShort)
                }
            }
            24 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(VelvoNexTheme.animationDuration.fadeInOutShort)
                }
            }
            25 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = 400)
                }
            }
            26 -> {
                invokeComposable(o1 as Transition.Segment<*>, o2 as Composer, o3 as Int) {
                    tween<Float>(durationMillis = 400)
                }
            }
            27 -> {
                invokeComposable(o1 as AnimatedVisibilityScope, o2 as Composer, o3 as Int) {
                    // Uses the older Material Text with 8dp of horizontal padding, followed by a
                    // 12dp gap inside the same column so content below is pushed down.
                    Column {
                        Text(
                            text = stringResource(2131952424),
                            style = VelvoNexTheme.typography.body,
                            color = VelvoNexTheme.colors.textPrimary,
                            modifier = Modifier.padding(horizontal = 8.dp),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
            28 -> {
                // Branch 28 and the else branch emit the same three fixed Material 3 text lines
                // into a ColumnScope, so any unmatched index renders these lines as well.
                invokeComposable(o1 as ColumnScope, o2 as Composer, o3 as Int) {
                    Text3(text = "Fronius")
                    Text3(text = "IP: 192.168.0.1")
                    Text3(text = "Port: 8080")
                }
            }
            else -> {
                invokeComposable(o1 as ColumnScope, o2 as Composer, o3 as Int) {
                    Text3(text = "Fronius")
                    Text3(text = "IP: 192.168.0.1")
                    Text3(text = "Port: 8080")
                }
            }
        }
    }

    // A composable lambda compiles to a function of (receiver, Composer, changed); this runs it on the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun <S, R> invokeComposable(
        receiver: S,
        composer: Composer,
        changed: Int,
        content: @Composable S.() -> R,
    ): R = (content as (S, Composer, Int) -> R)(receiver, composer, changed)
}
