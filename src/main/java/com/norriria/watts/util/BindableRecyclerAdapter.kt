/*
 * A contract for adapters that accept nullable data pushed from binding.
 */
package com.norriria.watts.util

interface BindableRecyclerAdapter<T> {

    fun setData(data: T?)
}
