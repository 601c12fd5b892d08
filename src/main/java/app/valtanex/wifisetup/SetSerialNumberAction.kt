/*
 * Wraps one call to model.onSetSerialNumber(serialNumber) as a two-argument suspend block; invoke
 * makes a fresh instance via create with the same model and serial number and runs invokeSuspend
 * with a successful Unit, so the body completes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.valtanex.wifisetup

import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SetSerialNumberAction(
    private val model: ValtaNexWifiSetupViewModel,
    private val serialNumber: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetSerialNumberAction(model, serialNumber, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as SetSerialNumberAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>): Any {
        // A failed result is rethrown here, before the view model is touched.
        `$result`.getOrThrow()
        model.onSetSerialNumber(serialNumber)
        return Unit
    }
}
