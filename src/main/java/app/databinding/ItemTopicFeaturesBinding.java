/*
 * Abstract binding for the topic features item. It holds a card, an image, a constraint layout,
 * two RecyclerViews, a frame layout and four TextViews as final fields. The constructor assigns
 * each one once, in parameter order. ZERO is a constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTopicFeaturesBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final CardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final FrameLayout frameLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    static {
        ZERO = 0;
    }

    public ItemTopicFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView,
            ConstraintLayout constraintLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            FrameLayout frameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView) {
        // Passes 0 observed fields. Because the two RecyclerViews and the four TextViews share
        // types, passing them in the wrong order compiles but fills the wrong fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
