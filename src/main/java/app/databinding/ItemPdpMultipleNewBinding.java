/*
 * Stores fifteen view references handed in by its constructor and binds no data itself, so code
 * using it sets view content through the public fields; ItemPdpMultipleNewBindingImpl supplies the
 * pending-rebind bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

public abstract class ItemPdpMultipleNewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Equals the literal 0 that the constructor passes to ViewDataBinding as its observed-field
     * count.
     */
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleTv;
    public final View colorView;
    public final ConstraintLayout clState;
    public final View bottomView;
    public final TextView headingTv;
    public final AppCompatImageView ivCollapseImage;
    public final ConstraintLayout viewMoreCl;
    public final AppCompatImageView mainImageIv;
    public final LinearLayout mainNestRl;
    public final LoaderImageView mainVideoIv;
    public final RelativeLayout mainVideoRl;
    /**
     * Its adapter and layout manager are not set here; whoever holds the binding must supply them.
     */
    public final RecyclerView rvMultiCards;
    public final TextView viewMoreTv;
    public final ConstraintLayout mainCl;
    public final AppCompatTextView bodyTv;
    /**
     * Arguments are assigned by position and many share a type, so two swapped TextViews or
     * ConstraintLayouts compile yet land in the wrong fields; the Impl forwards them in this same
     * order.
     */
    public ItemPdpMultipleNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView titleTv, View colorView, ConstraintLayout clState,
            View bottomView, TextView headingTv, AppCompatImageView ivCollapseImage,
            ConstraintLayout viewMoreCl, AppCompatImageView mainImageIv, LinearLayout mainNestRl,
            LoaderImageView mainVideoIv, RelativeLayout mainVideoRl, RecyclerView rvMultiCards,
            TextView viewMoreTv, ConstraintLayout mainCl, AppCompatTextView bodyTv) {
        // A count of 0 means the base class tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.colorView = colorView;
        this.clState = clState;
        this.bottomView = bottomView;
        this.headingTv = headingTv;
        this.ivCollapseImage = ivCollapseImage;
        this.viewMoreCl = viewMoreCl;
        this.mainImageIv = mainImageIv;
        this.mainNestRl = mainNestRl;
        this.mainVideoIv = mainVideoIv;
        this.mainVideoRl = mainVideoRl;
        this.rvMultiCards = rvMultiCards;
        this.viewMoreTv = viewMoreTv;
        this.mainCl = mainCl;
        this.bodyTv = bodyTv;
    }

}
