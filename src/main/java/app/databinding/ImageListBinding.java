package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two icons, a RecyclerView and two text views. Every field is final and assigned once,
 * after the superclass constructor has run.
 */
public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final RecyclerView listView;
    public final TextView titleTv;
    public final TextView subtitleTv;

    public ImageListBinding(final androidx.databinding.DataBindingComponent component, final View view, final ImageView leftIconView,
                               final ImageView rightIconView, final RecyclerView listView, final TextView titleTv,
                               final TextView subtitleTv) {
        super(component, view, 0);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.listView = listView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }

}
