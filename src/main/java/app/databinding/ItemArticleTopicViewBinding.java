/*
 * Abstract binding for an article topic item that keeps a ConstraintLayout, a LinearLayout and a
 * TextView as final fields. It passes 0 to ViewDataBinding as the observed-field count, so the
 * base tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleTopicViewBinding extends ViewDataBinding {
    /**
     * The constructor does not use ROOT_INDEX and passes a literal 0 instead.
     */
    public static final int ROOT_INDEX = 0;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public ItemArticleTopicViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout root2, LinearLayout body, TextView textView) {
        super(bindingComponent, root, 0);
        // root goes to the superclass, while root2, a separate argument, is kept as rootLayout.
        // body fills contentLayout.
        this.rootLayout = root2;
        this.contentLayout = body;
        this.titleText = textView;
    }
}
