/*
 * Adapts a plain function to a LiveData Observer and passes every value, null included, straight
 * to it. It is also a FunctionAdapter, so equality and hashing follow the wrapped function and two
 * wrappers of the same function count as one observer. Every branch in every method does the same
 * thing whatever the type.
 */
package app.startup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T?, Unit>, val type: Int) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        when (type){
            0 -> {
                function.invoke(value)
            }
            1 -> {
                function.invoke(value)
            }
            else -> {
                function.invoke(value)
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        when (type) {
            0 -> {
                return function
            }
            1 -> {
                return function
            }
            else -> {
                return function
            }
        }
    }

    /**
     * Matches only objects that are both an Observer and a FunctionAdapter with an equal delegate.
     * Type is not compared, so wrappers that differ only in type are equal.
     */
    override operator fun equals(other: Any?): Boolean {
        when (type){
            0 -> {
                return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            1 -> {
                return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            else -> {
                return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
        }
    }

    /**
     * Hashing the function alone keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        when (type) {
            0 -> {
                return function.hashCode()
            }
            1 -> {
                return function.hashCode()
            }
            else -> {
                return function.hashCode()
            }
        }
    }
}
