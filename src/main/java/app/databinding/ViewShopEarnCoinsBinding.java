/*
 * Base binding for an earn-coins card holding a layout and two text views. Unlike the other
 * bindings here, its constructor takes the root first and the DataBindingComponent last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewShopEarnCoinsBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout contentLayout;
    public final TextView titleTv;
    public final TextView subtitleTv;

    public ViewShopEarnCoinsBinding(View root, TextView titleTv
            , TextView subtitleTv
            , ConstraintLayout contentLayout
            , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        // DEFAULT_FLAG, which is 0, is passed as the observable field count.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
