package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBaseBinding extends p4.f_2 {

    public static final int DEFAULT_FLAG = 0;

    public final TextView titleTv;
    public final TextView subtitleTv;

    /**
     * Both views share a type, so argument order alone decides which is the title.
     */
    public TwoTextBaseBinding(p4.b_2 bindingComponent, View root, TextView titleTv
            , TextView subtitleTv
        ) {
        super(root, DEFAULT_FLAG, bindingComponent);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
