/*
 * Stores the eight views of a live-session search result as public final fields, after handing the
 * component and root to ViewDataBinding. Each constructor argument lands in the field at the same
 * position, so callers must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchLiveSessionBinding extends ViewDataBinding {
    /**
     * Static constant 0. The constructor passes the literal 0 rather than reading this constant.
     */
    public static final int viewTypeTag = 0;
    public final ConstraintLayout rootLayout;
    public final CircleImageView profileImage;
    public final AppCompatImageView badgeImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View divider;

    public ItemSearchLiveSessionBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, CircleImageView circleImageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
        // The third argument is ViewDataBinding's local field count; 0 means no observable fields
        // are registered.
        super(component, view, 0);
        this.rootLayout = constraintLayout;
        this.profileImage = circleImageView;
        this.badgeImage = appCompatImageView;
        this.infoLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.divider = view2;
    }

}
