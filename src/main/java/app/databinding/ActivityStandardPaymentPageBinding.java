/*
 * Holds typed references to the views of a layout made of cards, text rows, images, a list and two
 * nested bindings. A subclass finds these views in the inflated tree and passes them to the
 * constructor, which stores each one exactly once. Finding views, clearing tags and scheduling
 * rebinds all happen in the subclass and in ViewDataBinding, not here. Every field is final, so
 * the set of views stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass supplies the view lookup, while code that uses the layout holds this
 * type and reads its fields.
 */
public abstract class ActivityStandardPaymentPageBinding extends ViewDataBinding {
    public final ConstraintLayout contestTopLayout;

    public final ConstraintLayout pollItemLayout;

    public final ConstraintLayout contestBottomLayout;

    public final ConstraintLayout clPayOnlineSupportedMethods;

    public final ConstraintLayout commentLayout;

    public final ConstraintLayout headerLayout;

    public final TextView codTxt;

    public final CardView cvCOD;

    public final CardView cvCODExtra;

    public final CardView cvOnlineExtra;

    public final CardView cvPayOnline;

    public final CardView cvPayOnlineGoogle;

    public final ImageView ivPayCODArrow;

    public final ImageView ivPayOnlineArrow;

    public final ImageView ivPaymentIcon;

    public final ImageView likeImage;

    /**
     * A nested binding rather than a view; the subclass registers it as a contained binding, so
     * its rebinds run together with this one.
     */
    public final LayoutPendingStateLoaderBinding pollItemBinding;

    public final ImageView quickIcons;

    public final ImageView quickIconsLarge;

    public final RelativeLayout actionBar;

    /**
     * The only list view held here; nothing in this class sets its adapter or layout manager.
     */
    public final RecyclerView commentList;

    public final TextView titleForCodDisable;

    public final TextView commentCountText;

    public final LinearLayout titlePayOnline;

    public final LinearLayout detailRow;

    public final LinearLayout footerRow;

    public final TextView timeText;

    /**
     * The second nested binding; the subclass invalidates it, executes it and gives it the
     * lifecycle owner together with this binding.
     */
    public final LayoutCommonShopTitleBarBinding footerCtaBinding;

    public final TextView tvCODExtra;

    public final TextView dateText;

    public final TextView tvOnlineExtra;

    public final TextView tvPayCOD;

    public final TextView tvPayOnline;

    /**
     * These four dividers are typed as plain View, so without a cast only View methods such as
     * visibility changes can be used on them.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerLeft;

    public final View dividerRight;

    /**
     * Takes the views in a fixed positional order. Many parameters share a type, so a subclass
     * that passes them in another order gets the wrong view behind a field name and no error is
     * raised.
     */
    public ActivityStandardPaymentPageBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout contestTopLayout, ConstraintLayout pollItemLayout, ConstraintLayout contestBottomLayout, ConstraintLayout clPayOnlineSupportedMethods, ConstraintLayout commentLayout, ConstraintLayout headerLayout, TextView codTxt, CardView cvCOD, CardView cvCODExtra, CardView cvOnlineExtra, CardView cvPayOnline, CardView cvPayOnlineGoogle, ImageView ivPayCODArrow, ImageView ivPayOnlineArrow, ImageView ivPaymentIcon, ImageView likeImage, LayoutPendingStateLoaderBinding pollItemBinding, ImageView quickIcons, ImageView quickIconsLarge, RelativeLayout actionBar, RecyclerView commentList, TextView titleForCodDisable, TextView commentCountText, LinearLayout titlePayOnline, LinearLayout detailRow, LinearLayout footerRow, TextView timeText, LayoutCommonShopTitleBarBinding footerCtaBinding, TextView tvCODExtra, TextView dateText, TextView tvOnlineExtra, TextView tvPayCOD, TextView tvPayOnline, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight) {
        // The 2 is the number of local observable fields ViewDataBinding tracks for this binding;
        // the subclass's onFieldChange ignores every change to them.
        super(bindingComponent, root_, 2);
        this.contestTopLayout = contestTopLayout;
        this.pollItemLayout = pollItemLayout;
        this.contestBottomLayout = contestBottomLayout;
        this.clPayOnlineSupportedMethods = clPayOnlineSupportedMethods;
        this.commentLayout = commentLayout;
        this.headerLayout = headerLayout;
        this.codTxt = codTxt;
        this.cvCOD = cvCOD;
        this.cvCODExtra = cvCODExtra;
        this.cvOnlineExtra = cvOnlineExtra;
        this.cvPayOnline = cvPayOnline;
        this.cvPayOnlineGoogle = cvPayOnlineGoogle;
        this.ivPayCODArrow = ivPayCODArrow;
        this.ivPayOnlineArrow = ivPayOnlineArrow;
        this.ivPaymentIcon = ivPaymentIcon;
        this.likeImage = likeImage;
        this.pollItemBinding = pollItemBinding;
        this.quickIcons = quickIcons;
        this.quickIconsLarge = quickIconsLarge;
        this.actionBar = actionBar;
        this.commentList = commentList;
        this.titleForCodDisable = titleForCodDisable;
        this.commentCountText = commentCountText;
        this.titlePayOnline = titlePayOnline;
        this.detailRow = detailRow;
        this.footerRow = footerRow;
        this.timeText = timeText;
        this.footerCtaBinding = footerCtaBinding;
        this.tvCODExtra = tvCODExtra;
        this.dateText = dateText;
        this.tvOnlineExtra = tvOnlineExtra;
        this.tvPayCOD = tvPayCOD;
        this.tvPayOnline = tvPayOnline;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
    }
}
