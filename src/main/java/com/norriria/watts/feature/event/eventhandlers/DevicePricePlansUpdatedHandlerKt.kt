/*
 * Declares a top-level string constant whose value repeats its own name.
 */
package com.norriria.watts.feature.event.eventhandlers

const val DEVICE_PRICE_PLANS_UPDATED_HANDLER = "DEVICE_PRICE_PLANS_UPDATED_HANDLER"
