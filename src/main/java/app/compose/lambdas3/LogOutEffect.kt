/*
 * Reacts to a log-out result. Only a success calls accessLogOut with the context, and loading,
 * error or null do nothing.
 */
package app.compose.lambdas3

import android.content.Context
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.profile.accessLogOut

suspend fun LogOutEffect(logOutResult:Result<*>?, context:Context){
    when(logOutResult){
        is Result.Success -> accessLogOut(context)
        Result.Loading -> {}
        is Result.Error -> {}
        else -> {}
    }
}
