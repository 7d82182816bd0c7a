/*
 * Holds ten final view references for a payment methods layout: a button, a header card, a text
 * input, a filter container, two icons, a button row, a list, a divider and a text view. A
 * subclass passes them to the constructor, which stores each one and hands the root and component
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPaymentMethodsUpiBinding extends androidx.databinding.ViewDataBinding {

    public static final int            DEFAULT_FLAG = 0;
    public final        Button         submitButton;
    public final        CardView       headerCard;
    public final        EditText       searchInput;
    public final        ConstraintLayout filterLayout;
    public final        AppCompatImageView leftIcon;
    public final        AppCompatImageView rightIcon;
    public final        LinearLayout   buttonRow;
    public final        RecyclerView   resultList;
    public final        View           divider;
    public final        TextView       emptyText;

    public ItemPaymentMethodsUpiBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Button submitButton, final CardView headerCard, final EditText searchInput,
            final ConstraintLayout filterLayout, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final LinearLayout buttonRow,
            final RecyclerView resultList, final View divider, final TextView emptyText) {
        // DEFAULT_FLAG is 0 and serves as the local field count, so no observable fields are
        // watched. Arguments bind by position, and both AppCompatImageView parameters plus the
        // View divider accept any matching view, so a misordered call still compiles.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.submitButton = submitButton;
        this.headerCard   = headerCard;
        this.searchInput  = searchInput;
        this.filterLayout = filterLayout;
        this.leftIcon     = leftIcon;
        this.rightIcon    = rightIcon;
        this.buttonRow    = buttonRow;
        this.resultList   = resultList;
        this.divider      = divider;
        this.emptyText    = emptyText;
    }

}
