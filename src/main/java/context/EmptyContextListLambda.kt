/*
 * Function object that ignores its Context and returns an empty list.
 */
package context

import android.content.Context

object EmptyContextListLambda : (Context) -> List<Any> {
    override fun invoke(context: Context) = emptyList<Any>()
}
