package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one image and its label.
 */
public abstract class ImageTextBinding extends p4.f_2 {

    public static final int DEFAULT_INDEX;

    public final ImageView iconImage;


    public final TextView labelText;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ImageTextBinding(p4.b_2 bindingComponent,View root,
                               ImageView iconImage
            ,TextView labelText
    ){
        super(root,0,bindingComponent);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
