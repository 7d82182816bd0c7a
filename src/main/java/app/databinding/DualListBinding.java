package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two lists with a title, an image, a "more" text and a divider.
 */
public abstract class DualListBinding extends p4.f_2 {

    public static final int DEFAULT_INDEX;

    public final TextView titleText;


    public final ImageView imageView;


    public final RecyclerView firstList;


    public final RecyclerView secondList;


    public final TextView moreText;


    public final View divider;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Both RecyclerView parameters share one type, so passing them in the wrong order still
     * compiles.
     */
    public DualListBinding(p4.b_2 bindingComponent,View root,
                              TextView titleText
            ,ImageView imageView
            ,RecyclerView firstList
            ,RecyclerView secondList
            ,TextView moreText
            ,View divider
    ){
        super(root,0,bindingComponent);
        this.titleText = titleText;
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.moreText = moreText;
        this.divider = divider;
    }
}
