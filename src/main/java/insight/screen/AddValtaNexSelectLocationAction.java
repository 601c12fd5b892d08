/*
 * Navigation directions for the insightFragment-to-addValtaNexSelectLocation action, carrying a
 * single skipIntro flag in the argument bundle.
 */
package insight.screen;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norriria.watts.R;

public final class AddValtaNexSelectLocationAction implements NavDirections {
    public final boolean skipIntro;

    public AddValtaNexSelectLocationAction(boolean skipIntro) {
        this.skipIntro = skipIntro;
    }

    @Override
    public final int getActionId() {
        return R.id.action_insightFragment_to_addValtaNexSelectLocation;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key must equal the argument name that the destination declares.
        result.putBoolean("skipIntro", this.skipIntro);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddValtaNexSelectLocationAction)) {
            return false;
        }
        if (this.skipIntro != ((AddValtaNexSelectLocationAction) other).skipIntro) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the same values as Boolean.hashCode, 1231 for true and 1237 for false, so
        // actions that are equal by skipIntro always share a hash code.
        if (this.skipIntro) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "ActionInsightFragmentToAddValtaNexSelectLocation(skipIntro=" + this.skipIntro + ')';
    }
}
