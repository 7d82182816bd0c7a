/*
 * Exposes the views of a banner layout, which has two cards and four ConstraintLayout groups of
 * text, as public final fields. The constructor takes the views already found and assigns each by
 * position. It passes 0 observable fields to ViewDataBinding, so no field changes need watching.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimerTopBannerHomeBinding extends ViewDataBinding {
    /**
     * A literal-initialised static final int is a compile-time constant, so reads from other
     * classes are inlined and do not load this class.
     */
    public static final int viewTypeTag = 0;
    public final CardView summaryCard;
    public final CardView detailCard;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView weekText;
    public final AppCompatTextView dayText;
    public final AppCompatTextView stageText;
    public final AppCompatTextView noteText;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView footerValueText;
    public final ConstraintLayout tipLayout;
    public final AppCompatTextView tipText;
    public final AppCompatTextView tipValueText;
    public final TextView caption;

    /**
     * The parameters have generic names, so position is the only link to the fields. cardView goes
     * to summaryCard, cardView2 to detailCard, appCompatImageView to iconImage and textView to
     * caption. The four ConstraintLayout parameters fill headerLayout, infoLayout, footerLayout
     * and tipLayout, in that order.
     */
    public ItemTimerTopBannerHomeBinding(DataBindingComponent component, View view, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, TextView textView) {
        // 0 declares no local observable fields for ViewDataBinding to track.
        super(component, view, 0);
        this.summaryCard = cardView;
        this.detailCard = cardView2;
        this.headerLayout = constraintLayout;
        this.dateText = appCompatTextView;
        this.weekText = appCompatTextView2;
        this.dayText = appCompatTextView3;
        this.stageText = appCompatTextView4;
        this.noteText = appCompatTextView5;
        this.infoLayout = constraintLayout2;
        this.valueText = appCompatTextView6;
        this.labelText = appCompatTextView7;
        this.iconImage = appCompatImageView;
        this.footerLayout = constraintLayout3;
        this.footerText = appCompatTextView8;
        this.footerValueText = appCompatTextView9;
        this.tipLayout = constraintLayout4;
        this.tipText = appCompatTextView10;
        this.tipValueText = appCompatTextView11;
        this.caption = textView;
    }

}
