/*
 * Exposes getPageConsumptionItems as a function reference that can be passed around.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.getPageConsumptionItems

val PageConsumptionItemsMapper = ::getPageConsumptionItems
