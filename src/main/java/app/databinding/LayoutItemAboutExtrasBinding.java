/*
 * Holds the root view plus one image view and one label text view for an about-extras list item,
 * with no bound variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutItemAboutExtrasBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final ImageView iconImage;


    public final TextView labelText;

    static {
        DEFAULT_INDEX = 0;
    }

    public LayoutItemAboutExtrasBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,
                               ImageView iconImage
            ,TextView labelText
    ){
        // The 0 is ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
