/*
 * Gives bottom-sheet dialog fragments a base that opens fully expanded with a capped height and
 * runs the delegated dismiss callback when the dialog closes. DialogDismiss calls go to a
 * DialogDismissImpl made once per fragment instance.
 */
package com.norriria.watts.feature.news.pricing

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norriria.watts.util.dialog.dismiss.DialogDismiss
import com.norriria.watts.util.dialog.dismiss.DialogDismissImpl

abstract class PricingOnboardingDialogFragment : BottomSheetDialogFragment(),
    DialogDismiss by DialogDismissImpl() {
    override fun onDismiss(dialog: DialogInterface) {
        // Runs the stored dismiss callback before the superclass handles the dismiss.
        invokeOnDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Skipped when the dialog is not a BottomSheetDialog; for example, a 2000 px tall
            // display caps the sheet at 1880 px.
            state = BottomSheetBehavior.STATE_EXPANDED
            maxHeight = (resources.displayMetrics.heightPixels * 0.94f).toInt()
        }
    }

    companion object {
    }
}
