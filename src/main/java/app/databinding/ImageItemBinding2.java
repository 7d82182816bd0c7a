package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import p4.b_2;
import p4.f_2;

/**
 * Abstract binding that holds a single image view. DEFAULT_VALUE is always 0; it is set once in
 * the static block.
 */
public abstract class ImageItemBinding2 extends f_2 {

    public static final int DEFAULT_VALUE;
    public final com.google.android.material.imageview.ShapeableImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding2(b_2 bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView image) {
        super(root, 0, bindingComponent);
        this.image = image;
    }
}
