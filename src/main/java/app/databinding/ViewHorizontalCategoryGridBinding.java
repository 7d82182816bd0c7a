/*
 * Holds eight views as final fields, each set once from constructor arguments: two images, two
 * text views, two ConstraintLayouts and two CardViews. It does no inflation or view lookup itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewHorizontalCategoryGridBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_ID = 0;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CardView firstCard;
    public final CardView secondCard;

    public ViewHorizontalCategoryGridBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, CardView cardView2) {
        // The int is fixed at 0 here, unlike ViewDividerItemBinding, which takes it from its caller.
        super(dataBindingComponent, view, 0);
        // Fields are assigned straight from the parameters in order. The subclass's slot mapping
        // decides which view lands in each, for example slot 3 becomes primaryImage and slot 7
        // becomes secondaryImage.
        this.primaryImage = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.firstCard = cardView;
        this.secondCard = cardView2;
    }

}
