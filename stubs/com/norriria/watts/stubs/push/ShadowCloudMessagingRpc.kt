// Stand-in for Google Play services' push registration (a Robolectric shadow of the cloud messaging Rpc): gives this
// app instance a push token and deletes it on request.
package com.norriria.watts.stubs.push

import android.os.Bundle
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Firebase Messaging asks Google Play services for its token through [Rpc.send], which a phone without them (as
 * Robolectric's) refuses. This shadow answers as they do: a token request gets the instance's token (a new one after
 * a deletion), a request with "delete" deletes it. Robolectric applies it with `shadows=` naming it and
 * `instrumentedPackages=` naming the Rpc class.
 */
@Implements(value = Rpc::class, isInAndroidSdk = false)
class ShadowCloudMessagingRpc {
    @Implementation
    protected fun send(request: Bundle): Task<Bundle> = synchronized(ShadowCloudMessagingRpc) {
        val answer = Bundle()
        if (request.getString("delete") != null) {
            answer.putString("unregistered", token.orEmpty())
            token = null
        } else {
            answer.putString("registration_id", token ?: UUID.randomUUID().toString().also { token = it })
        }
        Tasks.forResult(answer)
    }

    companion object {
        /** The token Play services hold for this app instance; null until asked for and after a deletion. */
        private var token: String? = null
    }
}
