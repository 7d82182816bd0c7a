/*
 * Abstract data-binding holder for one layout's views and two nested bindings, emptyState and
 * replyBar. The Impl subclass maps a view array onto the constructor arguments. The constructor
 * passes the binding component and root to ViewDataBinding and copies each argument into its field
 * of the same name. Nothing here reads or changes the views after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

/**
 * Abstract holder that also carries the nested emptyState binding and replyBar. All fields are
 * final and set once.
 */
public abstract class ActivityLiveVideoSessionBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout footerLayout;
    public final ImageView avatar;
    public final RecyclerView commentsList;
    /**
     * In the Impl this comes from slot 27 of the view array, the view mapped from R.id.commentBox.
     */
    public final CommentBox commentBox;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Typed only as View, so any View subclass fits; the Impl fills it from slot 17, mapped from
     * R.id.vRedDot.
     */
    public final View divider;
    public final VectorDrawableTextView likeText;
    public final AppCompatImageView closeIcon;
    public final LikeViewSaveCountView likeView;
    public final VectorDrawableTextView shareText;
    public final TextView titleText;
    public final AppCompatImageView sendIcon;
    /**
     * Player view from the androidyoutubeplayer library; the Impl fills it from slot 7, mapped
     * from R.id.youtvid.
     */
    public final YouTubePlayerView videoPlayer;
    public final TextView dateText;
    /**
     * A nested binding, not a view. The Impl links it with setContainedBinding and forwards
     * invalidateAll, hasPendingBindings, executeBindingsOn and setLifecycleOwner to it. Those
     * forwarding calls have no null check, so it must be non-null.
     */
    public final LayoutScrollButtonsBinding replyBar;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout actionsRow;
    public final CardView bottomCard;
    public final RelativeLayout headerLayout;
    public final SocialTextView descriptionText;
    public final CardView topCard;
    /**
     * The second nested binding, handled the same way as replyBar. The Impl reads it from slot 3
     * of the view array, while replyBar comes from slot 4.
     */
    public final TopStripBinding emptyState;

    /**
     * Matched by position. Same-typed pairs are topCard/bottomCard, closeIcon/sendIcon,
     * headerLayout/footerLayout, titleText/dateText and likeText/shareText, so swapping within a
     * pair compiles but binds the wrong view. commentBox comes first and videoPlayer last.
     */
    public ActivityLiveVideoSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CommentBox commentBox, CardView topCard, CardView bottomCard, TopStripBinding emptyState, AppCompatImageView closeIcon, AppCompatImageView sendIcon, ImageView avatar, LikeViewSaveCountView likeView, LinearLayout actionsRow, RelativeLayout headerLayout, ConstraintLayout bodyLayout, RelativeLayout footerLayout, RecyclerView commentsList, LayoutScrollButtonsBinding replyBar, SwipeRefreshLayout refreshLayout, SocialTextView descriptionText, TextView titleText, TextView dateText, VectorDrawableTextView likeText, VectorDrawableTextView shareText, View divider, YouTubePlayerView videoPlayer) {
        // The final 2 is the local field count, so ViewDataBinding allocates two observable-field
        // listener slots for this binding.
        super(bindingComponent, view, 2);
        // Every field is final, so Java requires each to be assigned exactly once in this
        // constructor; dropping or repeating an assignment fails to compile.
        this.commentBox = commentBox;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.emptyState = emptyState;
        this.closeIcon = closeIcon;
        this.sendIcon = sendIcon;
        this.avatar = avatar;
        this.likeView = likeView;
        this.actionsRow = actionsRow;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.commentsList = commentsList;
        this.replyBar = replyBar;
        this.refreshLayout = refreshLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.divider = divider;
        this.videoPlayer = videoPlayer;
    }
}
