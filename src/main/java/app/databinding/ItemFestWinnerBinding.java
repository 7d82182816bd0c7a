/*
 * Base binding for the fest-winner item. It holds 27 view references: constraint layouts, a card,
 * text and image views, two RecyclerViews and a ProgressBar. The constructor sets each one once.
 * Constructor arguments are copied to fields by position, and several fields have names that
 * differ from their parameters. The binding registers no observable fields, and a subclass
 * supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFestWinnerBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ConstraintLayout clMainTimerHeading;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView dayText;
    public final ConstraintLayout dayCl;
    public final AppCompatTextView actionText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout hourCl;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final RecyclerView rvWeekFilter;
    public final RecyclerView rvFestWinners;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView counterText;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the root plus 27 views in a fixed order. A subclass must pass them in exactly this
     * sequence, and a null argument is stored as null without any check.
     */
    public ItemFestWinnerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               ConstraintLayout rootLayout,
                               CardView cardView,
                               ConstraintLayout contentLayout,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText,
                               AppCompatTextView dateText,
                               AppCompatTextView dayText,
                               ConstraintLayout footerLayout,
                               AppCompatTextView actionText,
                               AppCompatTextView summaryText,
                               AppCompatTextView detailText,
                               AppCompatImageView iconImage,
                               ConstraintLayout emptyLayout,
                               AppCompatTextView primaryText,
                               AppCompatTextView secondaryText,
                               AppCompatTextView tertiaryText,
                               RecyclerView listView,
                               RecyclerView gridView,
                               ConstraintLayout bottomLayout,
                               AppCompatTextView firstLabel,
                               AppCompatTextView secondLabel,
                               AppCompatTextView thirdLabel,
                               AppCompatTextView fourthLabel,
                               TextView hintText,
                               TextView labelText,
                               TextView counterText,
                               ProgressBar progressBar) {
        // The 0 is the ViewDataBinding local field count, so no observable fields are tracked and
        // field-change callbacks have nothing to report.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        // Fields are filled by position, not by name: contentLayout goes to clMainTimerHeading,
        // footerLayout to dayCl, emptyLayout to hourCl, listView to rvWeekFilter and gridView to
        // rvFestWinners. Several parameters share a type, so reordering them still compiles but
        // moves views between fields.
        this.clMainTimerHeading = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.dayCl = footerLayout;
        this.actionText = actionText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.hourCl = emptyLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        // listView and gridView are both RecyclerView, so swapping them at a call site compiles
        // but puts each list in the other's field.
        this.rvWeekFilter = listView;
        this.rvFestWinners = gridView;
        this.bottomLayout = bottomLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.hintText = hintText;
        this.labelText = labelText;
        this.counterText = counterText;
        this.progressBar = progressBar;
    }
}
