/*
 * Writes each new value into one of three shared reference cells, then hands all three cells and
 * the output MediatorLiveData to LiveDataUtils.emitTriple.
 */
package app.startup

import androidx.lifecycle.MediatorLiveData
import com.norriria.watts.util.LiveDataUtils
import kotlin.jvm.internal.Ref

// Stores the new value in the updated source and re-emits all three; type gives the updated source's position
class MergeSourceCallback<T>(
    val updated: Ref.ObjectRef<T?>,
    val firstOther: Ref.ObjectRef<T?>,
    val secondOther: Ref.ObjectRef<T?>,
    val output: MediatorLiveData<T?>,
    val type: Int,

) : Function1<T?, Unit>{

    /**
     * The value is stored first so emitTriple sees it, and the argument order keeps each cell in
     * its slot; for example, type 2 passes (firstOther, secondOther, updated).
     */
    override operator fun invoke(item: T?): Unit{
        when (type) {
            0 -> {
                updated.element = item
                LiveDataUtils.emitTriple(updated, firstOther, secondOther, output)
            }
            1 -> {
                updated.element = item
                LiveDataUtils.emitTriple(firstOther, updated, secondOther, output)
            }
            else -> {
                updated.element = item
                LiveDataUtils.emitTriple(firstOther, secondOther, updated, output)
            }

        }

    }
}
