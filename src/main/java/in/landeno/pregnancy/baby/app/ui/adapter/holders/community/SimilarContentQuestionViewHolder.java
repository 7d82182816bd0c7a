/*
 * Binds one similar-question card. handleCard logs a served event, then fills the question text,
 * an optional answer preview, the featured badge, the pregnancy stage and the answer count. It
 * switches to denser styling when the host class is HomeNewArticleDetailsActivity and ends by
 * installing a RepostClickListener on the card root. The constructor looks up every view from
 * itemView, so it must run before any bind. Each handleCard call rewrites the answer, badge,
 * stage, count and click state, so a recycled holder does not keep these from an earlier item.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.RepostClickListener;

public class SimilarContentQuestionViewHolder extends RecyclerView.ViewHolder {
    private TextView tvQuestion, rqCommentCount, tvPregTime, tvFeatured, tvAnswer, tvAnswerA, tvStage,
        tvCommentCount, tvTitle;
    /**
     * Compared case-insensitively with "HomeNewArticleDetailsActivity" to choose the
     * article-detail styling.
     */
    public String className;
    private View articleNextViewLine;
    /**
     * Cast to AnalyticsTracker on use; handleCard calls it without a null check, so it must be set
     * before binding.
     */
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    private View viewTop;

    public ConstraintLayout cl_main;

    public SimilarContentQuestionViewHolder(View itemView,
                                            FirebaseAnalyticsUtil firebaseAnalyticsUtil,
                                            String className) {
        super(itemView);
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.className = className;
        tvQuestion = itemView.findViewById(R.id.tvQuestion);
        tvTitle = itemView.findViewById(R.id.tv_title);
        viewTop = itemView.findViewById(R.id.viewTop);
        cl_main = itemView.findViewById(R.id.cl_main);
        rqCommentCount = itemView.findViewById(R.id.rqCommentCount);
        tvPregTime = itemView.findViewById(R.id.tvPregTime);
        tvFeatured = itemView.findViewById(R.id.tvFeatured);
        tvAnswer = itemView.findViewById(R.id.tv_answer);
        tvAnswerA = itemView.findViewById(R.id.tv_answer_a);
        tvStage = itemView.findViewById(R.id.tvStage);
        tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
        articleNextViewLine = itemView.findViewById(R.id.articleNextViewLine);
    }

    public void handleCard(
        GenericRepost repost,
        boolean allowPost,
        CommonFeedV2Outer commonFeedV2Outer,
        String screen,
        int position,
        String title,
        int size
    ) {
        int comments;
        String pregnancyTime = "";
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentServed(commonFeedV2Outer.getFeedId(),
            repost.getDeeplink_value(), screen);
        if (repost.getTitle() != null && !repost.getTitle().isEmpty()) {
            tvTitle.setText("Q. " + repost.getTitle());
            tvQuestion.setText(repost.getTitle());
        }
        // The body wins over the title: when both are present, the body overwrites the text set
        // just above. When neither is present, the views keep whatever an earlier bind left.
        if (repost.getBody() != null) {
            tvTitle.setText("Q. " + repost.getBody());
            tvQuestion.setText(repost.getBody());
        }

        if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity")) {
            // The styling applies only when the context resolves to an Activity that is not
            // finishing.
            if (tvQuestion.getContext() != null &&
                !HomeCardUtils.getActivityFromContext(tvQuestion.getContext()).isFinishing()) {
                tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tvStage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tvPregTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

                // scaledDensity converts sp to px including the user's font scale; for example, a
                // value of 2.0 gives 14px of extra line spacing.
                float px = tvQuestion.getContext().getResources()
                    .getDisplayMetrics().scaledDensity * 7f; // 7sp to px
                tvQuestion.setLineSpacing(px, 1f);

                // Hides the divider on the last card (for example, position 4 when size is 5).
                // INVISIBLE keeps the divider's space, so the row height does not shift.
                if (position == size - 1) {
                    articleNextViewLine.setVisibility(View.INVISIBLE);
                } else {
                    articleNextViewLine.setVisibility(View.VISIBLE);
                }
                // These padding values are raw pixels, not dp.
                cl_main.setPadding(5, 0, 5, 0);
            }
        }

        if (repost.getMessage() != null && !repost.getMessage().isEmpty()) {
            tvAnswer.setText(repost.getMessage());
            tvAnswerA.setVisibility(View.VISIBLE);
            tvAnswer.setVisibility(View.VISIBLE);
        } else {
            tvAnswerA.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.GONE);
        }
        if (repost.isIs_hec()) {
            tvFeatured.setVisibility(View.VISIBLE);
        } else {
            tvFeatured.setVisibility(View.INVISIBLE);
        }
        // weekPreg is read as "label (stage)": all ")" characters are stripped and the text after
        // the first "(" is kept, so "Week 12 (Trimester 2)" gives "Trimester 2". Without a "(",
        // split returns one element and the index throws; the catch then leaves pregnancyTime
        // empty.
        try {
            if (repost.getAsker_data() != null &&
                repost.getAsker_data().getWeekPreg() != null &&
                !repost.getAsker_data().getWeekPreg().isEmpty())
                pregnancyTime =
                    repost.getAsker_data().getWeekPreg().replaceAll("\\)", "").split("\\(", 2)[1];
        } catch (Exception ignore) {
        }
        if (pregnancyTime.isEmpty()) {
            tvPregTime.setVisibility(View.GONE);
        } else {
            tvPregTime.setVisibility(View.VISIBLE);
        }
        // The prefixed text is set even while the view is hidden, and tvStage gets the bare stage,
        // which may be empty.
        tvPregTime.setText("Asked when ".concat(pregnancyTime));
        tvStage.setText(pregnancyTime);
        comments = repost.getCommentCount();
        // Zero shows a prompt string. One uses the singular format resource, and any other count,
        // including a negative one, uses the plural resource; both formats are filled through
        // String.format.
        if (comments == 0) {
            rqCommentCount.setText(R.string.text_be_the_1st_one_to_answer);
            tvCommentCount.setText(R.string.text_be_the_1st_one_to_answer);
        } else if (comments == 1) {
            rqCommentCount.setText(String.format(rqCommentCount.getContext().getString(R.string.text_d_answer_que), comments));
            tvCommentCount.setText(String.format(tvCommentCount.getContext().getString(R.string.text_d_answer_que), comments));
        } else {
            rqCommentCount.setText(String.format(rqCommentCount.getContext().getString(R.string.text_d_answers_que), comments));
            tvCommentCount.setText(String.format(tvCommentCount.getContext().getString(R.string.text_d_answers_que), comments));
        }
        // The listener captures repost, title, position, feed and screen from this bind, and
        // selector 2. Each bind replaces the listener, so clicks always use the latest item.
        cl_main.setOnClickListener(new RepostClickListener(
            SimilarContentQuestionViewHolder.this, repost, title,
            position, commonFeedV2Outer, screen, 2
        ));
    }
}
