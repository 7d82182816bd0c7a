package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class ItemCardPairBinding extends f_2 {

    public final RelativeLayout footerLayout;

    public final CardView leftCard;

    public final CardView rightCard;

    public final TextView titleText;

    public ItemCardPairBinding(b_2 bindingComponent, View root, CardView materialCvLeft, CardView materialCvRight, RelativeLayout carouselFooter, TextView txtToRefine) {
        super(root, 0, bindingComponent);
        this.leftCard = materialCvLeft;
        this.rightCard = materialCvRight;
        // carouselFooter is stored as footerLayout and txtToRefine as titleText. The two CardView
        // arguments keep left-then-right order.
        this.footerLayout = carouselFooter;
        this.titleText = txtToRefine;
    }
}
