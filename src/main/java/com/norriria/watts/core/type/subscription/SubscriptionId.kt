/*
 * Exposes the device package's SubscriptionId under the subscription package as well.
 */
package com.norriria.watts.core.type.subscription

typealias SubscriptionId = com.norriria.watts.core.type.device.SubscriptionId
