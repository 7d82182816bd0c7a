/*
 * Abstract binding for a live session card. It holds eighteen views as final fields, each assigned
 * once in the constructor, and passes a local field count of 0, so it observes nothing. Concrete
 * subclasses pass the views in. The static inflate() helper inflates item_view_live_session
 * through DataBindingUtil without attaching the result to the parent, then casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public abstract class ItemViewLiveSessionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These fields are final and set only in the constructor, so after creation a binding cannot
     * be pointed at other views.
     */
    public final CircularImageView avatarImage;    public final CardView cardView;    public final AppCompatImageView badgeIcon;    public final LikeViewSaveCountView likeSaveCount;    public final LinearLayout footerLayout;    public final TextView countText;    public final LottieAnimationView animationView;    public final LinearLayout statsLayout;    public final AppCompatImageView thumbnailImage;    public final TextView hostText;    public final View dividerBottom;    public final TextView titleText;    public final View dividerTop;    public final View dividerMiddle;    public final TextView dateText;    public final TextView statusText;    public final TextView priceText;    public final TextView timeText;

    /**
     * Parameter order does not follow field order. card comes first, text goes to titleText,
     * countLabel to countText, and the dividers come last as bottom, top, middle. Swapping
     * same-typed arguments compiles but binds the wrong views.
     */
    public ItemViewLiveSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView card,
 CircularImageView avatar,
 AppCompatImageView icon,
 LikeViewSaveCountView count,
 LottieAnimationView lottie,
 LinearLayout footer,
 LinearLayout stats,
 AppCompatImageView thumb,
 TextView countLabel,
 TextView host,
 TextView text,
 TextView dateLabel,
 TextView statusLabel,
 TextView priceLabel,
 TextView timing,
 View bottomDivider,
 View topDivider,
 View middleDivider) {
        super(bindingComponent, root, 0);
        // Each assignment follows the parameter name. For example, card, the first view argument,
        // goes to cardView, which is declared second.
        this.cardView = card;
 this.avatarImage = avatar;
 this.badgeIcon = icon;
 this.likeSaveCount = count;
 this.animationView = lottie;
 this.footerLayout = footer;
 this.statsLayout = stats;
 this.thumbnailImage = thumb;
 this.countText = countLabel;
 this.hostText = host;
 this.titleText = text;
 this.dateText = dateLabel;
 this.statusText = statusLabel;
 this.priceText = priceLabel;
 this.timeText = timing;
 this.dividerBottom = bottomDivider;
 this.dividerTop = topDivider;
 this.dividerMiddle = middleDivider;
    }

    /**
     * Casts whatever androidx.databinding.DataBindingUtil.c yields for item_view_live_session; any other binding type there
     * throws ClassCastException.
     */
    public static ItemViewLiveSessionBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Because attachToParent is false, root only supplies layout parameters, and the caller
        // must add the returned binding's root view to a parent itself.
        return (ItemViewLiveSessionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_view_live_session, root, false);
    }
}
