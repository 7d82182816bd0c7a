/*
 * Declares eighteen views of a clinic package card as final fields and offers inflate() to build
 * the binding from the item_article_clinic_package layout. The constructor stores each view once
 * and registers no observable fields with ViewDataBinding. inflate() asks DataBindingUtil to
 * create the concrete binding for that layout, which hands its views up to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemArticleClinicPackageBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final LinearLayout packageLayout;
    public final AppCompatTextView titleText;
    public final CircleImageView avatarOne;
    public final CircleImageView avatarTwo;
    public final CircleImageView avatarThree;

    public final ShapeableImageView heroImage;

    public final AppCompatImageView iconView;
    public final View dividerView;
    public final ConstraintLayout priceLayout;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;

    public final AppCompatTextView discountText;
    public final AppCompatTextView ratingText;

    public final AppCompatTextView durationText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Three CircleImageViews, five AppCompatTextViews and two TextViews each come in a row.
     * Swapping two views within a row still compiles but stores the wrong view, so the order must
     * match what the concrete binding passes.
     */
    public ItemArticleClinicPackageBinding(final DataBindingComponent component,
                                       final View view, final CardView cardRoot, final LinearLayout packageLayout,
                                       final AppCompatTextView titleText, final CircleImageView avatarOne,
                                       final CircleImageView avatarTwo, final CircleImageView avatarThree,
                                       final ShapeableImageView heroImage, final AppCompatImageView iconView,
                                       final View dividerView, final ConstraintLayout priceLayout,
                                       final LinearLayout detailsLayout, final AppCompatTextView priceText,
                                       final AppCompatTextView oldPriceText, final AppCompatTextView discountText,
                                       final AppCompatTextView ratingText, final AppCompatTextView durationText,
                                       final TextView subtitleText, final TextView footerText) {
        // 0 tells ViewDataBinding there are no observable fields to watch.
        super(component, view, 0);
        this.cardRoot = cardRoot;
        this.packageLayout = packageLayout;
        this.titleText = titleText;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.heroImage = heroImage;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.priceLayout = priceLayout;
        this.detailsLayout = detailsLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Passes false as attachToParent, so parent only supplies layout parameters and the caller
     * must add the returned root view itself. parent may be null. The binding type is inferred
     * from the generic return of DataBindingUtil.inflate.
     */
    public static ItemArticleClinicPackageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_clinic_package, parent, false);
    }

}
