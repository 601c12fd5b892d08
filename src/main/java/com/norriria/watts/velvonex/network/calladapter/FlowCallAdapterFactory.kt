package com.norriria.watts.velvonex.network.calladapter

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.network.types.ErrorType
import com.norriria.watts.velvonex.network.types.ResponseError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Factory for Retrofit call adapters that return a [Flow].
 */
class FlowCallAdapterFactory private constructor(private val logger: Logger?) : CallAdapter.Factory() {

    /**
     * Returning null for non-Flow types lets Retrofit try its other adapters.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }

        // A raw Flow without a type argument is rejected with IllegalStateException.
        check(returnType is ParameterizedType) {
            "AutomaticResponse return type must be parameterized" +
                " as Flow<Foo> or Flow<out Foo>"
        }

        // An error-body converter is looked up only when the method has @ErrorType. Otherwise
        // errors carry the raw body text.
        val errorBodyConverter = (annotations.firstOrNull { it is ErrorType } as? ErrorType)?.let { annotation ->
            retrofit.responseBodyConverter<ResponseError>(annotation.type.java, emptyArray())
        }

        // Flow<out Foo> yields Foo, the body type Retrofit converts.
        val responseType = getParameterUpperBound(0, returnType)
        return FlowCallAdapter<Any>(responseType, errorBodyConverter, logger)
    }

    companion object {
        /**
         * @return a new instance of [FlowCallAdapterFactory]
         */
        @JvmStatic fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory(null)

        /**
         * @param logger the [Logger] to use. Errors from http requests are logged with this instance.
         *
         * @return a new instance of [FlowCallAdapterFactory] using a logger
         */
        @JvmStatic fun createWithLogger(logger: Logger): FlowCallAdapterFactory = FlowCallAdapterFactory(logger)
    }
}
