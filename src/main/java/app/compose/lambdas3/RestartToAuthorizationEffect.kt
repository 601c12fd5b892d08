/*
 * Starts the authorization activity in a new task and clears the existing task, so no earlier
 * screen stays on the back stack. The function never suspends.
 */
package app.compose.lambdas3

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity

suspend fun RestartToAuthorizationEffect(context:Context){
    Intent(
        context,
        AuthorizationActivity::class.java
    ).apply {
        // FLAG_ACTIVITY_NEW_TASK also lets the activity start from a context that is not an
        // activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ContextCompat.startActivity(context, this, null)
    }
}
