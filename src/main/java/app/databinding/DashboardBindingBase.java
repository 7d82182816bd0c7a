package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder of a dashboard with three cards, four rows, a wide card and a note area. All 26
 * views are final and assigned once.
 */
public abstract class DashboardBindingBase extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout noteLayout;

    public final AppCompatTextView ctaText;

    public final TextView titleText;

    public final TextView labelTwo;

    public final ConstraintLayout cardTwo;

    public final TextView labelThree;

    public final TextView detailText;

    public final RelativeLayout headerLayout;

    public final TextView labelOne;

    public final RelativeLayout rowThree;

    public final RelativeLayout rowFour;

    public final TextView statusText;

    public final ConstraintLayout cardThree;

    public final AppCompatImageView iconOne;

    public final RelativeLayout rowOne;

    public final TextView noteText;

    public final ConstraintLayout cardOne;

    public final ConstraintLayout panelLayout;

    public final AppCompatImageView iconThree;

    public final RelativeLayout rowTwo;

    public final TextView valueText;

    public final CardView wideCard;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView extraText;

    public final AppCompatImageView iconTwo;

    /**
     * Although it has the same name, this is an int with the value 0, not the SparseIntArray that
     * other bindings publish.
     */
    public static final int VIEW_INDICES = 0;

    /**
     * There are 26 views and 11 of them are TextView. The order is not field order, and a swapped
     * TextView still compiles, so match each argument to this signature by name.
     */
    public DashboardBindingBase( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, TextView titleText,
        RelativeLayout headerLayout, TextView dateText, TextView valueText,
        ConstraintLayout cardOne, ConstraintLayout cardTwo,
        ConstraintLayout cardThree, CardView wideCard, TextView labelOne,
        TextView labelTwo, TextView labelThree, AppCompatImageView iconOne,
        ConstraintLayout panelLayout, AppCompatImageView iconTwo,
        RelativeLayout rowOne, RelativeLayout rowTwo, AppCompatImageView iconThree,
        RelativeLayout rowThree, RelativeLayout rowFour, TextView noteText, RelativeLayout noteLayout,
        TextView footerText, AppCompatTextView ctaText, TextView statusText,
        TextView detailText, TextView extraText) {
        // Runs before any field is assigned, so code reached from the superclass sees these fields
        // as null.
        super(dataBindingComponent, root_view, 0);
        this.noteLayout = noteLayout;
        this.ctaText = ctaText;
        this.titleText = titleText;
        this.labelTwo = labelTwo;
        this.cardTwo = cardTwo;
        this.labelThree = labelThree;
        this.detailText = detailText;
        this.headerLayout = headerLayout;
        this.labelOne = labelOne;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.statusText = statusText;
        this.cardThree = cardThree;
        this.iconOne = iconOne;
        this.rowOne = rowOne;
        this.noteText = noteText;
        this.cardOne = cardOne;
        this.panelLayout = panelLayout;
        this.iconThree = iconThree;
        this.rowTwo = rowTwo;
        this.valueText = valueText;
        this.wideCard = wideCard;
        this.dateText = dateText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.iconTwo = iconTwo;
    }

}
