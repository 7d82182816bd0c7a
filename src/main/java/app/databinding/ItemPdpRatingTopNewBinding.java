/*
 * Stores five view references for a rating layout: a ConstraintLayout, a CustomRatingBarPointDiff,
 * two AppCompatTextView fields and one TextView. titleText and subtitleText share a type, so only
 * the argument order tells them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

public abstract  class ItemPdpRatingTopNewBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNUSED_INDEX= 0;

    public final ConstraintLayout ratingRoot;
    public final CustomRatingBarPointDiff ratingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView captionText;

    public ItemPdpRatingTopNewBinding(androidx.databinding.DataBindingComponent bc, View root, ConstraintLayout ratingRoot,
                                    CustomRatingBarPointDiff ratingBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                    TextView captionText) {
        // The 0 means no observable fields are tracked, so no field change can mark this binding
        // dirty.
        super(bc, root, 0);

    this.ratingRoot    = ratingRoot;
    this.ratingBar    = ratingBar;
    this.titleText    = titleText;
    this.subtitleText    = subtitleText;
    this.captionText    = captionText;
    }
}
