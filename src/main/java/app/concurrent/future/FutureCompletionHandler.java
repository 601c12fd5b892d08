/*
 * Future completion callback that resumes a suspended coroutine with the future's outcome. A value
 * resumes the continuation directly, and a failure resumes it with a Kotlin failure result. Unit
 * is returned in every case.
 */
package app.concurrent.future;


import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class FutureCompletionHandler implements BiFunction {

    /**
     * Volatile so that a continuation stored by one thread is seen by the thread that completes
     * the future. While it is null, completions are dropped.
     */
    @JvmField
    @Nullable
    public volatile Continuation<Object> cont;

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object t, Object obj2) {
        Throwable th = (Throwable) obj2;
        Continuation<Object> continuation = this.cont;
        if (continuation != null) {
            if (th == null) {
                // The raw value is passed as the result, which Kotlin treats as success.
                continuation.resumeWith(t);
            } else {
                // Unwrap the CompletionException so the original failure is resumed
                Throwable cause = th instanceof CompletionException ? ((CompletionException) th).getCause() : null;
                // A CompletionException with a null cause is resumed as itself, because there is
                // nothing to unwrap.
                if (cause != null) {
                    th = cause;
                }
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(ResultKt.createFailure(th));
            }
        }
        return Unit.INSTANCE;
    }
}
