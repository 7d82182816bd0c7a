/*
 * Abstract data binding that holds the six views of the order failure section, a card, an image, a
 * list and three text views, in final fields set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOrderFailureSectionBinding extends androidx.databinding.ViewDataBinding {

    public static final int sRecyclerCardDirtyFlag = 0x0;
    /**
     * Receives clPaymentFailed from the subclass, already typed CardView there.
     */
    public final CardView mRecyclerCard;
    public final ImageView mRecyclerImage;
    public final RecyclerView mRecyclerList;
    /**
     * LayoutOrderFailureSectionBindingImpl fills this from heading, mRecyclerTextTwo from
     * tvOrderFailureDescription and mRecyclerTextThree from tvRefundText.
     */
    public final TextView mRecyclerTextOne;
    public final TextView mRecyclerTextTwo;
    public final TextView mRecyclerTextThree;


    /**
     * Parameter names do not follow the fields: cardRecyclerFour fills mRecyclerTextOne,
     * cardRecyclerText fills mRecyclerTextTwo, and cardTextTwo fills mRecyclerTextThree. With
     * three TextViews, order mistakes still compile.
     */
    public LayoutOrderFailureSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                    CardView cardRecyclerOne, TextView cardRecyclerFour,
                                    ImageView imageView, RecyclerView cardRecyclerThree,
                                    TextView cardRecyclerText, TextView cardTextTwo) {
        // Passes 0 because none of the fields is an observed object or nested binding.
        super(bindingComponent, view, 0);
        mRecyclerCard = cardRecyclerOne;
        mRecyclerTextOne = cardRecyclerFour;
        mRecyclerImage = imageView;
        mRecyclerList = cardRecyclerThree;
        mRecyclerTextTwo = cardRecyclerText;
        mRecyclerTextThree = cardTextTwo;
    }
}
