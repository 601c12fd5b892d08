package com.norriria.watts.core.database.legacy.entity

/** Older name of the computed price plan row of the devicePricePlanComputed table. */
typealias PricePlanEntity = DevicePricePlanComputedEntity
