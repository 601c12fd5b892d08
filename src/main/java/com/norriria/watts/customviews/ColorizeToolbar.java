/*
 * Tints a Toolbar in one color. Each direct child is checked in turn: image buttons get a color
 * filter on their drawable, icons inside action menu items get the same filter through a posted
 * task, and the title and subtitle text colors are set.
 */
package com.norriria.watts.customviews;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class ColorizeToolbar {
    /**
     * ActionMenuItemView is a restricted androidx class, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    public static void colorizeToolbar(Toolbar toolbar, int color) {

        // SRC_ATOP paints the color over the drawable's non-transparent pixels only, so icon
        // shapes and transparency are kept. One filter object is shared by every target.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        for(int i = 0; i < toolbar.getChildCount(); i++){

            final View v = toolbar.getChildAt(i);

            if(v instanceof ImageButton){
                //Action Bar back button
                ((ImageButton)v).getDrawable().setColorFilter(colorFilter);
            }


            if(v instanceof ActionMenuView){
                for(int j = 0; j < ((ActionMenuView)v).getChildCount();j++){
                    //Action Menu Items
                    final View innerView = ((ActionMenuView)v).getChildAt(j);
                    if(innerView instanceof ActionMenuItemView){
                        int drawablesCount = ((ActionMenuItemView)innerView).getCompoundDrawables().length;
                        for(int k = 0; k < drawablesCount; k++){
                            if(((ActionMenuItemView)innerView).getCompoundDrawables()[k] != null){
                                // Copied into a final local because the anonymous Runnable can
                                // only capture effectively final variables. The drawable is
                                // fetched again when the task later runs on the view's queue.
                                final int finalK = k;
                                innerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ActionMenuItemView)innerView).getCompoundDrawables()[finalK].setColorFilter(colorFilter);
                                    }
                                });
                            }
                        }
                    }
                }
            }

            toolbar.setTitleTextColor(color);
            toolbar.setSubtitleTextColor(color);
        }

    }

}
