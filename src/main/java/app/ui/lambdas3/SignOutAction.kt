/*
 * Signs out in two steps: first through the view model, then through the logout function with the
 * held Context.
 */
package app.ui.lambdas3

import android.content.Context
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel
import com.norriria.watts.velvonex.feature.profile.password.logout

internal class SignOutAction(
    private val viewModel: ProfilePasswordViewModel,
    private val context: Context
) {
    fun signOut() {
        viewModel.signOut()
        logout(context)
    }
}
