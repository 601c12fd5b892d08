/*
 * lazyOf wraps an already computed value in a Lazy that is initialized from the start and returns
 * that value without running any initializer.
 */
package app.pelmerio;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class Lazies extends LazyFactory {
    @NotNull
    public static <T> Lazy<T> lazyOf(T t) {
        return new InitializedLazyImpl(t);
    }
}
