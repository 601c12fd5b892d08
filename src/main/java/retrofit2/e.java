/*
 * Retrofit call adapter factory for methods returning Call<T>, giving each adapter the response
 * type and the callback executor.
 */
package retrofit2;

import app.media.ExecutorCallAdapter;

import converter.ConverterUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class e extends CallAdapter.Factory {
    public final Executor a;

    public e(Executor executor) {
        this.a = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit to try the other factories for non-Call return types.
        if (getRawType(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // The response type is the upper bound of the first type argument, so Call<? extends
            // Foo> yields Foo; methods marked @SkipCallbackExecutor get a null executor.
            return new ExecutorCallAdapter(ConverterUtils.getParameterUpperBound(0, (ParameterizedType) type), !ConverterUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? this.a : null, false, 11);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
