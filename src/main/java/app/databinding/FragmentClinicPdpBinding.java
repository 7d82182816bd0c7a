/*
 * Abstract holder for a page layout with twenty-nine views and one nested binding, rippleView,
 * which holds a loading animation layout. Every view arrives through the constructor and is kept
 * in a public final field, so callers use views directly instead of looking them up by id.
 * FragmentClinicPdpBindingImpl supplies the arguments in constructor parameter order, and that
 * order differs from the order in which the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentClinicPdpBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout bodyLayout;
    public final RelativeLayout overlayLayout;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final LinearLayout actionLayout;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView iconImage;
    public final ImageView thumbImage;
    public final CircularImageView avatarImage;
    public final AppCompatImageView checkImage;
    public final RelativeLayout rowLayoutOne;
    public final RelativeLayout rowLayoutTwo;
    public final RelativeLayout rowLayoutThree;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final TextView captionText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayout infoLayout;
    public final ConstraintLayout footerLayout;
    /**
     * This field holds a nested binding rather than a view, with its own views and dirty state.
     * FragmentClinicPdpBindingImpl forwards invalidation, execution, pending checks and the
     * lifecycle owner to it.
     */
    public final LayoutLoadingAnimBinding rippleView;

    /**
     * Subclasses follow the parameter order, not the field order. Many arguments share a type,
     * such as the AppCompatImageView and RelativeLayout arguments. An argument that is swapped or
     * added in the wrong position still compiles but stores the wrong view in a field.
     */
    public FragmentClinicPdpBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout bodyLayout, ConstraintLayout contentLayout, LinearLayout actionLayout, ConstraintLayout headerLayout, AppCompatTextView titleText, ConstraintLayout footerLayout, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, RelativeLayout rowLayoutOne, CardView primaryCard, AppCompatImageView badgeImage, TextView captionText, AppCompatImageView iconImage, ImageView thumbImage, CircularImageView avatarImage, LayoutLoadingAnimBinding rippleView, CardView secondaryCard, LinearLayout infoLayout, AppCompatImageView checkImage, RelativeLayout rowLayoutTwo, RelativeLayout rowLayoutThree, RelativeLayout overlayLayout, AppCompatImageView arrowImage, AppCompatImageView closeImage, RecyclerView recyclerView, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, TextView valueText, TextView hintText, TextView statusText) {
        // ViewDataBinding uses this 1 to size its table of per-field observers.
        super(_bindingComponent, _root, 1);
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.rowLayoutOne = rowLayoutOne;
        this.primaryCard = primaryCard;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.avatarImage = avatarImage;
        // This is stored like the views. The subclass calls rippleView directly whenever it
        // checks, invalidates or executes bindings.
        this.rippleView = rippleView;
        this.secondaryCard = secondaryCard;
        this.infoLayout = infoLayout;
        this.checkImage = checkImage;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.overlayLayout = overlayLayout;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
    }
}
