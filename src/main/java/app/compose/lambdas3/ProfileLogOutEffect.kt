/*
 * Reacts to a log-out result for the profile screen. A success calls accessLogOut, an error calls
 * the two lambda helpers with the given states, and loading or null change nothing.
 */
package app.compose.lambdas3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.profile.accessLogOut
import com.norriria.watts.velvonex.feature.profile.accessProfileScreenLambda15
import com.norriria.watts.velvonex.feature.profile.accessProfileScreenLambda7

suspend fun ProfileLogOutEffect(logOutResult:Result<*>?, context:Context, deleteUserError:MutableState<Boolean>, showDeleteUserLoader:MutableState<Boolean>){
    when(logOutResult){
        is Result.Success -> accessLogOut(context)
        Result.Loading -> {
            // Loading
        }

        is Result.Error -> {
            // deleteUserError is passed with true first, then showDeleteUserLoader with false.
            accessProfileScreenLambda7(deleteUserError, true)
            accessProfileScreenLambda15(showDeleteUserLoader, false)
        }
        null -> {}
    }
}
