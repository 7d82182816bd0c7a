/*
 * Abstract base holding four TextViews as final fields, set once in the constructor, which passes
 * 0 as the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemTrackOrderStatusBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The constructor passes the literal 0 rather than this constant, though both hold 0.
     */
    public static final int noViewId;

    static {
        noViewId = 0;
    }

    public final TextView fourthText;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * tvTitle becomes firstText, tvContent secondText and tvPriceTag thirdText, while fourthText
     * keeps its name.
     */
    public ItemTrackOrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView fourthText,
              TextView tvTitle, TextView tvContent, TextView tvPriceTag) {
        super(bindingComponent, root_, 0);
        this.fourthText = fourthText;
        this.firstText = tvTitle;
        this.secondText = tvContent;
        this.thirdText = tvPriceTag;
    }

}
