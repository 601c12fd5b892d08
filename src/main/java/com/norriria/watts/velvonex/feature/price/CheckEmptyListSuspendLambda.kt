package com.norriria.watts.velvonex.feature.price

/** Fails with [DataNotAvailableException] when the received list is empty. */
class CheckEmptyListSuspendLambda : suspend (List<*>) -> Unit {

    override suspend fun invoke(p1: List<*>) {
        val items: List<*> = p1
        // An empty list counts as missing data; other lists pass through.
        if (items.isEmpty()) {
            throw DataNotAvailableException()
        }
        return Unit
    }
}
