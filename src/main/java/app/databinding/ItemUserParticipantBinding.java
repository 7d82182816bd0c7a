/*
 * Holds direct references to five views of a participant item, two images and three text views, so
 * callers can use them without looking them up. The abstract class only stores what its
 * constructor receives, and a subclass supplies the views.
 */
package app.databinding;

import android.view.View;

public abstract class ItemUserParticipantBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored as given, so a null argument leaves that field null.
     */
    public ItemUserParticipantBinding(
        final androidx.databinding.DataBindingComponent _bindingComponent,
        final View _root,
        final androidx.appcompat.widget.AppCompatImageView imageView1,
        final androidx.appcompat.widget.AppCompatImageView imageView2,
        final androidx.appcompat.widget.AppCompatTextView textView1,
        final androidx.appcompat.widget.AppCompatTextView textView2,
        final androidx.appcompat.widget.AppCompatTextView textView3) {
        // The third argument 0 means the binding tracks no observable fields, so no field change
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
