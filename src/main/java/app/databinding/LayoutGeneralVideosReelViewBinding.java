/*
 * Abstract binding that keeps four views of a video reel section (a card, a layout, a list and a
 * text), assigned from the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGeneralVideosReelViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds 0, but the constructor passes the literal 0 to ViewDataBinding rather than this
     * constant.
     */
    public static final int sCardRecyclerDirtyFlag = 0x0;
    public final CardView mCardRecyclerCard;
    public final ConstraintLayout mCardRecyclerLayout;
    public final RecyclerView mCardRecyclerList;
    public final TextView mCardRecyclerText;

    public LayoutGeneralVideosReelViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                   CardView cardRecyclerOne,
                                   ConstraintLayout cardRecyclerTwo,
                                   RecyclerView cardRecyclerThree,TextView cardRecyclerFour) {
        super(bindingComponent, view, 0);
        // Parameters one to four fill the card, layout, list and text fields in that order.
        mCardRecyclerCard = cardRecyclerOne;
        mCardRecyclerLayout = cardRecyclerTwo;
        mCardRecyclerList = cardRecyclerThree;
        mCardRecyclerText = cardRecyclerFour;
    }
}
