/*
 * The change-password screen's way to the password entry screen. The caller's source string
 * travels under "source", put into a Bundle that is rebuilt on each read of the arguments.
 */
package com.norriria.watts.feature.settings.presentation.account.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class ChangePasswordFragmentDirections private constructor() {
  private data class ActionChangePasswordFragmentToEnterPasswordFragment(
    public val source: String,
  ) : NavDirections {
    /**
     * The graph's action with this id decides where navigation goes.
     */
    public override val actionId: Int = R.id.action_changePasswordFragment_to_enterPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionChangePasswordFragmentToEnterPasswordFragment(source: String): NavDirections =
        ActionChangePasswordFragmentToEnterPasswordFragment(source)
  }
}
