/*
 * Fills the in-app review card's views and sets their text. The constructor collects the layout's
 * views into an array, hands them to the abstract parent, clears the lookup tags and schedules a
 * first bind. The card has no variables, so its only dirty state is the full-rebind bit.
 * executeBindings reads and clears that bit under the lock, then writes the explanation string and
 * both button labels from resources. Setting a variable or reporting a field change never marks
 * anything dirty, so after the first bind the views change only through invalidateAll.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class WidgetDashboardInAppReviewBindingImpl extends WidgetDashboardInAppReviewBinding  {

    /**
     * Maps the ids of the two views found by id rather than by tag to their slots in the bindings
     * array: the header goes to index 4 and the close icon to 5, while the tagged views fill
     * indices 0 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInAppReviewHeader, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }

    public WidgetDashboardInAppReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot per view, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WidgetDashboardInAppReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four views reached by tag have their tag cleared; the header and close icon,
        // found by id, are left as they are.
        this.mbNo.setTag(null);
        this.mbYes.setTag(null);
        this.mcwInAppReview.setTag(null);
        this.tvInAppReviewExplanation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources tvInAppReviewExplanationResources = null;
        java.lang.String tvInAppReviewExplanationResourcesGetStringIt0InAppRevi = null;
        java.lang.String tvInAppReviewExplanationJavaLangStringInAppRev = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // The resources come from the explanation view itself, so the text follows that
                // view's configuration.
                tvInAppReviewExplanationResources = tvInAppReviewExplanation.getResources();
                // explanation text, formatted with a second string resource as its argument
                tvInAppReviewExplanationResourcesGetStringIt0InAppRevi = tvInAppReviewExplanationResources.getString(com.norriria.watts.R.string.automatic_dashboard_app_review_body, tvInAppReviewExplanationResources.getString(com.norriria.watts.R.string.automatic_dashboard_app_review_store));
                tvInAppReviewExplanationJavaLangStringInAppRev = tvInAppReviewExplanationResourcesGetStringIt0InAppRevi;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Button labels are set from string resources. Nothing here depends on a model,
            // so they are applied only on a full rebind.
            this.mbNo.setText(com.norriria.watts.R.string.automatic_dashboard_app_review_no);
            this.mbYes.setText(com.norriria.watts.R.string.automatic_dashboard_app_review_yes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInAppReviewExplanation, tvInAppReviewExplanationJavaLangStringInAppRev);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
