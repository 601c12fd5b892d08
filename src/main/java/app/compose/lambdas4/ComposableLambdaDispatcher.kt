/*
 * Packs many one-argument lambdas into one class: the index fixed at construction picks a branch
 * of invoke, and that branch casts its argument to the type it expects. Most branches ignore the
 * argument and return Unit. Others set testTagsAsResourceId on a semantics receiver or return a
 * key or id read from a model object. Passing the wrong argument type for an index throws
 * ClassCastException.
 */
package app.compose.lambdas4

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.compose.trace.SpacerHelper
import com.norriria.watts.feature.meter.domain.usecase.DailyMelviRio
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel

// Several small UI lambdas sharing one class; index selects which one runs.
class ComposableLambdaDispatcher(val index: Int) : Function1<Any?, Any?> {

    /**
     * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any? {
        // Indexes outside 0 to 28, negatives included, fall to the else branch, which sets
        // testTagsAsResourceId and so needs a SemanticsPropertyReceiver.
        return when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> (obj as AddWelmeRenReadingViewModel.MeterItem).let { SpacerHelper.concat(it.meter.id, "-", it.meter.locationId) }
            14 -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            15 -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> (obj as DailyMelviRio).id
            26 -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            27 -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            28 -> (obj as LocationWithDevices).locationId
            else -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
        }
    }
}
