package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ArticleBindingBase
extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView timeText;
    public final TextView dateText;
    public final View dividerView;

    /**
     * Five TextViews and three ConstraintLayouts share types, so only argument order maps them to
     * title, subtitle, detail, time and date, and to root, content and footer layouts. A reordered
     * call still compiles.
     */
    public ArticleBindingBase(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(component, view, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.avatarImage = appCompatImageView;
        this.footerLayout = constraintLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.timeText = textView4;
        this.dateText = textView5;
        this.dividerView = view2;
    }
}
