/*
 * Fills a lazy column from an untyped item list, passing onItemAction into every row's content.
 * The Wi-Fi and card list branches each add one row per element, with key and content type set the
 * same way, and the Wi-Fi branch also adds a placeholder item when the list is empty. The third
 * branch builds one group per model, a header followed by one row per dralaVan entry, and ends
 * with a single footer. Row content is wrapped with composableLambdaInstance and cast to the
 * lambda type that item or items expects.
 */
package app.ui.lazylists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.consumption.amulet.NotificationTriggerHeader
import app.ui.items.ItemRowContent
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreenItemsDefault1
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreenItemsDefault3
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreenItemsDefault4
import com.norriria.watts.feature.valtanex.ui.components.wifi.wiFiScreenLambda
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListItemsDefault1
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListItemsDefault3
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListItemsDefault4
import com.norriria.watts.velvonex.feature.dralavan.ui.notificationTriggerListFooter
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel

/**
 * Content of a LazyColumn; [kind] selects the Wi-Fi list (0), the card list (1)
 * or the notification trigger list (any other value).
 */
class LazyColumnContent(
    private val items: List<Any?>,
    private val kind: Int,
    private val onItemAction: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) = when(kind){
        0 -> with(p1) {
            // items() below then adds zero rows, so for an empty list this placeholder is the
            // column's only entry.
            if (items.isEmpty()) {
                item(content = wiFiScreenLambda)
            }
            // With key = null the lazy list keys rows by position, so a row's remembered state
            // follows its index, not its element, when the list reorders.
            items(
                count = items.size,
                key = null,
                contentType = WiFiScreenItemsDefault3(WiFiScreenItemsDefault1, items),
                itemContent = composableLambdaInstance(
                    -632812321, true, WiFiScreenItemsDefault4(items, onItemAction)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        // Unlike kind 0, an empty list adds no placeholder here, leaving the column empty.
        1 -> with(p1) {
            items(
                count = items.size,
                key = null,
                contentType = CardListItemsDefault3(CardListItemsDefault1, items),
                itemContent = composableLambdaInstance(
                    -632812321, true, CardListItemsDefault4(items, onItemAction)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        else -> with(p1) {
            // Each element must be a LocationDralaVanUiModel, or the cast throws.
            items.forEachIndexed { index, element ->
                val model = element as LocationDralaVanUiModel
                // The header receives the group index along with the model. For example, models
                // with 3 and 0 dralaVan entries give a header, 3 rows, a header, then the footer:
                // 6 items.
                item(
                    content = composableLambdaInstance(
                        -1338037177, true, NotificationTriggerHeader(model, index)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // An empty dralaVan list leaves the group as its header alone.
                items(
                    count = model.dralaVan.size,
                    itemContent = composableLambdaInstance(
                        520832990, true, ItemRowContent(5, model, onItemAction)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Added once after all groups, so an empty items list shows only the footer.
            item(content = notificationTriggerListFooter)
        }
    }
}
