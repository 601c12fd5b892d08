/*
 * Combines two or three LiveData sources through a MediatorLiveData into a Pair or Triple. Each
 * source's observer stores its latest value in a captured local and emits only once every slot is
 * non-null. After that, any single source update re-emits with the others' latest values. Sources
 * are observed only while the mediator itself has active observers.
 */
package com.norriria.watts.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataUtils {

    fun <A, B, C> zipThreeSources(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>
    ): LiveData<Triple<A, B, C>> = MediatorLiveData<Triple<A, B, C>>().apply {
        // Captured per returned mediator, so separate zips never share state.
        var aObject: A? = null
        var bObject: B? = null
        var cObject: C? = null

        // Emits only once all three sources have delivered a value
        fun emitTriple() {
            val first = aObject
            val second = bObject
            val third = cObject
            // A source that later delivers null clears its slot and suppresses emission until it
            // sends a non-null value again.
            if (first != null && second != null && third != null) {
                this.value = Triple(first, second, third)
            }
        }

        addSource(a) {
            aObject = it
            emitTriple()
        }
        addSource(b) {
            bObject = it
            emitTriple()
        }
        addSource(c) {
            cObject = it
            emitTriple()
        }
    }

    fun <A, B> zipTwoSources(
        a: LiveData<A>,
        b: LiveData<B>
    ): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().apply { ->
        var aObject: A? = null
        var bObject: B? = null

        // Same rule as emitTriple, written inline for each source.
        addSource(a) {
            aObject = it
            val first = aObject
            val second = bObject
            if (first != null && second != null) {
                this.value = Pair(first, second)
            }
        }
        addSource(b) {
            bObject = it
            val first = aObject
            val second = bObject
            if (first != null && second != null) {
                this.value = Pair(first, second)
            }
        }
    }
}
