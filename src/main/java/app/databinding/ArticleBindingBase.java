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
    public ArticleBindingBase(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout constraintLayout, ConstraintLayout expandableView, AppCompatImageView ivState, ConstraintLayout linearLayout11, TextView tvAnswer, TextView tvAnswerBy, TextView tvQuestion, TextView tvUserName, TextView tvViewAll, View view) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = expandableView;
        this.avatarImage = ivState;
        this.footerLayout = linearLayout11;
        this.titleText = tvAnswer;
        this.subtitleText = tvAnswerBy;
        this.detailText = tvQuestion;
        this.timeText = tvUserName;
        this.dateText = tvViewAll;
        this.dividerView = view;
    }
}
