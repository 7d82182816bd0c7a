/*
 * Butter Knife view binding for LiveVideoSessionFragment. The constructor looks up each required
 * view in the source view, casts it onto the matching fragment field, and attaches debounced click
 * listeners that call fragment methods for scrolling, reminders, more options, the comment box and
 * posting a question. The views that carry listeners are also kept in this object's fields, since
 * three of them have no field on the fragment, so that unbind can detach every listener. unbind
 * clears the fragment's view fields and those listeners, and it may be called only once.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public class LiveVideoSessionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    public LiveVideoSessionFragment target;
    /**
     * Views with click listeners, held so unbind can remove those listeners; the comment edit
     * text, more option and post question views are referenced nowhere else.
     */
    public View commentEditTextView;
    public View moreOptionView;
    public View scrollUpView;
    public View scrollDownView;
    public View postQuestionView;
    public View remindMeView;

    /**
     * target is final so that the anonymous click listeners can call into it.
     */
    public LiveVideoSessionFragment_ViewBinding(final LiveVideoSessionFragment target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException naming the field when the id is absent,
        // and castView throws when the view has another type. A layout missing any of these views
        // therefore fails here, at bind time.
        target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.comment_box, "field 'commentBox'"), R.id.comment_box, "field 'commentBox'", CommentBox.class);
        target.rvFeedComments = Utils.castView(Utils.findRequiredView(source, R.id.rvFeedComments, "field 'rvFeedComments'"), R.id.rvFeedComments, "field 'rvFeedComments'", RecyclerView.class);
        target.tvArticleTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvArticleTitle, "field 'tvArticleTitle'"), R.id.tvArticleTitle, "field 'tvArticleTitle'", TextView.class);
        target.srlQAComment = Utils.castView(Utils.findRequiredView(source, R.id.srlQAComment, "field 'srlQAComment'"), R.id.srlQAComment, "field 'srlQAComment'", SwipeRefreshLayout.class);
        // ivScrollUp is both a field and a click target, so the same view object is stored on the
        // fragment and in scrollUpView.
        View view = Utils.findRequiredView(source, R.id.ivScrollUp, "field 'ivScrollUp' and method 'scrollUp'");
        target.ivScrollUp = Utils.castView(view, R.id.ivScrollUp, "field 'ivScrollUp'", AppCompatImageView.class);
        this.scrollUpView = view;
        // DebouncingOnClickListener drops extra clicks posted within the same frame, so a rapid
        // double tap calls scrollUp once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scrollUp();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ivScrollDown, "field 'ivScrollDown' and method 'scrollDown'");
        target.ivScrollDown = Utils.castView(view2, R.id.ivScrollDown, "field 'ivScrollDown'", AppCompatImageView.class);
        this.scrollDownView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scrollDown();
            }
        });
        target.tvReminderSet = Utils.castView(Utils.findRequiredView(source, R.id.tvReminderSet, "field 'tvReminderSet'"), R.id.tvReminderSet, "field 'tvReminderSet'", TextView.class);
        // The remind-me view is bound the same way as the scroll arrows: a fragment field plus a
        // listener held for unbind.
        View view3 = Utils.findRequiredView(source, R.id.tvRemindMe, "field 'tvRemindMe' and method 'onRemindMe'");
        target.tvRemindMe = Utils.castView(view3, R.id.tvRemindMe, "field 'tvRemindMe'", TextView.class);
        this.remindMeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindMe();
            }
        });
        // vRedDot is kept as a plain View, so no cast is made.
        target.vRedDot = Utils.findRequiredView(source, R.id.vRedDot, "field 'vRedDot'");
        target.rlliveNowLottie = Utils.castView(Utils.findRequiredView(source, R.id.rlliveNowLottie, "field 'rlliveNowLottie'"), R.id.rlliveNowLottie, "field 'rlliveNowLottie'", RelativeLayout.class);
        target.rlLowerPart = Utils.castView(Utils.findRequiredView(source, R.id.rlLowerPart, "field 'rlLowerPart'"), R.id.rlLowerPart, "field 'rlLowerPart'", RelativeLayout.class);
        target.llSaves = Utils.castView(Utils.findRequiredView(source, R.id.ll_saves, "field 'llSaves'"), R.id.ll_saves, "field 'llSaves'", LinearLayout.class);
        target.tvLowerText = Utils.castView(Utils.findRequiredView(source, R.id.tvLowerText, "field 'tvLowerText'"), R.id.tvLowerText, "field 'tvLowerText'", TextView.class);
        target.likeViewSaveCountView = Utils.castView(Utils.findRequiredView(source, R.id.like_view_save_count1, "field 'likeViewSaveCountView'"), R.id.like_view_save_count1, "field 'likeViewSaveCountView'", LikeViewSaveCountView.class);
        // Method-only bindings: no fragment field is set, so this binding holds the only reference
        // to these views.
        View view4 = Utils.findRequiredView(source, R.id.ivMoreOption, "method 'onMoreOptionClicked'");
        this.moreOptionView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreOptionClicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.comment_edit_text, "method 'clicked'");
        this.commentEditTextView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicked();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tvPostQuestion, "method 'eventPostQuestion'");
        this.postQuestionView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.eventPostQuestion();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws instead of clearing twice.
        LiveVideoSessionFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling the fragment's view fields stops it from holding views of a destroyed
            // layout.
            target.commentBox = null;
            target.rvFeedComments = null;
            target.tvArticleTitle = null;
            target.srlQAComment = null;
            target.ivScrollUp = null;
            target.ivScrollDown = null;
            target.tvReminderSet = null;
            target.tvRemindMe = null;
            target.vRedDot = null;
            target.rlliveNowLottie = null;
            target.rlLowerPart = null;
            target.llSaves = null;
            target.tvLowerText = null;
            target.likeViewSaveCountView = null;
            // Removing the listeners drops each view's reference to the fragment held through its
            // anonymous listener.
            this.scrollUpView.setOnClickListener(null);
            this.scrollUpView = null;
            this.scrollDownView.setOnClickListener(null);
            this.scrollDownView = null;
            this.remindMeView.setOnClickListener(null);
            this.remindMeView = null;
            this.moreOptionView.setOnClickListener(null);
            this.moreOptionView = null;
            this.commentEditTextView.setOnClickListener(null);
            this.commentEditTextView = null;
            this.postQuestionView.setOnClickListener(null);
            this.postQuestionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
