/*
 * Keeps two CardViews, a RelativeLayout and a TextView as public final fields, each set once in
 * the constructor. The dirty-flag logic lives in LayoutFeedDetailContestBottomBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedDetailContestBottomBinding extends ViewDataBinding {

    public final RelativeLayout footerLayout;

    public final CardView leftCard;

    public final CardView rightCard;

    public final TextView titleText;

    public LayoutFeedDetailContestBottomBinding(DataBindingComponent bindingComponent, View root, CardView materialCvLeft, CardView materialCvRight, RelativeLayout carouselFooter, TextView txtToRefine) {
        // The 0 tells ViewDataBinding there are no local observed fields to track.
        super(bindingComponent, root, 0);
        this.leftCard = materialCvLeft;
        this.rightCard = materialCvRight;
        // carouselFooter is stored as footerLayout and txtToRefine as titleText. The two CardView
        // arguments keep left-then-right order.
        this.footerLayout = carouselFooter;
        this.titleText = txtToRefine;
    }
}
