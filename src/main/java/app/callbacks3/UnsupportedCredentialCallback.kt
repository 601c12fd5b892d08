/*
 * Reports to a CredentialManagerCallback that credential manager is unsupported, with the
 * exception type picked by op: 0 for clear, 1 for create, and 2 or any other value for get.
 */
package app.callbacks3

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException

class UnsupportedCredentialCallback(private val callback: CredentialManagerCallback<*, *>, private val op: Int) : () -> Unit {
    override fun invoke() {
        // The cast lets onError take these exceptions whatever type arguments the callback was
        // declared with; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val cb = callback as CredentialManagerCallback<Any, Throwable>
        when (op) {
            0 -> cb.onError(ClearCredentialUnsupportedException("Your device doesn't support credential manager"))
            1 -> cb.onError(CreateCredentialUnsupportedException("Your device doesn't support credential manager"))
            2 -> cb.onError(GetCredentialUnsupportedException("Your device doesn't support credential manager"))
            else -> cb.onError(GetCredentialUnsupportedException("Your device doesn't support credential manager"))
        }
    }
}
