package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class FourTextBindingBase extends p4.f_2 {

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
    public FourTextBindingBase(p4.b_2 bindingComponent, View root_, TextView fourthText,
              TextView tvTitle, TextView tvContent, TextView tvPriceTag) {
        super(root_, 0, bindingComponent);
        this.fourthText = fourthText;
        this.firstText = tvTitle;
        this.secondText = tvContent;
        this.thirdText = tvPriceTag;
    }

}
