/*
 * Maps integer status codes to a fixed set of singleton states and back. Each object carries its
 * code, which int exposes and getFromInt reverses.
 */
package com.norriria.watts.feature.settings.domain.model

sealed class TransactionStatus(private val value: Int) {

    val int
        get() = value

    object None : TransactionStatus(0)

    object NotStarted : TransactionStatus(1)

    object InProgress : TransactionStatus(2)

    object Completed : TransactionStatus(3)

    companion object {

        fun getFromInt(id: Int): TransactionStatus {
            // Any code outside 1 to 3, including 0 and negatives, falls back to None.
            return when (id) {
                1 -> NotStarted
                2 -> InProgress
                3 -> Completed
                else -> None
            }
        }
    }
}
