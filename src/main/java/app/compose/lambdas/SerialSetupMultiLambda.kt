/*
 * Bundles five one-argument callbacks that share one mutable Ref, with caseIndex choosing the
 * behaviour. Some cases only read the ref (a bundle key check, marking an activity name). Case 3
 * replaces it, case 2 keeps a running minimum in it, and case 0 builds an onDispose object over
 * it. Each caller must pass the argument type its case casts to, or the cast throws.
 */
package app.compose.lambdas

import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.savedstate.read
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.`CameraViewKt$CameraScanner$lambda$5$$inlined$onDispose$1`
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

/**
 * Several small one-argument callbacks sharing one class; [caseIndex] selects which one runs
 * against the shared [ref].
 */
class SerialSetupMultiLambda(
    private val caseIndex: Int,
    private val ref: Ref.ObjectRef<Any?>
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                `CameraViewKt$CameraScanner$lambda$5$$inlined$onDispose$1`(ref)
            }

            1 -> {
                val key = value as String
                val bundle = ref.element
                // Returns true when no bundle is stored yet or the bundle lacks the key. For
                // example, a null ref gives true without any lookup.
                bundle == null || !(bundle as Bundle).read { contains(key) }
            }

            2 -> {
                val list = value as List<*>
                val candidate = androidx.room.d_2.i.build(list)
                val current = ref.element as androidx.room.d_2
                // Keep the smaller entry, ordered by h first and e second
                val compare = candidate.h.compareTo(current.h)
                // The ordering compares h first and uses e only on a tie. For example, candidate
                // h=1,e=9 against current h=2,e=0 replaces it, while equal h and e keeps the
                // current entry. The ref must already hold a d_2.
                if ((if (compare == 0) candidate.e.compareTo(current.e) else compare) < 0) {
                    ref.element = candidate
                }
                Unit
            }

            3 -> {
                val element = value as JsonElement
                ref.element = element
                Unit
            }

            else -> {
                val info = value as ResolveInfo
                val activityName = info.activityInfo.name
                // Marks whether this activity is the one stored in the ref. For example, name "X"
                // with ref "X" yields "X[true]".
                activityName + "[" + (activityName == ref.element) + "]"
            }
        }
    }
}
