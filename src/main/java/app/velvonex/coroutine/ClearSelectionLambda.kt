/*
 * Resets the view model's selected devices to an empty set on every call, ignoring the items
 * passed in.
 */
package app.velvonex.coroutine

import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf

class ClearSelectionLambda(
    private val viewModel: AddUtilityViewModel
) {
    suspend operator fun invoke(items: ImmutableList<*>) {
        viewModel.mutableSelectedDevices.value = persistentSetOf()
    }
}
