package app.databinding;

import android.view.View;

public abstract class InfoItemBinding extends androidx.databinding.ViewDataBinding{

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static block, so it is not a compile-time constant; readers get the value
        // at run time rather than inlining 0.
        DEFAULT_VALUE = 0;
    }

    public InfoItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.appcompat.widget.AppCompatImageView ivArrow, final android.widget.TextView tvStageTitle, final android.widget.LinearLayout llInfo, final android.widget.RelativeLayout rlMenu, final android.widget.TextView tvReminderMins) {
        // 0 because this binding holds only plain views, no nested bindings.
        super(_bindingComponent, _root, 0);
        this.ivArrow = ivArrow;
        this.tvStageTitle = tvStageTitle;
        this.llInfo = llInfo;
        this.rlMenu = rlMenu;
        this.tvReminderMins = tvReminderMins;
    }
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    public final android.widget.TextView tvStageTitle;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.RelativeLayout rlMenu;
    public final android.widget.TextView tvReminderMins;
}
