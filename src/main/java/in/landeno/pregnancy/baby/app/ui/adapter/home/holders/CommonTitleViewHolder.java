/*
 * Binds a home-feed title header. The constructors look up the views. handleUI fills the title and
 * description from ResponseListFetchHomeCards, then shows or hides the background, today's date, a
 * view-all link and an image according to flags fixed at construction. The short constructor
 * leaves every flag false, so its header shows only text and the image. setLoadingView toggles a
 * loading overlay on its own, independent of handleUI.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

import app.analytics.params.HomeCardUtils;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;
import app.dates.CommonUtils;

import java.util.Calendar;

public class CommonTitleViewHolder extends RecyclerView.ViewHolder {
    boolean fromProduct = false;
    private FrameLayout flMain;
    private TextView title;
    private TextView description;
    private AppCompatImageView ivImage;
    private TextView tvDate;
    private AppCompatImageView ivBackground;
    private RelativeLayout rlLoading;
    private TextView tv_month;
    private RelativeLayout titleClMain;
    /**
     * This is null until handleUI runs, and each bind replaces it with the instance passed in.
     */
    public SharedPreferencesUtil sharedPreferencesUtil;
    private boolean showBackground = false;
    private boolean showDate = false;
    private boolean showViewAll = false;
    private TextView tv_viewAllTopics;
    private TextView tv_day;
    private TextView tvdate;
    private ConstraintLayout dateCl;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public CommonTitleViewHolder(@NonNull View itemView,
                                 FirebaseAnalyticsUtil firebaseAnalyticsUtil
                                 ) {
        super(itemView);
        flMain = (FrameLayout) itemView.findViewById(R.id.flMain);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        description = (TextView) itemView.findViewById(R.id.tv_description);
        ivImage = (AppCompatImageView) itemView.findViewById(R.id.ivImage);
        tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        ivBackground = (AppCompatImageView) itemView.findViewById(R.id.ivBackground);
        rlLoading = (RelativeLayout) itemView.findViewById(R.id.rl_loading);
        tv_month = (TextView) itemView.findViewById(R.id.tv_month);
        titleClMain = (RelativeLayout) itemView.findViewById(R.id.titleClMain);
        tv_viewAllTopics = (TextView) itemView.findViewById(R.id.tv_viewAllTopics);
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;

    }

    /**
     * The flags set here stay fixed for the holder's life, and handleUI reads them on every bind.
     */
    public CommonTitleViewHolder(@NonNull View itemView,
                                 boolean showBackground,
                                 boolean showDate,
                                 boolean showViewAll,
                                 boolean fromProduct,
                                 FirebaseAnalyticsUtil firebaseAnalyticsUtil
                                 ) {
        super(itemView);
        flMain = (FrameLayout) itemView.findViewById(R.id.flMain);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        description = (TextView) itemView.findViewById(R.id.tv_description);
        ivImage = (AppCompatImageView) itemView.findViewById(R.id.ivImage);
        ivBackground = (AppCompatImageView) itemView.findViewById(R.id.ivBackground);
        tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        rlLoading = (RelativeLayout) itemView.findViewById(R.id.rl_loading);
        tv_month = (TextView) itemView.findViewById(R.id.tv_month);
        this.showBackground = showBackground;
        this.showDate = showDate;
        titleClMain = (RelativeLayout) itemView.findViewById(R.id.titleClMain);
        tv_viewAllTopics = (TextView) itemView.findViewById(R.id.tv_viewAllTopics);
        this.showViewAll = showViewAll;
        this.fromProduct = fromProduct;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;

    }

    public void setLoadingView(boolean fetching) {
        if (fetching) {
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
        }
    }

    public void handleUI(ResponseListFetchHomeCards cards, SharedPreferencesUtil sharedPreferencesUtil) {
        this.sharedPreferencesUtil = sharedPreferencesUtil;

        // Each branch below sets visibility both ways, because the holder can be rebound to other
        // cards.
        titleClMain.setVisibility(View.VISIBLE);
        if(showBackground){
            ivBackground.setVisibility(View.VISIBLE);
            // Only this branch sets flMain's background; the other branch hides ivBackground and
            // leaves flMain unchanged.
            flMain.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.ic_digest_background));
        }else {
            ivBackground.setVisibility(View.GONE);
        }

        title.setText(cards.getTitle());
        description.setText(cards.getDescription());

        if(showDate){
            tvDate.setVisibility(View.VISIBLE);
            // Uses today's date from the device calendar, formatted by CommonUtils.formatCalendar
            // with style 10.
            tvDate.setText(CommonUtils.formatCalendar(Calendar.getInstance(), 10));
        }else {
            tvDate.setVisibility(View.GONE);
        }
        if (showViewAll){
            tv_viewAllTopics.setVisibility(View.VISIBLE);
            // fromProduct chooses only the link text; both cases get the same click listener.
            if(fromProduct){
                tv_viewAllTopics.setText(R.string.text_view_all_lower_case);
            }else {
                tv_viewAllTopics.setText(R.string.text_view_all_topics);
            }
            tv_viewAllTopics.setOnClickListener(new HomeCardClickListener2(this, cards, 0));
        }else {
            tv_viewAllTopics.setVisibility(View.GONE);
        }

        // An image loads only for a non-empty URL and a host activity that is not finishing, so
        // Glide is not started for a closing screen.
        if (cards.getImage() != null && !cards.getImage().isEmpty()) {
            if (this.itemView.getContext() != null && HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing() == false) {
                // Requests the image at ivImage's current width and height, caches the decoded
                // resource on disk and fits it inside the view. ArticleImageLoadListener gets this
                // holder and the card for its load callbacks.
                Glide.with(this.itemView.getContext()).load(cards.getImage()).override(ivImage.getWidth(), ivImage.getHeight()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()).listener(new ArticleImageLoadListener(this,cards,9)).into(ivImage);
            }

        } else {
            // Cancels any load still bound to ivImage and blanks it, so a rebound row does not
            // keep the previous card's picture.
            Glide.with(this.itemView.getContext()).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
    }
}
