/*
 * Declares an abstract binding that a concrete post-layout binding extends, keeping the seventeen
 * references its constructor receives in public final fields. The subclass resolves the views and
 * hands them up in one constructor call. This class only stores them and passes the binding
 * component and root on to ViewDataBinding. Nothing here reads or reassigns the fields afterwards,
 * so each reference is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

/**
 * Holds final references to a post's views. userHeader is a nested LayoutAdStripCommunityBinding, not a View.
 */
public abstract class ItemVideoDetailLikeViewShareBinding extends androidx.databinding.ViewDataBinding {
    public final ClinicRepostView clinicRepost;
    public final CustomPostView customPost;
    public final AppCompatImageView iconLike;
    public final AppCompatImageView iconComment;
    public final AppCompatImageView iconShare;
    public final LayoutAdStripCommunityBinding userHeader;
    public final LikeViewSaveCountView likeSaveCount;
    public final LinearLayout bottomBar;
    public final LinearLayout actionsRow;
    public final LinearLayout footerRow;
    public final ProductRepostView productRepost;
    public final ReactionView reactions;
    public final SocialTextView captionText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView titleText;
    public final WebView contentWeb;

    /**
     * Views are passed by position. Three AppCompatImageView, three LinearLayout and three
     * TextView parameters sit next to each other. A swapped pair still compiles but lands in the
     * wrong field, so keep subclass calls in this order.
     */
    public ItemVideoDetailLikeViewShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ClinicRepostView clinicRepost, CustomPostView customPost, AppCompatImageView iconLike, AppCompatImageView iconComment, AppCompatImageView iconShare, LayoutAdStripCommunityBinding userHeader, LikeViewSaveCountView likeSaveCount, LinearLayout bottomBar, LinearLayout actionsRow, LinearLayout footerRow, ProductRepostView productRepost, ReactionView reactions, SocialTextView captionText, TextView timeText, TextView nameText, TextView titleText, WebView contentWeb) {
        // Passes 1 as the third argument, where the plain-view bases pass 0. This is the one base
        // here whose fields include a nested binding.
        super(bindingComponent, root, 1);
        // Each argument is assigned directly, with no null check, so a null passed by the subclass
        // stays null in its field.
        this.clinicRepost = clinicRepost;
        this.customPost = customPost;
        this.iconLike = iconLike;
        this.iconComment = iconComment;
        this.iconShare = iconShare;
        // Stored as a binding object, so callers reach the header's views through that binding's
        // own fields rather than through this class.
        this.userHeader = userHeader;
        this.likeSaveCount = likeSaveCount;
        this.bottomBar = bottomBar;
        this.actionsRow = actionsRow;
        this.footerRow = footerRow;
        this.productRepost = productRepost;
        this.reactions = reactions;
        this.captionText = captionText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.contentWeb = contentWeb;
    }

}
