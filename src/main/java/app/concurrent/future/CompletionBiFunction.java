/*
 * Adapts a Kotlin Function2 to a java.util.function.BiFunction so it can serve as a (value,
 * throwable) future completion callback. The kind field set at construction chooses which concrete
 * class the function is cast to before it is invoked.
 */
package app.concurrent.future;

import app.dashboard.switcher.ComposeLambdaDispatcher;


import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletionBiFunction implements BiFunction {
    public final int kind;
    public final Function2 function;

    public CompletionBiFunction(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        // Reading kind has no effect, so every kind gets the default andThen composition.
        int i = this.kind;
        return BiFunction.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Function2 target = this.function;
        // Kind 0 requires a ComposeLambdaDispatcher and any other kind requires a
        // CancelOnFutureCompletion. A function of the other class throws ClassCastException.
        switch (i) {
            case 0:
                return ((ComposeLambdaDispatcher) target).invoke(obj, (Throwable) obj2);
            default:
                Unit unit = (Unit) ((CancelOnFutureCompletion) target).invoke(obj, (Throwable) obj2);
                return unit;
        }
    }
}
