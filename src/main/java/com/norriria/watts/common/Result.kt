/*
 * A sealed type that holds either a success value or an exception; because Error is
 * Result<Nothing>, one Error value fits any Result<R>.
 */
package com.norriria.watts.common

@Deprecated("Kotlin result is now supported. In most cases it should be enough to change the dependency")
sealed class Result<out R> {
    data class Success<out T>(val data: T): Result<T>()
    data class Error(val exception: Exception): Result<Nothing>()

    override fun toString(): String {
        return when(this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
