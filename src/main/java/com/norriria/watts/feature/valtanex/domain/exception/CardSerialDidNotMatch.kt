/*
 * Embeds the given text in a fixed message, e.g. 42 becomes "No matching card found for card
 * serial [42]".
 */
package com.norriria.watts.feature.valtanex.domain.exception

class CardSerialDidNotMatch(message: String) : Exception("No matching card found for card serial [$message]")
