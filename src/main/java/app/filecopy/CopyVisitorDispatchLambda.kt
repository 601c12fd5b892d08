/*
 * Builds one callback object that does four unrelated jobs, chosen by kind: wiring the
 * copy-recursively visitor, routing a picked notification trigger type, adding the price screen's
 * granularity menu items, and adding meter rows to a lazy list. Each branch casts the untyped
 * fields back to the types it expects. Values given to the primary constructor must follow that
 * branch's slot layout, and input must be the receiver type the branch reads. Only the secondary
 * constructor sets kind itself, always to 0.
 */
package app.filecopy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.content.GraphicsStateLambda
import app.compose.update.ScreenCallbackLambda
import app.velvonex.functions.DispatchFunction
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.velvonex.appbar.granularityDropDownItem
import com.norriria.watts.velvonex.appbar.granularityDropDownItems
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.PreviewLambdas
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.triggerTypeTitles
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import com.norriria.watts.velvonex.feature.price.StateValueCallbackAction
import com.norriria.watts.velvonex.feature.price.granularityLabelIds
import com.norriria.watts.velvonex.feature.price.mediumDateFormatter
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.ChooseMeterItem
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.meterTypeLabels
import java.nio.file.FileVisitResult
import java.nio.file.Path
import kotlin.io.path.FileVisitorBuilder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

// Function1 whose behaviour is picked by [kind]; the other properties hold
// the values captured for that branch.
class CopyVisitorDispatchLambda(
    val dispatch: Any?,
    val thenFn: Any?,
    val other: Any?,
    val onDirectory: Any?,
    val wrapException: Any?,
    val onFile: Any?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Stores its arguments by slot for kind 0. The list goes in dispatch, the first Function3 in
     * thenFn, the three paths in onDirectory, wrapException and onFile, and the second Function3
     * in other. So a call with (list, f, src, dst, bak, g) leaves thenFn = f and other = g.
     */
    constructor(
        dispatch: ArrayList<Path>,
        thenFn: Function3<Path, Path, Exception, FileVisitResult>,
        onDirectory: Path,
        wrapException: Path,
        onFile: Path,
        other: Function3<Path, Path, Exception, FileVisitResult>,
    ) : this(dispatch, thenFn, other, onDirectory, wrapException, onFile, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        // Any kind other than 0, 1 or 2 falls to the else branch. A field or input of the wrong
        // class makes the matching as cast throw.
        when (kind) {
            0 -> {
                // FileVisitorBuilder copy-recursively branch.
                val copiedPaths = this.dispatch as ArrayList<Path>
                // Generic casts like this check only the raw class, so a Function3 with other
                // parameter types passes here and fails later when it is called.
                val fileReference = this.thenFn as Function3<Path, Path, Exception, FileVisitResult>
                val source = this.onDirectory as Path
                val target = this.wrapException as Path
                val backup = this.onFile as Path
                val onDirectory = this.other as Function3<Path, Path, Exception, FileVisitResult>
                // The builder accepts each handler only once, so running this branch twice on the
                // same builder fails.
                val b = input as FileVisitorBuilder
                // The pre-visit, file and post-visit callbacks all share the same copiedPaths
                // list. The first Function3 goes to PreVisitDirectoryLambda as fileReference and
                // to CopyRecursivelyFileReference in its onDirectory slot. The second Function3
                // fills every other callback slot.
                b.onPreVisitDirectory(PreVisitDirectoryLambda(copiedPaths, fileReference, source, target, backup, onDirectory))
                b.onVisitFile(CopyRecursivelyFileReference(copiedPaths, fileReference, source, target, backup, onDirectory))
                // The failed-visit handler receives only the second Function3 and the three paths,
                // not copiedPaths.
                b.onVisitFileFailed(NegativePriceTransformLambda(onDirectory, source, target, backup))
                b.onPostVisitDirectory(PostVisitDirectoryLambda(copiedPaths, onDirectory, source, target, backup))
            }
            1 -> {
                // Hands the picked trigger type to the handler for its kind.
                val spots = this.dispatch as (BaseNotificationTriggerType) -> Unit
                val threshold = this.thenFn as (BaseNotificationTriggerType) -> Unit
                val operational = this.other as (BaseNotificationTriggerType) -> Unit
                val water = this.onDirectory as (BaseNotificationTriggerType) -> Unit
                val status = this.wrapException as (BaseNotificationTriggerType) -> Unit
                val overrun = this.onFile as (BaseNotificationTriggerType) -> Unit
                val trigger = input as BaseNotificationTriggerType
                // Read only so the screen file's state is initialized.
                val titles = triggerTypeTitles
                // Only the first matching type's handler runs. A trigger of none of these six
                // types calls nothing, and the branch still returns Unit.
                when {
                    trigger is SpotPricesTriggerType -> spots(trigger)
                    trigger is ThresholdExceededTriggerType -> threshold(trigger)
                    trigger is OperationalStatusTriggerType -> operational(trigger)
                    trigger is WaterTriggerType -> water(trigger)
                    trigger is StatusChangeTriggerType -> status(trigger)
                    trigger is OverrunTriggerType -> overrun(trigger)
                }
            }
            2 -> {
                // Granularity items of the price screen's top bar.
                val state = this.dispatch as VelvoNexDropDownTopAppBarState
                val dataDimension = this.thenFn as State<DataDimension>
                val onDataDimensionChange = this.other as (DataDimension) -> Unit
                val chosenPriceDataGranularity = this.onDirectory as State<*>
                val selectedGranularity = this.wrapException as State<*>
                val viewModel = this.onFile as PriceViewModel
                val scope = input as VelvoNexAppBarDropDownScope
                // Read only so the screen file's state is initialized.
                val formatter = mediumDateFormatter
                // The extra granularity item is emitted only while the dimension is PRICE, and
                // before the shared list. Its callback pairs onDataDimensionChange with
                // chosenPriceDataGranularity.
                if (dataDimension.value == DataDimension.PRICE) {
                    granularityDropDownItem(
                        scope,
                        state,
                        false,
                        StateValueCallbackAction(onDataDimensionChange, chosenPriceDataGranularity),
                        Modifier.testTag("global_topNavigationBar_overlay_top_granularity_min15"),
                        PreviewLambdas(14)
                    )
                }
                // This list is added for every data dimension, with selectedGranularity wrapped in
                // GraphicsStateLambda and viewModel wrapped in DispatchFunction.
                granularityDropDownItems(
                    scope,
                    state,
                    granularityLabelIds,
                    GraphicsStateLambda(29, selectedGranularity),
                    DispatchFunction(viewModel, 13)
                )
            }
            else -> {
                // ChooseMeter LazyColumn items.
                val selection = this.dispatch as ImmutableList<*>
                val coldWaterUnavailableText = this.thenFn as String
                val hiddenMeterIds = this.other as ImmutableSet<*>
                val onMeterClick = this.onDirectory as Function1<*, *>
                val onSettingsClick = this.wrapException as Function1<*, *>
                val humidenText = this.onFile as Action
                val scope = input as LazyListScope
                // Read only so the screen file's state is initialized.
                val types = meterTypeLabels
                // Emits one ChooseMeterItem per element of selection, in list order, with key and
                // contentType taken from ScreenCallbackLambda. Compose requires keys to be unique
                // within the list, so two meters with the same key would throw during composition.
                scope.items(selection, key = ScreenCallbackLambda(10), contentType = ScreenCallbackLambda(11)) { meter ->
                    ChooseMeterItem(
                        meter,
                        coldWaterUnavailableText,
                        hiddenMeterIds,
                        onMeterClick,
                        onSettingsClick,
                        humidenText,
                    )
                }
            }
        }
        // Every branch ends here, so the Any result is always Unit.
        return Unit
    }
}
