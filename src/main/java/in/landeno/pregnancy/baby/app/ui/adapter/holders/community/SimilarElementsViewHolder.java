/*
 * Binds one similar-content section together with a one-time bottom ad, a product banner for the
 * parent feed's generic repost, and several click targets. Both bind methods build a
 * SimilarContentAdapter over the section data, reset scroll listeners and wire
 * SimilarElementClickListener instances with distinct selectors. Only handleNew logs section and
 * card impressions. The ad request is guarded by isTopMostAdded, so it runs once per holder, while
 * everything else is rewritten on every bind. Feed, analytics, source screen and host class are
 * fixed at construction, tying each holder instance to one parent feed item.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.LayoutSimilarElementBinding;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.SimilarElement;
import in.landeno.pregnancy.baby.app.ui.adapter.SimilarContentAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.AdManagerLoader;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * Binds one section of similar content into LayoutSimilarElementBinding. handle fills the rvTopics layout
 * and handleNew fills the rvItems layout.
 */
public class SimilarElementsViewHolder extends RecyclerView.ViewHolder {
    LayoutSimilarElementBinding binding;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private int contentId;
    private String comingFrom;
    /**
     * May be null; the banner block then skips itself, while fireEvents relies on its catch.
     */
    CommonFeedV2Outer commonFeedV2Outer;
    /**
     * Compared with "HomeNewArticleDetailsActivity" in handleNew and passed on to each adapter.
     */
    String className;
    /**
     * Boxed flag starting false. The first bind sets it, so later binds, including rebinds after
     * recycling, do not request the ad again for this holder.
     */
    private Boolean isTopMostAdded = false;

    public SimilarElementsViewHolder(LayoutSimilarElementBinding binding,
                                     FirebaseAnalyticsUtil firebaseAnalyticsUtil,
                                     String comingFrom, CommonFeedV2Outer commonFeedV2Outer,
                                     String className) {
        super(binding.getRoot());
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.commonFeedV2Outer = commonFeedV2Outer;
        this.comingFrom = comingFrom;
        this.className = className;
    }

    public void handle(SimilarElement similarElement, boolean userPregnant,
                       boolean isBlogPost, SharedPreferencesUtil sharedPreferencesUtil) {

        // The ad loads into binding.includedDetails; because the flag lives on the holder, a
        // recycled holder keeps the ad it loaded first.
        if (!isTopMostAdded) {
            isTopMostAdded = true;
            AdManagerLoader.loadAdManagerAd(itemView.getContext(), binding.includedDetails,
                "/YOUR_NETWORK_CODE/android_questionDetailBottom", firebaseAnalyticsUtil, sharedPreferencesUtil);

        }
        binding.tvTitle.setText(similarElement.getTitle());
        if (similarElement.getData() != null) {
            // Each item resets the layout manager and header visibility, so the last item's type
            // wins: data [product, article] ends vertical with the header hidden. A null getType()
            // throws here. With empty or null data, the previous layout manager stays.
            for (int i = 0; i < similarElement.getData().size(); i++) {
                if (similarElement.getData().get(i).getType().equalsIgnoreCase("product")) {
                    WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL);
                    binding.rvTopics.setLayoutManager(mLinearLayoutManager);
                    binding.tvAction.setVisibility(View.VISIBLE);
                    binding.viewDivider.setVisibility(View.VISIBLE);
                    binding.rlHeader.setVisibility(View.VISIBLE);
                } else {
                    WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
                    binding.rvTopics.setLayoutManager(mLinearLayoutManager);
                    binding.tvAction.setVisibility(View.GONE);
                    binding.viewDivider.setVisibility(View.GONE);
                    binding.rlHeader.setVisibility(View.GONE);
                }
            }
        }
        // Data is passed even when null, and the section title is handed to the adapter together
        // with the feed and screen context.
        RecyclerView.Adapter adapter = new SimilarContentAdapter(similarElement.getData(),
            firebaseAnalyticsUtil, comingFrom, commonFeedV2Outer, similarElement.getTitle(), className);
        binding.rvTopics.setAdapter(adapter);
        // With nested scrolling off, the inner list moves with the enclosing scroll container
        // instead of scrolling on its own.
        binding.rvTopics.setNestedScrollingEnabled(false);
        // Clearing first stops repeated binds from stacking listeners on the same RecyclerView.
        binding.rvTopics.clearOnScrollListeners();
        binding.rvTopics.addOnScrollListener(new SimilarContentScrollListener(1));
        // The ad frame is shown only to pregnant users on non-blog content; the same rule gates
        // the product banner below.
        if (userPregnant && !isBlogPost) {
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            binding.frameContainer.setVisibility(View.GONE);
        }
        // Product banner for the parent feed's generic repost: an optional image, the repost title
        // in tvDate, and a label reading clinic or store.
        if (commonFeedV2Outer != null) {
            if (commonFeedV2Outer.getGeneric_repost() != null) {
                if (commonFeedV2Outer.getGeneric_repost().getImage_url() != null) {
                    binding.imageIcon.setVisibility(View.VISIBLE);
                    String imageUrl = commonFeedV2Outer.getGeneric_repost().getImage_url();
                    GlideImageModel glideImageModel = new GlideImageModel(
                        imageUrl,
                        0.2f,
                        R.drawable.pattern,
                        R.drawable.pattern, true,
                        null,
                        false
                    );
                    // This is a plain substring test, so any URL containing ".gif", such as
                    // "a.gif?w=200", goes through loadGif; all other URLs use loadImageOrGif.
                    if (commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif")) {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(binding.imageIcon, glideImageModel);
                    } else {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.imageIcon, glideImageModel);
                    }
                } else {
                    binding.imageIcon.setVisibility(View.GONE);
                }
                binding.tvDate.setText(commonFeedV2Outer.getGeneric_repost().getTitle());
                if (userPregnant && !isBlogPost) {
                    binding.layoutRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutRoot.setVisibility(View.GONE);
                }
                // The "clinic" check is a case-sensitive substring test, so a product type such as
                // "clinic_visit" selects the clinic label.
                if (commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getProductType() != null && commonFeedV2Outer.getGeneric_repost().getProductType().contains("clinic")) {
                    binding.tvLabel.setText(itemView.getContext().getResources().getString(R.string.text_view_in_clinic));
                } else {
                    binding.tvLabel.setText(itemView.getContext().getResources().getString(R.string.text_view_in_store));
                }
                // Selector 3 here and 0 in handleNew let SimilarElementClickListener tell which
                // bind path set up the banner click.
                binding.layoutRoot.setOnClickListener(new SimilarElementClickListener(
                    this, 3
                ));
            }
        }

        // The header click is wired on every bind, even when rlHeader is hidden for non-product
        // sections.
        binding.rlHeader.setOnClickListener(new SimilarElementClickListener(
            this, 4
        ));
    }

    /**
     * Logs one section impression, then one card impression per non-null item with its index. Any
     * exception, including one from a null list or a null feed, goes to Crashlytics, so a logging
     * failure does not interrupt the bind.
     */
    private void fireEvents(ArrayList<GenericRepost> similarElement, String title) {
        try {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSectionImpressionInDetail(commonFeedV2Outer.getFeedId(),
                commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getContent_type(), title);
            for (int i = 0; i < similarElement.size(); i++) {
                // Null entries are skipped but keep their place in the index, so [a, null, b] logs
                // b at index 2.
                if (similarElement.get(i) != null) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackCardImpressionInDetail(commonFeedV2Outer.getContent_id()
                        , commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getContent_type(),
                        title, similarElement.get(i).getTitle(), similarElement.get(i).getId(), i);
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public void handleNew(SimilarElement similarElement, boolean userPregnant,
                          boolean isBlogPost, SharedPreferencesUtil sharedPreferencesUtil) {

        if (!isTopMostAdded) {
            isTopMostAdded = true;
            AdManagerLoader.loadAdManagerAd(itemView.getContext(), binding.includedDetails,
                "/YOUR_NETWORK_CODE/android_questionDetailBottom", firebaseAnalyticsUtil, sharedPreferencesUtil);
        }

        // handleNew replaces the main title with tvSubtitle, showing the section title in mixed
        // case.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvSubtitle.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setAllCaps(false);
        binding.tvSubtitle.setText(similarElement.getTitle());


        // The article-detail host gets square banner corners and a white action strip.
        if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity")) {
            binding.cardBanner.setRadius(0F);
            binding.layoutActions.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        }

        // Records whether a subtitle exists so the block after the type loop can override the
        // visibilities that loop sets.
        Boolean haveSubTitle = false;
        if (similarElement.getSubTitle() != null && !similarElement.getSubTitle().isEmpty()) {
            binding.tvCount.setText(similarElement.getSubTitle());
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setAllCaps(false);
            binding.cardPhoto.setVisibility(View.VISIBLE);
            haveSubTitle = true;
        }

        binding.firstView.setVisibility(View.VISIBLE);
        binding.cardOffer.setVisibility(View.GONE);
        binding.cardBanner.setVisibility(View.VISIBLE);

        if (similarElement.getData() != null) {
            // As in handle, the last item's type decides, matched case-insensitively. "Videos"
            // gives a horizontal list with message, top line and footer hidden. "product" gives a
            // horizontal list with all three shown. Any other type gives a vertical list with all
            // three hidden.
            for (int i = 0; i < similarElement.getData().size(); i++) {
                if (similarElement.getData().get(i).getType().equalsIgnoreCase("Videos")) {
                    WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL);
                    binding.rvItems.setLayoutManager(mLinearLayoutManager);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.viewTop.setVisibility(View.GONE);
                    binding.rlFooter.setVisibility(View.GONE);
                } else if (similarElement.getData().get(i).getType().equalsIgnoreCase("product")) {
                    WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL);
                    binding.rvItems.setLayoutManager(mLinearLayoutManager);
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.viewTop.setVisibility(View.VISIBLE);
                    binding.rlFooter.setVisibility(View.VISIBLE);
                } else {
                    WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
                    binding.rvItems.setLayoutManager(mLinearLayoutManager);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.viewTop.setVisibility(View.GONE);
                    binding.rlFooter.setVisibility(View.GONE);
                }
            }
        }

        // This runs after the loop, so a subtitle hides the footer and top line even for product
        // sections and keeps the photo card visible.
        if (haveSubTitle) {
            binding.cardPhoto.setVisibility(View.VISIBLE);
            binding.rlFooter.setVisibility(View.GONE);
            binding.viewTop.setVisibility(View.GONE);
            binding.firstView.setVisibility(View.VISIBLE);
        }

        RecyclerView.Adapter adapter = new SimilarContentAdapter(similarElement.getData(),
            firebaseAnalyticsUtil, comingFrom, commonFeedV2Outer, similarElement.getTitle(), className);
        binding.rvItems.setAdapter(adapter);
        binding.rvItems.setNestedScrollingEnabled(false);

        // Impressions are logged on every handleNew call, so rebinding the same section logs them
        // again.
        fireEvents(similarElement.getData(), similarElement.getTitle());
        binding.rvItems.clearOnScrollListeners();
        binding.rvItems.addOnScrollListener(new SimilarContentScrollListener(0));
        if (userPregnant && !isBlogPost) {
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            binding.frameContainer.setVisibility(View.GONE);
        }
        if (commonFeedV2Outer != null) {
            if (commonFeedV2Outer.getGeneric_repost() != null) {
                if (commonFeedV2Outer.getGeneric_repost().getImage_url() != null) {
                    binding.imageIcon.setVisibility(View.VISIBLE);
                    String imageUrl = commonFeedV2Outer.getGeneric_repost().getImage_url();
                    GlideImageModel glideImageModel = new GlideImageModel(
                        imageUrl,
                        0.2f,
                        R.drawable.pattern,
                        R.drawable.pattern, true,
                        null,
                        false
                    );
                    if (commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif")) {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(binding.imageIcon, glideImageModel);
                    } else {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.imageIcon, glideImageModel);
                    }
                } else {
                    binding.imageIcon.setVisibility(View.GONE);
                }
                binding.tvDate.setText(commonFeedV2Outer.getGeneric_repost().getTitle());
                if (userPregnant && !isBlogPost) {
                    binding.layoutRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutRoot.setVisibility(View.GONE);
                }
                if (commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getProductType() != null && commonFeedV2Outer.getGeneric_repost().getProductType().contains("clinic")) {
                    binding.tvLabel.setText(itemView.getContext().getResources().getString(R.string.text_view_in_clinic));
                } else {
                    binding.tvLabel.setText(itemView.getContext().getResources().getString(R.string.text_view_in_store));
                }
                // Selector 0 marks the banner click set up by this path.
                binding.layoutRoot.setOnClickListener(new SimilarElementClickListener(
                    this, 0
                ));
            }
        }

        // The footer gets selector 1 and cardPhoto gets selector 2. Both are wired on every call,
        // even when those views are hidden.
        binding.rlFooter.setOnClickListener(new SimilarElementClickListener(
            this, 1
        ));

        binding.cardPhoto.setOnClickListener(new SimilarElementClickListener(
            this, 2
        ));
    }
}
