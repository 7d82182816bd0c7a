/*
 * Abstract data binding for the timer offer layout: one image, a card, a RecyclerView, several
 * ConstraintLayout groups and many text views, each stored in a public final field. The
 * constructor takes the binding component and root first, then every view in the same order as the
 * fields are declared, and copies each one across without checks. A subclass must pass them in
 * exactly that order, since most share the type AppCompatTextView and a swap would still compile.
 * It passes 0 as the count of observed local fields, so the base watches no observable data for
 * this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOfferTimerNewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * sIncludeIndex is a plain constant set to 0; the constructor passes the literal 0 to the base
     * rather than this field.
     */
    public static final int sIncludeIndex = 0;

    public final AppCompatImageView imageView;
    public final ConstraintLayout layoutMain;
    public final CardView cardView;
    public final ConstraintLayout layoutWrapper;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textValue;
    public final AppCompatTextView textCaption;
    public final AppCompatTextView textUnit;
    public final AppCompatTextView textLabel;
    public final ConstraintLayout layoutDetail;
    public final AppCompatTextView textHeader;
    public final AppCompatTextView textFooter;
    public final AppCompatTextView textBadge;
    public final ConstraintLayout layoutStart;
    public final ConstraintLayout layoutEnd;
    public final AppCompatTextView textTop;
    public final AppCompatTextView textMiddle;
    public final AppCompatTextView textBottom;
    /**
     * The only RecyclerView here; this binding assigns it no adapter or layout manager.
     */
    public final RecyclerView recyclerList;
    public final ConstraintLayout layoutBottom;
    public final AppCompatTextView textHint;
    public final AppCompatTextView textNote;
    public final AppCompatTextView textStatus;
    /**
     * The only field typed as a plain TextView; the other texts are AppCompatTextView, so a
     * subclass must cast that slot accordingly.
     */
    public final TextView textSummary;

    /**
     * Twenty-five view parameters follow the component and root; adding or removing one shifts
     * every later argument in each subclass call.
     */
    public ItemOfferTimerNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView imageView,
            ConstraintLayout layoutMain,
            CardView cardView,
            ConstraintLayout layoutWrapper,
            AppCompatTextView textTitle,
            AppCompatTextView textSubtitle,
            AppCompatTextView textValue,
            AppCompatTextView textCaption,
            AppCompatTextView textUnit,
            AppCompatTextView textLabel,
            ConstraintLayout layoutDetail,
            AppCompatTextView textHeader,
            AppCompatTextView textFooter,
            AppCompatTextView textBadge,
            ConstraintLayout layoutStart,
            ConstraintLayout layoutEnd,
            AppCompatTextView textTop,
            AppCompatTextView textMiddle,
            AppCompatTextView textBottom,
            RecyclerView recyclerList,
            ConstraintLayout layoutBottom,
            AppCompatTextView textHint,
            AppCompatTextView textNote,
            AppCompatTextView textStatus,
            TextView textSummary) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layoutMain = layoutMain;
        this.cardView = cardView;
        this.layoutWrapper = layoutWrapper;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textValue = textValue;
        this.textCaption = textCaption;
        this.textUnit = textUnit;
        this.textLabel = textLabel;
        this.layoutDetail = layoutDetail;
        this.textHeader = textHeader;
        this.textFooter = textFooter;
        this.textBadge = textBadge;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.textTop = textTop;
        this.textMiddle = textMiddle;
        this.textBottom = textBottom;
        this.recyclerList = recyclerList;
        this.layoutBottom = layoutBottom;
        this.textHint = textHint;
        this.textNote = textNote;
        this.textStatus = textStatus;
        this.textSummary = textSummary;
    }
}
