/*
 * Navigation directions for one fixed action, carrying a sub-policy id and a legal agreement id as
 * Bundle arguments keyed by the property names.
 */
package bc

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public data class PrivacyPolicyDetailsUserDataDirections(
  public val subPolicyId: Int,
  public val legalAgreementId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_privacyPolicyFragment_to_privacyPolicyDetailsUserDataFragment

  /**
   * A getter, not a stored value: each read returns a new Bundle.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("subPolicyId", this.subPolicyId)
      result.putString("legalAgreementId", this.legalAgreementId)
      return result
    }
}
