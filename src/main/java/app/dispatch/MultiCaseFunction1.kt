/*
 * Packs many one-argument lambdas into one class, with caseIndex choosing the body and p1 as its
 * argument. The bodies set semantics or graphics properties on a receiver, derive keys and times
 * from UI models, build enter/exit transitions, filter zip entries and make iterators. Several
 * cases are no-ops that return Unit. Cases 22 and 23 serve as the vertical offset functions for
 * case 21's transition. A p1 of the wrong type throws on the cast, even where the value is then
 * discarded.
 */
package app.dispatch

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenUIState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import okio.internal.ZipEntry
import paths.isNotClassFile

class MultiCaseFunction1(
    val caseIndex: Int,
) : kotlin.Function1<Any?, Any?> {

    public override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Only checks the type: a non-Boolean p1, null included, throws; otherwise the value
            // is dropped.
            p1 as Boolean
            Unit
        }
        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Cases 1, 2, 3, 5 and 14 all turn on testTagsAsResourceId for the receiver's
            // semantics subtree.
            receiver.testTagsAsResourceId = true
            Unit
        }
        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            Unit
        }
        3 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            Unit
        }
        4 -> Unit
        5 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            Unit
        }
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> {
            p1 as Double
            Unit
        }
        11 -> run {
            val ui = p1 as HomegridPlanPhaseUi
            // Cases 11 and 20 both key a HomegridPlanPhaseUi by its id.
            ui.id
        }
        12 -> run {
            val scope = p1 as GraphicsLayerScope
            scope.alpha = 1.0f
            Unit
        }
        13 -> run {
            val values = p1 as ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
            // startsAt is placed in the app time zone and read back as a local date-time.
            values.startsAt.atZone(DateTimeUtils.appTimeZoneId()).toLocalDateTime()
        }
        14 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            Unit
        }
        15 -> fadeIn() togetherWith fadeOut()
        16 -> run {
            // Builds keys like 5_7_null for notification id 5, locationId 7 and no deviceId;
            // missing ids print as null.
            val ui = p1 as NotificationUI
            "${ui.notification.id}_${ui.notification.locationId?.toString() ?: "null"}_${ui.notification.deviceId?.toString() ?: "null"}"
        }
        17 -> run {
            val entry = p1 as ZipEntry
            // MultiCaseFunction0 case 1 uses this as the entry predicate when opening class-path
            // jars.
            entry.canonicalPath.isNotClassFile()
        }
        18 -> true
        19 -> {
            // Both halves last 1000 ms, unlike the default spec in case 15.
            fadeIn(animationSpec = tween(1000)) togetherWith fadeOut(animationSpec = tween(1000))
        }
        20 -> run {
            val ui = p1 as HomegridPlanPhaseUi
            ui.id
        }
        // Case 22 returns the full height as the start offset and case 23 negates it, so with
        // height 200 content enters from +200 and leaves to -200. The casts succeed because
        // function types are erased at runtime.
        21 -> run {
            // Slides in from below and out upwards, fading at the same time
            (slideInVertically(initialOffsetY = MultiCaseFunction1(22) as (Int) -> Int) + fadeIn()) togetherWith (slideOutVertically(targetOffsetY = MultiCaseFunction1(23) as (Int) -> Int) + fadeOut())
        }
        22 -> p1
        23 -> {
            val intValue = p1 as Int
            -intValue
        }
        24 -> Unit
        25 -> {
            val config = p1 as KeyframesSpec.KeyframesSpecConfig<*>
            // Sets the keyframe animation length to 50 ms.
            config.durationMillis = 50
            Unit
        }
        26 -> {
            val dialog = p1 as TelriTraConsentScreenUIState.Dialog
            TelriTraConsentScreenUIState(dialog)
        }
        27 -> Unit
        28 -> {
            // Case 28 iterates a Sequence; every other unmatched index, 29 and up or negative,
            // expects an Iterable.
            val sequence = p1 as Sequence<*>
            sequence.iterator()
        }
        else -> {
            val iterable = p1 as Iterable<*>
            iterable.iterator()
        }
    }
}
