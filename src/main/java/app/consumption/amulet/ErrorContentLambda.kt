/*
 * Renders one of three composable bodies, picked by index, for the stored error. Index 0 draws a
 * square reload error centered in a box. Index 1 hides the software keyboard and shows a settings
 * message chosen by error type. Any other index shows a search icon, a spacer and a centered
 * secondary-colored message. invoke receives the scope, the Composer and the changed flags as
 * untyped arguments and casts them, so the caller must pass a BoxScope for index 0 and a
 * ColumnScope otherwise, then a Composer and an Int. Each branch wraps its content in optional
 * trace events, or skips to the group end when the composer says the body need not run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.consumption.amulet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.R
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.exception.MeterConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.NoMetersInRange
import com.norriria.watts.feature.valtanex.domain.exception.WiFiConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.WiFiNoInternetException
import com.norriria.watts.feature.valtanex.ui.exception.RequiredPermissionBlockedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.insight.ui.insightErrorMessage
import app.ui.compose2.ComposeHelpers

/**
 * error supplies the message in every branch, and index picks the branch of invoke. Both are fixed
 * at construction, so an instance always draws the same content and only the error text can differ
 * between instances.
 */
class ErrorContentLambda(
    val error: Throwable,
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * If the arguments don't match the scope type the branch expects, the casts throw
     * ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                p1 as BoxScope
                p2 as Composer
                val changed = p3 as Int
                var dirty = changed
                // Only when the caller's flags under mask 14 are all zero does the lambda ask the
                // composer whether the BoxScope changed, adding 4 if it did and 2 if not.
                // Otherwise the caller's bits are kept as they are.
                if (changed and 14 == 0) {
                    dirty = dirty or if (p2.changed(p1)) 4 else 2
                }
                // shouldExecute gets whether dirty and 91 differs from 18, plus the lowest bit of
                // dirty. When it returns false, the else branch skips the group and keeps the
                // content from the previous pass.
                if (p2.shouldExecute(dirty and 91 != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -802568136,
                            dirty,
                            -1,
                            "com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ErrorAmulet.<anonymous> (ErrorAmulet.kt:28)"
                        )
                    }
                    // The error view is forced to a 1:1 aspect ratio and aligned to the box
                    // center. Its text comes from insightErrorMessage, composed on the same
                    // composer.
                    ErrorWithReload(
                        modifier = p1.align(Modifier.aspectRatio(1f), Alignment.Center),
                        errorMessage = error.insightErrorMessage(p2, 0),
                        composer = p2,
                        changed = 0,
                        mask0 = 2
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
            1 -> {
                p1 as ColumnScope
                p2 as Composer
                val changed = p3 as Int
                // Unlike branch 0, this branch never compares its ColumnScope. The caller's
                // changed flags are tested directly with masks 81 and 16.
                if (p2.shouldExecute(changed and 81 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1602380142,
                            changed,
                            -1,
                            "com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlert.<anonymous> (SettingsErrorAlert.kt:20)"
                        )
                    }
                    // The controller may be null, and then hide is skipped. The call sits inside
                    // the executed body, so it runs on every pass that is not skipped, not only
                    // once.
                    val localKeyboardController = p2.consume(LocalSoftwareKeyboardController)
                    localKeyboardController?.hide()

                    // Group key of the string lookup and the message resource for each error type
                    val (groupKey, resId) = when (error) {
                        is RequiredPermissionBlockedException -> 2005957191 to R.string.settings_permission_blocked_error
                        is NoMetersInRange -> 2005960016 to R.string.no_meters_in_range
                        is MeterConnectionException -> 2005963410 to R.string.internal_error_try_again
                        is WiFiConnectionException -> 2005966826 to R.string.connection_error_description
                        is WiFiNoInternetException -> 2005969995 to R.string.internet_error_description
                        else -> 2005972482 to R.string.scan_qr_instructions
                    }
                    // The cases are tested in order, and the first type that matches wins. Any
                    // Throwable outside the listed types gets the scan instructions string. The
                    // chosen key and resource id go to i0_2.h together with the composer.
                    Text(
                        text = i0_2.h(p2, groupKey, resId, p2, 6),
                        composer = p2,
                        changed = 0,
                        changed1 = 0,
                        mask0 = 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
            else -> {
                p1 as ColumnScope
                p2 as Composer
                val changed = p3 as Int
                if (p2.shouldExecute(changed and 81 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            966611693,
                            changed,
                            -1,
                            "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.FailedGettingWifiList.<anonymous> (FailedGettingWifiList.kt:30)"
                        )
                    }
                    // With a null content description the icon is treated as decorative by
                    // accessibility services, so only the text below carries the message.
                    Icon(
                        painter = painterResource(R.drawable.ic_search, p2, 6),
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        tint = VelvoNexTheme.colors.iconPrimary,
                        composer = p2,
                        changed = 440,
                        mask0 = 0
                    )
                    ComposeHelpers.spacerHeight(14, Modifier, p2, 6)
                    // The message from homegridErrorMessage is centered, and it is ellipsized if
                    // it overflows the space it is given.
                    Text(
                        text = error.homegridErrorMessage(p2, 0),
                        color = VelvoNexTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = VelvoNexTheme.typography.body,
                        overflow = TextOverflow.Ellipsis,
                        composer = p2,
                        changed = 0,
                        changed1 = 48,
                        mask0 = 62970
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
    }
}
