package com.norriria.watts.velvonex.feature.dralavan.domain.model

/**
 * Common root for device and location trigger types.
 */
interface BaseNotificationTriggerType
