/*
 * Key in the push data map whose value becomes the notification text.
 */
@file:JvmName("WattsFirebaseMessagingServiceKt")

package com.norriria.watts.feature.firebasemessaging

const val KEY_MESSAGE_NOTIFICATION = "message"
