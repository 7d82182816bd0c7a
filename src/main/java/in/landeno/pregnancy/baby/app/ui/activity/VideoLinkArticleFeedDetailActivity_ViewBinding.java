/*
 * Looks up each view VideoLinkArticleFeedDetailActivity needs in an inflated layout, casts it to
 * its declared type and stores it in the activity's fields, then attaches click listeners that
 * forward taps to activity methods. Some views only carry a listener, and others serve both as a
 * field and as a click source. All views with a listener are also kept in this object's own View
 * fields so unbind can detach those listeners later. The constructor must run once the layout
 * holding all these ids exists. unbind then clears the activity's fields, this object's references
 * and every attached listener, and may be called only once per binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public class VideoLinkArticleFeedDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    public VideoLinkArticleFeedDetailActivity target;

    /**
     * Kept so unbind can remove the click listener set on the scroll-up view; the same object is
     * also stored in target.ivScrollUp.
     */
    public View scrollUpView;

    public View scrollDownView;

    /**
     * This view and the ones below hold listeners but have no activity field, so these references
     * are the only handle unbind has to detach them.
     */
    public View clickedView;

    public View postQuestionView;

    public View spamView;

    public View backView;

    public View shareView;

    public View copyView;

    /**
     * Each lookup throws IllegalStateException naming the field or method from its description
     * string when the id is absent from view, and castView throws the same exception when the
     * found view is not of the requested class. Binding therefore stops at the first bad entry,
     * leaving the fields assigned before it in place.
     */
    public VideoLinkArticleFeedDetailActivity_ViewBinding(final VideoLinkArticleFeedDetailActivity target, View view)
    {
        this.target = target;
        // Description strings matter only for error messages: a layout without commentBox fails
        // with a message built from "field 'commentBox'".
        target.commentBox = Utils.castView(Utils.findRequiredView(view, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
        target.llComment = Utils.castView(Utils.findRequiredView(view, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'", LinearLayout.class);
        target.rvFeedComments = Utils.castView(Utils.findRequiredView(view, R.id.rvFeedComments, "field 'rvFeedComments'"), R.id.rvFeedComments, "field 'rvFeedComments'", RecyclerView.class);
        target.tvUserName = Utils.castView(Utils.findRequiredView(view, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvGroupName = Utils.castView(Utils.findRequiredView(view, R.id.tvGroupName, "field 'tvGroupName'"), R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        target.timeComment = Utils.castView(Utils.findRequiredView(view, R.id.timeComment, "field 'timeComment'"), R.id.timeComment, "field 'timeComment'", TextView.class);
        target.ivUserimg = Utils.castView(Utils.findRequiredView(view, R.id.ivUserimg, "field 'ivUserimg'"), R.id.ivUserimg, "field 'ivUserimg'", CircleImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llUserData = Utils.castView(Utils.findRequiredView(view, R.id.llUserData, "field 'llUserData'"), R.id.llUserData, "field 'llUserData'", LinearLayout.class);
        target.srlQAComment = Utils.castView(Utils.findRequiredView(view, R.id.srlQAComment, "field 'srlQAComment'"), R.id.srlQAComment, "field 'srlQAComment'", SwipeRefreshLayout.class);
        target.ivMoreOptions = Utils.castView(Utils.findRequiredView(view, R.id.ivMoreOptions, "field 'ivMoreOptions'"), R.id.ivMoreOptions, "field 'ivMoreOptions'", AppCompatImageView.class);
        // One lookup serves both the field and the listener, and its description names both uses
        // so an error reports each.
        View scrollUp = Utils.findRequiredView(view, R.id.ivScrollUp, "field 'ivScrollUp' and method 'scrollUp'");
        target.ivScrollUp = Utils.castView(scrollUp, R.id.ivScrollUp, "field 'ivScrollUp'", AppCompatImageView.class);
        // Kept here because unbind nulls target.ivScrollUp first and still needs this view
        // afterwards to remove its listener.
        scrollUpView = scrollUp;
        scrollUp.setOnClickListener(new ScrollUpListener(target));
        // Same field-plus-listener pattern as scroll-up, applied to the scroll-down control.
        View scrollDown = Utils.findRequiredView(view, R.id.ivScrollDown, "field 'ivScrollDown' and method 'scrollDown'");
        target.ivScrollDown = Utils.castView(scrollDown, R.id.ivScrollDown, "field 'ivScrollDown'", AppCompatImageView.class);
        scrollDownView = scrollDown;
        scrollDown.setOnClickListener(new ScrollDownListener(target));
        target.ivUserBadge = Utils.castView(Utils.findRequiredView(view, R.id.ivUserBadge, "field 'ivUserBadge'"), R.id.ivUserBadge, "field 'ivUserBadge'", AppCompatImageView.class);
        target.tvEndorsedBy = Utils.castView(Utils.findRequiredView(view, R.id.tvEndorsedBy, "field 'tvEndorsedBy'"), R.id.tvEndorsedBy, "field 'tvEndorsedBy'", TextView.class);
        target.rlFeatured = Utils.castView(Utils.findRequiredView(view, R.id.rlFeatured, "field 'rlFeatured'"), R.id.rlFeatured, "field 'rlFeatured'", LinearLayout.class);
        target.rlFooterCta = Utils.castView(Utils.findRequiredView(view, R.id.rlFooterCta, "field 'rlFooterCta'"), R.id.rlFooterCta, "field 'rlFooterCta'", RelativeLayout.class);
        target.tvFooterCta = Utils.castView(Utils.findRequiredView(view, R.id.tvFooterCta, "field 'tvFooterCta'"), R.id.tvFooterCta, "field 'tvFooterCta'", TextView.class);
        target.btnFooterCta = Utils.castView(Utils.findRequiredView(view, R.id.btnFooterCta, "field 'btnFooterCta'"), R.id.btnFooterCta, "field 'btnFooterCta'", Button.class);
        target.llDeletedPost = Utils.castView(Utils.findRequiredView(view, R.id.llDeletedPost, "field 'llDeletedPost'"), R.id.llDeletedPost, "field 'llDeletedPost'", LinearLayout.class);
        target.rlMainLayout = Utils.castView(Utils.findRequiredView(view, R.id.rlMainLayout, "field 'rlMainLayout'"), R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
        target.tvGoToHome = Utils.castView(Utils.findRequiredView(view, R.id.tvGoToHome, "field 'tvGoToHome'"), R.id.tvGoToHome, "field 'tvGoToHome'", VectorDrawableTextView.class);
        target.youtube_player_view = Utils.castView(Utils.findRequiredView(view, R.id.youtube_player_view, "field 'youtube_player_view'"), R.id.youtube_player_view, "field 'youtube_player_view'", YouTubePlayerView.class);
        target.ivVideoThumbnail = Utils.castView(Utils.findRequiredView(view, R.id.ivVideoThumbnail, "field 'ivVideoThumbnail'"), R.id.ivVideoThumbnail, "field 'ivVideoThumbnail'", ImageView.class);
        target.progressBg = Utils.castView(Utils.findRequiredView(view, R.id.progressBg, "field 'progressBg'"), R.id.progressBg, "field 'progressBg'", RelativeLayout.class);
        // From here on, views are found only for their click handlers: each is looked up without a
        // cast, stored in a binding field and given a listener built around target.
        clickedView = Utils.findRequiredView(view, R.id.backBtn, "method 'clicked'");
        clickedView.setOnClickListener(new ClickedListener(target));
        postQuestionView = Utils.findRequiredView(view, R.id.tvPostQuestion, "method 'eventPostQuestion'");
        postQuestionView.setOnClickListener(new PostQuestionListener(target));
        spamView = Utils.findRequiredView(view, R.id.ivShareFeed, "method 'eventSpam1'");
        spamView.setOnClickListener(new Spam1Listener(target));
        backView = Utils.findRequiredView(view, R.id.tvback, "method 'tvback'");
        backView.setOnClickListener(new TvbackListener(target));
        shareView = Utils.findRequiredView(view, R.id.ivShareArticleFeedDetail, "method 'Share'");
        shareView.setOnClickListener(new ShareListener(target));
        copyView = Utils.findRequiredView(view, R.id.ivCopyFeedDetail, "method 'copy'");
        copyView.setOnClickListener(new CopyListener(target));
    }

    /**
     * Clears bindings exactly once: a second call finds target null and throws
     * IllegalStateException("Bindings already cleared.").
     */
    @Override
    public final void unbind()
    {
        VideoLinkArticleFeedDetailActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // Cleared first so any later call trips the guard above, which also keeps the listener
            // removals below from running on view fields already set to null.
            this.target = null;
            // Nulling each field drops the activity's references to the layout's views, so any
            // later use of them in the activity finds null.
            target.commentBox = null;
            target.llComment = null;
            target.rvFeedComments = null;
            target.tvUserName = null;
            target.tvGroupName = null;
            target.timeComment = null;
            target.ivUserimg = null;
            target.tvTitle = null;
            target.llUserData = null;
            target.srlQAComment = null;
            target.ivMoreOptions = null;
            target.ivScrollUp = null;
            target.ivScrollDown = null;
            target.ivUserBadge = null;
            target.tvEndorsedBy = null;
            target.rlFeatured = null;
            target.rlFooterCta = null;
            target.tvFooterCta = null;
            target.btnFooterCta = null;
            target.llDeletedPost = null;
            target.rlMainLayout = null;
            target.tvGoToHome = null;
            target.youtube_player_view = null;
            target.ivVideoThumbnail = null;
            target.progressBg = null;
            // Each listener is removed before its reference is dropped; the listener holds the
            // activity, so leaving it on the view would keep the activity reachable from that
            // view.
            scrollUpView.setOnClickListener(null);
            scrollUpView = null;
            scrollDownView.setOnClickListener(null);
            scrollDownView = null;
            clickedView.setOnClickListener(null);
            clickedView = null;
            postQuestionView.setOnClickListener(null);
            postQuestionView = null;
            spamView.setOnClickListener(null);
            spamView = null;
            backView.setOnClickListener(null);
            backView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            copyView.setOnClickListener(null);
            copyView = null;
            return;
        }
    }
}
