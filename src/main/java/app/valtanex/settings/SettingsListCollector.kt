/*
 * Suspend lambda that takes a list and stores it in the view model's items value. create puts the
 * list into a fresh instance, and invokeSuspend writes it without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valtanex.settings

import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SettingsListCollector(
    val viewModel: SettingsViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<List<*>, Continuation<Unit>, Any?> {

    /**
     * Holds the list passed to create; read once by invokeSuspend.
     */
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = SettingsListCollector(viewModel, completion as Continuation<Any?>)
        instance.value = value
        return instance
    }

    override fun invoke(p1: List<*>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SettingsListCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val it = value as List<*>
        result.getOrThrow()
        // Replaces the whole list, so each call overwrites the previous one; nothing suspends, so
        // Unit is returned directly.
        viewModel.items.value = it
        return Unit
    }
}
