/*
 * Collects drop-down entries in call order: each builder call appends one DropDownItemContent per
 * item to a private list, and callers read the result through items.
 */
package app.appbar.dropdown

import androidx.compose.runtime.Composable

import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope

class DropDownItemsScope : VelvoNexAppBarDropDownScope {

    private val itemList = mutableListOf<DropDownItemContent>()
    /**
     * A read-only view of the same list, not a copy, so entries added later show up here too.
     */
    val items: List<DropDownItemContent> = itemList

    override fun dropDownItem(
        isSelected: Boolean,
        itemContent: @Composable () -> Unit,
    ) {
        val item = DropDownItemContent(
            isSelected = isSelected,
            contentComposable = itemContent,
        )
        itemList.add(item)
    }

    override fun <T : Any> dropDownItems(
        items: List<T>,
        isSelected: (T) -> Boolean,
        itemContent: @Composable (T) -> Unit
    ) {
        items.forEach { item ->
            val contentItem = DropDownItemContent(
                isSelected = isSelected(item),
                contentComposable = { itemContent(item) },
            )
            itemList.add(contentItem)
        }
    }
}
