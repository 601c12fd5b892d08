/*
 * Chains steps on the custom Result. Most helpers run their lambda only for Success and pass an
 * Error on unchanged, so calls can be strung together. The Catching variants turn an Exception
 * thrown by the lambda into an Error, while the plain ones let it propagate. fold reduces either
 * case to one value, and recover replaces selected Errors.
 */
package com.norriria.watts.common

/**
 * Runs the action only for an Error and returns the same instance, so it can sit in the middle of
 * a chain.
 */
inline fun <T> Result<T>.onFailure(action: (Exception) -> Unit): Result<T> {
    if (this is Result.Error) {
        action(exception)
    }

    return this
}

@Deprecated("Use applyUnwrap", ReplaceWith("applyUnwrap"))
inline fun <T> Result<T>.apply(method: (T) -> Unit): Result<T>  {
    if (this is Result.Success) {
        method.invoke(data)
    }

    return this
}

inline fun <T> Result<T>.applyUnwrap(method: (T) -> Unit): Result<T>  {
    if (this is Result.Success) {
        method.invoke(data)
    }

    return this
}

/**
 * An exception thrown by method replaces the original Success with an Error; an incoming Error is
 * returned as it is.
 */
inline fun <T> Result<T>.applyCatching(method: (T) -> Unit): Result<T>  {
    return try {
        if (this is Result.Success) {
            method.invoke(data)
        }

        this
    } catch (e: Exception) {
        Result.Error(e)
    }
}

inline fun <T, R> Result<T>.fold(onSuccess: (value: T) -> R, onFailure: (throwable: Throwable) -> R): R {
    return when (this) {
        is Result.Success -> onSuccess(this.data)
        is Result.Error -> onFailure(this.exception)
    }
}

inline val Result<*>.succeeded: Boolean
    get() {
        // A Success that holds null does not count, so Success(null).succeeded is false.
        return this is Result.Success && this.data != null
    }

/**
 * Because method returns a Result itself, it can turn a Success into an Error; exceptions from it
 * are not caught.
 */
inline fun <T, R> Result<T>.map(method: (T) -> Result<R>): Result<R> {
    return if (this is Result.Success) {
        method.invoke(this.data)
    } else {
        this as Result.Error
    }
}

inline fun <T, R> Result<T>.mapCatching(method: (T) -> Result<R>): Result<R> {
    if (this is Result.Success) {
        return try {
            method.invoke(this.data)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    // Only an Error reaches here; it is Result<Nothing>, so it stands for any R.
    return this as Result.Error
}

/**
 * Wraps method's plain value in a new Success, so Success(2) with { it * 3 } gives Success(6).
 */
inline fun <T, R> Result<T>.mapToResult(method: (T) -> R): Result<R> {
    return if (this is Result.Success) {
        val transformed = method.invoke(data)

        return Result.Success(transformed)
    } else {
        this as Result.Error
    }
}

inline fun <T, R> Result<T>.mapToResultCatching(method: (T) -> R): Result<R> {
    if (this is Result.Success) {
        return try {
            Result.Success(method.invoke(this.data))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    return this as Result.Error
}

/**
 * Only an Error whose exception is an instance of the reified E reaches transform; other Errors
 * and any Success come back unchanged, and a Success<T> counts as Result<R> because T : R.
 */
inline fun <R, T : R, reified E : Exception> Result<T>.recover(transform: (E) -> Result<R>): Result<R> {
    if (this is Result.Error) {
        return when (val ex = this.exception) {
            is E -> transform.invoke(ex)
            else -> this
        }
    }

    return this
}

/**
 * Catches only Exception, so an Error or another Throwable thrown by block still propagates; the
 * result is this file's Result, not kotlin.Result.
 */
inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> {
    return try {
        Result.Success(block.invoke(this))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
