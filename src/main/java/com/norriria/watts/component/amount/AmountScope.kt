/*
 * Carries the formatted amount and unit label that AmountBase hands to its content lambda as
 * receiver.
 */
package com.norriria.watts.component.amount

class AmountScope(val unitText: String, val amountText: String)
