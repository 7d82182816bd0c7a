/*
 * Abstract data-binding class that stores twenty-four views passed by
 * ItemTimerInBannerBottomBindingImpl into public final fields, assigned in parameter order. The
 * numbered field names follow parameter position, not the slot or id of the view each field gets.
 * Nothing here reads the fields again.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTimerInBannerBottomBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is set in the static block, so it is not a compile-time constant and readers load it at
     * run time instead of having 0 inlined.
     */
    public static final int ZERO;
    /**
     * Receives slot 0 of the mapped array, the only slot no id is keyed to. The subclass clears
     * this view's tag during construction.
     */
    public final CardView cardView;
    public final ConstraintLayout firstConstraintLayout;
    /**
     * firstTextView to sixthTextView take slots 6, 7, 8, 9, 14 and 19 (R.id.dayTv1, dayTv2,
     * dayTxt, dotTv1, dotTv2, dotTv3), so the numbering does not follow slot order.
     */
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    public final AppCompatTextView sixthTextView;
    public final ConstraintLayout secondConstraintLayout;
    /**
     * seventhTextView to ninthTextView take slots 11, 12 and 13 (R.id.hourTv1, hourTv2, hourTxt).
     */
    public final AppCompatTextView seventhTextView;
    public final AppCompatTextView eighthTextView;
    public final AppCompatTextView ninthTextView;
    /**
     * Takes slot 2 (R.id.ivBanner), which is passed between two groups of text views.
     */
    public final AppCompatImageView imageView;
    public final ConstraintLayout thirdConstraintLayout;
    /**
     * tenthTextView to twelfthTextView take slots 16 to 18, and thirteenthTextView to
     * fifteenthTextView take slots 21 to 23.
     */
    public final AppCompatTextView tenthTextView;
    public final AppCompatTextView eleventhTextView;
    public final AppCompatTextView twelfthTextView;
    /**
     * Takes slot 1 (R.id.rlMain), even though it is declared well after the slot-5 layout.
     */
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout fourthConstraintLayout;
    public final AppCompatTextView thirteenthTextView;
    public final AppCompatTextView fourteenthTextView;
    public final AppCompatTextView fifteenthTextView;
    /**
     * firstLabel takes slot 24 (R.id.tvCta) and secondLabel takes slot 3 (R.id.tvTimerHeading).
     */
    public final TextView firstLabel;
    public final TextView secondLabel;

    static {
        ZERO = 0;
    }

    public ItemTimerInBannerBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout firstConstraintLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
            AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView,
            AppCompatTextView sixthTextView, ConstraintLayout secondConstraintLayout,
            AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, AppCompatTextView ninthTextView,
            AppCompatImageView imageView, ConstraintLayout thirdConstraintLayout, AppCompatTextView tenthTextView,
            AppCompatTextView eleventhTextView, AppCompatTextView twelfthTextView, RelativeLayout relativeLayout,
            ConstraintLayout fourthConstraintLayout, AppCompatTextView thirteenthTextView,
            AppCompatTextView fourteenthTextView, AppCompatTextView fifteenthTextView, TextView firstLabel,
            TextView secondLabel) {
        // Zero observable fields are tracked, which matches the subclass's onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.imageView = imageView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.relativeLayout = relativeLayout;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
