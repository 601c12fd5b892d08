/*
 * Maps numeric transaction status codes to singleton states, and each state carries its code back
 * as int.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

sealed class TransactionStatus(
    val int: Int
) {
    object None : TransactionStatus(0)
    object NotStarted : TransactionStatus(1)
    object InProgress : TransactionStatus(2)
    object Completed : TransactionStatus(3)

    companion object {
        /**
         * Any code outside 0 to 3, such as 5 or -1, falls back to None instead of failing.
         */
        fun getFromInt(id: Int): TransactionStatus {
            return when (id) {
                0 -> None
                1 -> NotStarted
                2 -> InProgress
                3 -> Completed
                else -> None
            }
        }
    }
}
