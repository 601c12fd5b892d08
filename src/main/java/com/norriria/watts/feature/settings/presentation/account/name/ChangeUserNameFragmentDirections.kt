/*
 * The change-name screen's way to the password entry screen. Its action carries the caller's
 * source string, put into a new Bundle under "source" each time the arguments are read.
 */
package com.norriria.watts.feature.settings.presentation.account.name

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class ChangeUserNameFragmentDirections private constructor() {
  private data class ActionChangeUserNameFragmentToEnterPasswordFragment(
    public val source: String,
  ) : NavDirections {
    /**
     * Navigation uses this action id, so the graph's action decides the destination.
     */
    public override val actionId: Int = R.id.action_changeUserNameFragment_to_enterPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionChangeUserNameFragmentToEnterPasswordFragment(source: String): NavDirections =
        ActionChangeUserNameFragmentToEnterPasswordFragment(source)
  }
}
