package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one layout as final fields, each assigned once in the constructor.
 */
public abstract class CardRecyclerBinding3 extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * The two RecyclerView and the two TextView parameters share types. Callers must keep their
     * order, because a swap compiles silently.
     */
    public CardRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView imageView,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView firstTextView,
            TextView secondTextView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
