package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ImageTextBinding3 extends p4.f_2 {
    public static final int sIncludeIndex = 0;

    public final AppCompatImageView imageView;
    public final AppCompatTextView textLabel;

    /**
     * One image and one label, both final and assigned once here.
     */
    public ImageTextBinding3(p4.b_2 bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textLabel) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.textLabel = textLabel;
    }
}
