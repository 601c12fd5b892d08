package com.norriria.watts.common.lazyloading

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.locks.ReentrantLock

/**
 * @property loadDataForwards loads data to dataFlow with data from now and back
 * @property loadDataBackwards loads data to dataFlow with data from last loaded date back in time
 */
interface InfinitiveLoader<DomainModel, SELECTOR> {

    /**
     * Both methods share one status, which carries lastEntry and isExhausted between calls; lock
     * may be null.
     */
    fun loadDataForwards(
        selector: SELECTOR,
        dataFlow: MutableSharedFlow<List<DomainModel>>,
        status: LazyLoadingStatus,
        lock: ReentrantLock?
    )

    fun loadDataBackwards(
        selector: SELECTOR,
        dataFlow: MutableSharedFlow<List<DomainModel>>,
        status: LazyLoadingStatus,
        lock: ReentrantLock?
    )
}
