/*
 * Acts as a three-argument flow error handler that takes the collector, the throwable and the
 * continuation. It logs the throwable through dataSource.logger unless it is a
 * RequestCancelledException, and then rethrows it so the failure still reaches downstream. invoke
 * builds a new instance with the same errorKind, where any value outside 0 to 3 becomes 4, stores
 * the throwable in error and runs invokeSuspend at once. Every errorKind takes identical logging
 * and rethrow steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class TriggerErrorReportingLambda(
    val dataSource: NotificationsRemoteDataSource,
    continuation: Continuation<Any?>?,
    val errorKind: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * invoke sets this field before invokeSuspend runs, and invokeSuspend's !! requires that it is
     * not null.
     */
    var error: Throwable? = null

    /**
     * invokeSuspend here always ends by throwing, either the stored error or a failure from its
     * argument, so invoke never returns a value.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val kind = errorKind
        val collector = o as FlowCollector<Any?>
        val err = o1 as Throwable
        val continuation = o2 as Continuation<*>
        when (kind) {
            0 -> {
                val lambda = TriggerErrorReportingLambda(dataSource, continuation as Continuation<Any?>, 0)
                lambda.error = err
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            1 -> {
                val lambda = TriggerErrorReportingLambda(dataSource, continuation as Continuation<Any?>, 1)
                lambda.error = err
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            2 -> {
                val lambda = TriggerErrorReportingLambda(dataSource, continuation as Continuation<Any?>, 2)
                lambda.error = err
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            3 -> {
                val lambda = TriggerErrorReportingLambda(dataSource, continuation as Continuation<Any?>, 3)
                lambda.error = err
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> {
                val lambda = TriggerErrorReportingLambda(dataSource, continuation as Continuation<Any?>, 4)
                lambda.error = err
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (errorKind) {
            0, 1, 2, 3 -> {
                val e = this.error!!
                COROUTINE_SUSPENDED
                o.getOrThrow()
                // A cancelled request is rethrown without being logged, while any other throwable,
                // such as an I/O failure, is logged first and then rethrown.
                if (e !is RequestCancelledException) {
                    dataSource.logger.e(e)
                }
                // Rethrowing keeps the error in the flow, so callers still see the failure after
                // it has been logged.
                throw e
            }
            else -> {
                val e = this.error!!
                COROUTINE_SUSPENDED
                o.getOrThrow()
                if (e !is RequestCancelledException) {
                    // For errorKind 4 the same rule applies: cancellation skips the log and
                    // everything else is recorded.
                    dataSource.logger.e(e)
                }
                throw e
            }
        }
    }
}
