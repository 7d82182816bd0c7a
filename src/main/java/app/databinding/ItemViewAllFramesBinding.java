/*
 * Declares an abstract data-binding base class that holds two final text views set in the
 * constructor. Java lets the fields be declared after the constructor, because declaration order
 * does not matter for that.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewAllFramesBinding extends androidx.databinding.ViewDataBinding{

    public ItemViewAllFramesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.appcompat.widget.AppCompatTextView primaryTv, final androidx.appcompat.widget.AppCompatTextView secondaryTv) {
        super(_bindingComponent, _root, 0);
        this.primaryTv = primaryTv;
        this.secondaryTv = secondaryTv;
    }
    public final androidx.appcompat.widget.AppCompatTextView primaryTv;
    public final androidx.appcompat.widget.AppCompatTextView secondaryTv;
}
