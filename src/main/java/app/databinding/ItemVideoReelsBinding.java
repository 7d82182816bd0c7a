/*
 * Declares an abstract data-binding base class that holds final references to twelve views, three
 * of them text views and three of them image views, all received through one constructor. The
 * fields are public finals so other code can reach each view directly. ItemVideoReelsBindingImpl
 * supplies the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public abstract class ItemVideoReelsBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CircularBorderView borderView;
    public final CustomRatingBar ratingBar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: rootLayout comes first, and the three
     * image views come before linearLayout and constraintLayout. Positional callers must follow
     * this signature, not the field list.
     */
    public ItemVideoReelsBinding(
            final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root,
            final ConstraintLayout rootLayout,
            final CircularBorderView borderView,
            final CustomRatingBar ratingBar,
            final CardView cardView,
            final ImageView imageView1,
            final ImageView imageView2,
            final ImageView imageView3,
            final LinearLayout linearLayout,
            final ConstraintLayout constraintLayout,
            final TextView textView1,
            final TextView textView2,
            final TextView textView3) {

        // Passing 0 as the local field count means the base class observes no fields for this
        // binding.
        super(_bindingComponent, _root, 0);

        this.rootLayout = rootLayout;
        this.borderView=borderView;
        this.ratingBar=ratingBar;
        this.cardView=cardView;
        this.imageView1=imageView1;
        this.imageView2=imageView2;
        this.imageView3=imageView3;
        this.linearLayout=linearLayout;
        this.constraintLayout=constraintLayout;
        this.textView1=textView1;
        this.textView2=textView2;
        this.textView3=textView3;
    }
}
