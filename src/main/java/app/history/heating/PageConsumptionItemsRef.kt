/*
 * Keeps getPageConsumptionItems as a function value, without calling it.
 */
package app.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.getPageConsumptionItems

private object PageConsumptionItemsRef {
    val instance = ::getPageConsumptionItems
}
