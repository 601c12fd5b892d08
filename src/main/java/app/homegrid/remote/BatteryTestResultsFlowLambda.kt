/*
 * Produces an endless flow of battery-test results: each round runs `block` to make the HTTP
 * request, turns the Retrofit response into a Result, maps the body to a BatteryTest, emits it,
 * waits DEFAULT_TIMEOUT and starts the next round. The class is a suspend lambda written out as a
 * state machine, where `label` records where to resume after a suspension and the local `step`
 * picks the next phase within one invokeSuspend call. Calls go through invoke, which makes a fresh
 * copy with create and stores the FlowCollector there before the first invokeSuspend. The loop
 * ends only when a step throws, and that error is mapped to a domain exception, logged unless the
 * request was cancelled, and thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.velvonex.feature.homegrid.data.remote.DEFAULT_TIMEOUT
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResultsErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResultsErrorType
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * `block` is run with this object as its continuation and must yield a Retrofit Response.
 * `dataSource` is used only for its logger.
 */
internal class BatteryTestResultsFlowLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val block: Function1<Continuation<*>, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<FlowCollector<Any?>, Continuation<Any?>, Any?> {
    private var outerCollector: FlowCollector<*>? = null
    private var innerCollector: FlowCollector<*>? = null
    /**
     * Resume points: 0 is the first start, 1 waits for block's response, 2 waits for emit, and 3
     * waits for the delay. Any other value is rejected.
     */
    private var label: Int = 0
    private var collector: Any? = null

    /**
     * Each collection gets its own copy, so concurrent collectors never share `label` or the
     * stored collectors.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowLambda = BatteryTestResultsFlowLambda(dataSource, block, completion as Continuation<Any?>)
        flowLambda.collector = value
        return flowLambda
    }

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as BatteryTestResultsFlowLambda).invokeSuspend(kotlin.Result.success(Unit))

    // Fetches the results, emits them, waits and fetches again until a request fails.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        var throwable: Throwable? = null
        val flowCollector = collector as FlowCollector<Any?>
        val suspended = COROUTINE_SUSPENDED
        lateinit var currentInner: FlowCollector<Any?>
        lateinit var requestException: Exception
        var response: Any? = null
        var step = 0

        // Maps the resume point to the phase that follows it: a finished emit (2) leads to the
        // delay (step 3), and a finished delay (3) leads to a new request (step 0).
        when (label) {
            0 -> {
                result.getOrThrow()
                step = 0
            }
            // The result carries block's response or its failure. An Exception goes to step 2 to
            // be wrapped, while any other Throwable ends the loop at once.
            1 -> {
                currentInner = innerCollector as FlowCollector<Any?>
                try {
                    response = result.getOrThrow()
                    step = 1
                } catch (exception: Exception) {
                    requestException = exception
                    step = 2
                } catch (error: Throwable) {
                    throwable = error
                }
            }
            2 -> {
                result.getOrThrow()
                step = 3
            }
            3 -> {
                result.getOrThrow()
                step = 0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Each pass either moves to another step, returns COROUTINE_SUSPENDED, or builds
        // convertedResult for the emit code below.
        while (throwable == null) {
            val convertedResult: kotlin.Result<Any?> = when (step) {
                0 -> {
                    try {
                        collector = flowCollector
                        outerCollector = flowCollector
                        innerCollector = flowCollector
                        // The label is set before the call, so a suspension inside block resumes
                        // in the label 1 branch.
                        label = 1
                        response = block.invoke(this)
                    } catch (exception: Exception) {
                        requestException = exception
                        currentInner = flowCollector
                        step = 2
                        continue
                    } catch (error: Throwable) {
                        throwable = error
                        continue
                    }
                    if (response === suspended) {
                        return suspended
                    }
                    currentInner = flowCollector
                    step = 1
                    continue
                }
                1 -> {
                    val httpResponse = try {
                        response as Response<*>?
                    } catch (exception: Exception) {
                        requestException = exception
                        step = 2
                        continue
                    }
                    try {
                        // For example, a 404 with a JSON error body becomes
                        // ErrorResponseException(404, message, json), and a 404 without a body
                        // becomes UnknownErrorResponseException(404). A successful response yields
                        // its body, which may be null.
                        if (!httpResponse!!.isSuccessful) {
                            val body: ResponseBody? = httpResponse.errorBody()
                            if (body == null) {
                                kotlin.Result.failure(UnknownErrorResponseException(httpResponse.code()))
                            } else {
                                kotlin.Result.failure(
                                    ErrorResponseException(httpResponse.code(), httpResponse.message(), body.string())
                                )
                            }
                        } else {
                            kotlin.Result.success(httpResponse.body())
                        }
                    } catch (error: Throwable) {
                        throwable = error
                        continue
                    }
                }
                2 -> {
                    try {
                        // Only java.util.concurrent.CancellationException counts as cancellation,
                        // and any other request exception is reported as NoNetworkException.
                        if (requestException is CancellationException) {
                            kotlin.Result.failure(RequestCancelledException(requestException))
                        } else {
                            kotlin.Result.failure(NoNetworkException(requestException))
                        }
                    } catch (error: Throwable) {
                        throwable = error
                        continue
                    }
                }
                else -> {
                    // This branch is step 3. Label 3 makes a suspended delay resume at step 0, the
                    // next request.
                    collector = flowCollector
                    label = 3
                    val delayFunction: suspend (Duration) -> Unit = ::delay
                    if ((delayFunction as (Duration, Continuation<Unit>) -> Any?)(DEFAULT_TIMEOUT, this) === suspended) {
                        return suspended
                    }
                    step = 0
                    continue
                }
            }
            // Failure Results rethrow here, so every failed request ends the loop through
            // `throwable`. A null body ends it with InvalidApiDataException.
            val batteryTest: BatteryTest = try {
                val batteryTestResponse = convertedResult.getOrThrow() as HomegridBatteryTestResponse?
                batteryTestResponse?.toDomainModel(dataSource.logger)
                    ?: throw InvalidApiDataException("Null BatteryTestResponse is not supported")
            } catch (error: Throwable) {
                throwable = error
                continue
            }
            // Label 2 is set before emit so that a suspended emit resumes at the delay step.
            collector = flowCollector
            outerCollector = null
            innerCollector = null
            label = 2
            val emitFunction = currentInner::emit as (Any?, Continuation<Unit>) -> Any?
            if (emitFunction(batteryTest, this) === suspended) {
                return suspended
            }
            step = 3
        }

        val error = throwable!!
        // Only HTTP error responses with a body are parsed. All other errors fall through to
        // HomegridUnexpectedApiErrorException.
        val responseException = error as? ErrorResponseException
        val exception: Throwable = run {
            if (responseException != null) {
                var errorResponse: Any? = null
                try {
                    val body = responseException.body
                    // Gson can leave properties null even when Kotlin declares them non-nullable,
                    // which is why the check below is needed.
                    val parsed: Any? = Gson().fromJson(
                        body,
                        object : TypeToken<HomegridBatteryTestResultsErrorResponse>() {}.type
                    )
                    if (parsed != null) {
                        val properties = HomegridBatteryTestResultsErrorResponse::class.members
                            .filterIsInstance<KProperty<*>>()
                        // The parsed body only counts when no non-nullable property is missing.
                        var complete = true
                        for (property in properties) {
                            val markedNullable = property.returnType.isMarkedNullable
                            if (property.call(parsed) == null && !markedNullable) {
                                complete = false
                                break
                            }
                        }
                        if (complete) {
                            errorResponse = parsed
                        }
                    }
                } catch (ignored: Exception) {
                }
                val errorResponseData = errorResponse as HomegridBatteryTestResultsErrorResponse?
                val errorType: HomegridBatteryTestResultsErrorType? = errorResponseData?.errorType
                // The errorType decides the exception. With no errorType, or an errorType without
                // an exception, the original error is wrapped instead.
                val errorException = errorType?.exception
                if (errorException != null) {
                    return@run errorException
                }
            }
            HomegridUnexpectedApiErrorException(error)
        }
        // A cancellation is still thrown, wrapped as HomegridUnexpectedApiErrorException, but is
        // not logged.
        if (error !is RequestCancelledException) {
            dataSource.logger.e("HomegridRemoteDataSource", exception)
        }
        throw exception
    }
}
