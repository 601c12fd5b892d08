/*
 * Wraps one of several actions as a Callable. The action is picked by kind, and target is cast to
 * the type that action needs, so a target of another type makes call throw ClassCastException.
 * Kinds 0 and 2 hand target back. Kind 3, kind 4 and every other value each make one read from
 * target. Kind 1 resets a Firebase installation's generated ID and returns null.
 */
package app.imagedecode

import android.content.res.AssetFileDescriptor
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.util.concurrent.Callable

class SwitchedCallable(val target: Any, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                return target as AssetFileDescriptor
            }
            1 -> {
                val installations = target as FirebaseInstallations
                val firebaseApp = installations.a
                installations.j(null)
                var persistedInstallationEntry = installations.d()
                // The server-side delete is only requested for a registered entry, using its
                // installation ID and refresh token. An unregistered entry skips straight to the
                // local reset below.
                if (persistedInstallationEntry.isRegistered) {
                    installations.b.deleteFirebaseInstallation(
                        firebaseApp.options.apiKey,
                        persistedInstallationEntry.getFirebaseInstallationId(),
                        firebaseApp.options.projectId,
                        persistedInstallationEntry.getRefreshToken()
                    )
                }
                // This runs whether or not the delete call was made. The branch then returns null
                // because it has no value to give back.
                persistedInstallationEntry =
                    persistedInstallationEntry.withNoGeneratedFid()
                installations.e(persistedInstallationEntry)
                return null
            }
            2 -> {
                return target
            }
            3 -> {
                val component = target as RemoteConfigComponent
                return component.get("firebase")
            }
            4 -> {
                val storageClient = target as ConfigStorageClient
                return storageClient.read()
            }
            else -> {
                // Any kind other than 0 to 4 lands here, including negative values.
                val generator = target as IdGenerator
                return generator.a.nextId("next_alarm_manager_id")
            }
        }
    }
}
