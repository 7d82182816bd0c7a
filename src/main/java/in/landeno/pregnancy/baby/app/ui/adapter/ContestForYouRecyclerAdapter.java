/*
 * Supplies a RecyclerView with feed items and picks one of three row layouts for each item from
 * its content type. setContestForYouList stores the list and refreshes the view. getItemViewType
 * sorts each item into a contest banner, a user-generated post or a plain image banner, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the item to that
 * holder. Contest banners and posts fill their own views through setData, while image banners
 * receive values pulled out here and passed to handleUI. The carousel name and class name given to
 * the constructor are passed on to the image banner holder and the feed header/footer binder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.ImageWinOfferViewHolder;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.databinding.ItemViewContestForYouBinding;
import app.databinding.ItemViewImageWinOfferBinding;
import app.launch.AppEntryPoint;
import app.gesture.FeedItemBinder;
import app.helpers.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;
import strings.StringUtils;
import app.dates.CommonUtils;
import app.jobs.ResourceUtil;

import java.util.ArrayList;

public class ContestForYouRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder; the same
     * codes are also passed to the image banner holder as a string.
     */
    private static final int ITEM_TYPE_CONTEST_BANNER = 0;
    private static final int ITEM_TYPE_COMMON_UGC = 1;
    private static final int VIEW_TYPE_IMAGE_BANNER = 2;

    /**
     * Held by reference as given to setContestForYouList; while it is null the adapter reports
     * zero rows.
     */
    private ArrayList<CommonFeedV2Outer> contestForYouList;
    private String carouselName, className;
    /**
     * Activity that CommonUgcViewHolder uses for dimension lookups, mention formatting and Glide
     * loads.
     */
    FragmentActivity context;

    public ContestForYouRecyclerAdapter(String carouselName, String className) {
        this.carouselName = carouselName;
        this.className = className;
    }

    @Override
    public int getItemCount() {
        if (contestForYouList == null)
            return 0;
        return contestForYouList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is case-insensitive for the banner check, so "Contest_Banner" gives 0, "poll"
        // or "article" gives 1, and a null or empty type gives 2.
        CommonFeedV2Outer contestForYouItem = contestForYouList.get(position);

        if (contestForYouItem.getContentType() != null
                && contestForYouItem.getContentType().equalsIgnoreCase("contest_banner")) {
            return ITEM_TYPE_CONTEST_BANNER;
        } else if (contestForYouItem.getContentType() != null && !contestForYouItem.getContentType().isEmpty()) {
            return ITEM_TYPE_COMMON_UGC;
        } else {
            return VIEW_TYPE_IMAGE_BANNER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContestBannerViewHolder) {
            ((ContestBannerViewHolder) holder).setData(contestForYouList.get(position));
        } else if (holder instanceof CommonUgcViewHolder) {
            ((CommonUgcViewHolder) holder).setData(contestForYouList.get(position));
        } else if (holder instanceof ImageWinOfferViewHolder) {
            // Missing or empty deeplink fields become empty strings, and a feed id that is not
            // positive becomes 0, so handleUI never receives null strings or negative ids.
            String deeplink = "", deeplinkValue = "";
            int masterId = 0;
            if (contestForYouList.get(position).getDeeplink() != null && !contestForYouList.get(position).getDeeplink().isEmpty()) {
                deeplink = contestForYouList.get(position).getDeeplink();
            }
            if (contestForYouList.get(position).getDeeplink_value() != null && !contestForYouList.get(position).getDeeplink_value().isEmpty()) {
                deeplinkValue = contestForYouList.get(position).getDeeplink_value();
            }
            if (contestForYouList.get(position).getFeedId() > 0) {
                masterId = contestForYouList.get(position).getFeedId() ;
            }
            CommonFeedV2Outer contestForYouItem = contestForYouList.get(position);
            // Repeats the classification in getItemViewType. Because this holder is only created
            // for VIEW_TYPE_IMAGE_BANNER, an item bound here normally yields 2, which is then
            // passed through StringUtils.concat with an empty prefix.
            int viewType = 0;
            if (contestForYouItem.getContentType() != null
                    && contestForYouItem.getContentType().equalsIgnoreCase("contest_banner")) {
                viewType = ITEM_TYPE_CONTEST_BANNER;
            } else if (contestForYouItem.getContentType() != null && !contestForYouItem.getContentType().isEmpty()) {
                viewType = ITEM_TYPE_COMMON_UGC;
            } else {
                viewType = VIEW_TYPE_IMAGE_BANNER;
            }
            ((ImageWinOfferViewHolder) holder).handleUI(masterId,contestForYouList.get(position).getImage()
                    , deeplink, deeplinkValue, position, carouselName, StringUtils.concat("",viewType));
        }

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code that getItemViewType can return has a case. The trailing null is returned only
        // for some other code.
        switch (viewType) {
            case ITEM_TYPE_CONTEST_BANNER:
                // The contest banner row is inflated through ResourceUtil and attached to the
                // parent only by the RecyclerView.
                View contentView = ResourceUtil.inflateLayout(parent, R.layout.item_view_contest_banner, parent, false);
                return new ContestBannerViewHolder(contentView);
            case ITEM_TYPE_COMMON_UGC:
                // This binding is inflated without a parent. CommonUgcViewHolder.setData then
                // replaces the card's layout params on every bind.
                ItemViewContestForYouBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_view_contest_for_you, null, false);
                return new CommonUgcViewHolder(binding);
            case VIEW_TYPE_IMAGE_BANNER:
                ItemViewImageWinOfferBinding imageBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_image_win_offer, parent, false);
                // Define layout parameters for the CardView
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                // With no left margin, a right margin of margin_10_dp and top/bottom margins of
                // margin_3_dp, each card is spaced from the next one only on its right side.
                int marginTopBottom = (int) (parent.getContext().getResources().getDimension(R.dimen.margin_3_dp));
                int marginRight = (int) (parent.getContext().getResources().getDimension(R.dimen.margin_10_dp));
                int marginLeft = 0; // No left margin
                // Set margins using the calculated values
                imageParams.setMargins(marginLeft, marginTopBottom, marginRight, marginTopBottom);

                // Apply margins to the CardView
                imageBinding.cvParent.setLayoutParams(imageParams);
                // The minimum height of dp_210 keeps image banners at a fixed lower bound even
                // when the image has not loaded yet.
                int cardHeight = (int) (parent.getContext().getResources().getDimension(R.dimen.dp_210));
                imageBinding.cvParent.setMinimumHeight(cardHeight);
                return new ImageWinOfferViewHolder(imageBinding);

        }
        return null;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to it reach
     * the adapter only after another call or a notify.
     */
    public void setContestForYouList(ArrayList<CommonFeedV2Outer> contestForYouList) {
        this.contestForYouList = contestForYouList;
        // Rebinds every visible row, because no per-item diff is computed.
        notifyDataSetChanged();
    }

    /**
     * Row for contest_banner items: a single image that is loaded from the item and can be
     * clicked.
     */
    public class ContestBannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder fetches the analytics helper from the application's singleton component when
         * the holder is constructed.
         */
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) ServiceLocator.getSingletonComponent(
                MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
        AppCompatImageView ivContestBanner;

        public ContestBannerViewHolder(View itemView) {
            super(itemView);
            ivContestBanner = itemView.findViewById(R.id.ivContestBanner);
        }

        public void setData(CommonFeedV2Outer data) {
            // Loads the item image with the pattern drawable as both placeholder and error image.
            // It uses DiskCacheStrategy.RESOURCE so that the decoded result, not the source data,
            // is cached on disk.
            com.bumptech.glide.Glide.with(ivContestBanner.getContext())
                    .load(data.getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.pattern)
                            .error(R.drawable.pattern)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

                    ).listener(new ContestBannerLoadListener(this, data)).into(this.ivContestBanner);

            // The listener is replaced on every bind, so a recycled row always refers to the item
            // it currently shows.
            itemView.setOnClickListener(new ContestBannerClickListener(this, data));
        }

    }


    /**
     * Row for every non-empty content type other than contest_banner. It shares a header, title,
     * subtitle, card and image across the article, media, question and poll layouts by changing
     * their visibility.
     */
    public class CommonUgcViewHolder extends RecyclerView.ViewHolder {

        FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) ServiceLocator.getSingletonComponent(
                MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
        ItemViewContestForYouBinding binding;
        /**
         * Built once per holder from the header and footer bindings and reused on every bind
         * through bindWithFlags.
         */
        FeedItemBinder feedMasterUIUtil;


        public CommonUgcViewHolder(ItemViewContestForYouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            feedMasterUIUtil = new FeedItemBinder(binding.footer, binding.header);
        }


        /**
         * Every bind resets the card to full width and height, with a right margin of
         * margin_16_dp, top and bottom margins of eightdp, and no left margin. It then dispatches
         * on the lower-cased content type.
         */
        public void setData(CommonFeedV2Outer data) {

            ViewGroup.MarginLayoutParams cardLayoutParams;
            cardLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,  // Match the parent's width
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            int marginRight = (int) (context.getResources().getDimension(R.dimen.margin_16_dp));
            int marginTopBottom = (int) (context.getResources().getDimension(R.dimen.eightdp));
            int marginLeft = 0; // No left margin
            // Set margins using the calculated values
            cardLayoutParams.setMargins(marginLeft, marginTopBottom, marginRight, marginTopBottom);

            // Apply margins to the CardView
            binding.topCard.setLayoutParams(cardLayoutParams);
            if (data.getContentType() != null) {
                switch (data.getContentType().toLowerCase()) {
                    case "article":
                        setArticleData(data);
                        break;
                    case "media":
                        setMediaData(data);
                        break;
                    case "question":
                        setQuetionData(data);
                        break;
                    case "poll":
                        setPollData(data);
                        break;
                    // Any other type gets only the margins; its text, image visibility and click
                    // listener stay as the previous bind left them.
                    default:
                        break;
                }
            }
        }

        private void setPollData(CommonFeedV2Outer data) {
            CommonFeedV2 content = data.getContent();
            feedMasterUIUtil.bindWithFlags(data, PostType.POLLS, true,
                    false, false, className);
            // Newlines become <br> because the text is later rendered through Html.fromHtml, which
            // would otherwise collapse them.
            String question = content.getQuestion().replaceAll("\n", "<br>");
            binding.bottomCard.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            // Only the text before the first "||" is shown. For example, "Pick one? || A || B"
            // splits with limit 2 into "Pick one? " and " A || B", and only the first part is
            // formatted.
            if (question.contains("||")) {
                String[] parts = question.split("\\|\\|", 2);
                String textPart = parts[0];
                String highlightedText1 = CommonUtils.getMentionedMessage(context, textPart);
                binding.subtitleText.setText(Html.fromHtml(highlightedText1));
            } else {
                String highlightedText = CommonUtils.getMentionedMessage(context, question);
                binding.subtitleText.setText(Html.fromHtml(highlightedText));
            }

            // A poll row never shows the image card, so clicks are taken on the top card only.
            binding.topCard.setOnClickListener(new PollFeedClickListener(this, data, content));


        }

        private void setQuetionData(CommonFeedV2Outer data) {
            CommonFeedV2 content = data.getContent();
            feedMasterUIUtil.bindWithFlags(data, PostType.QUESTION, true,
                    false, false, className);
            binding.subtitleText.setVisibility(View.GONE);
            // If the message is missing or cannot be rendered, the title is hidden instead of
            // letting the bind fail.
            try {
                String question = content.getMessage().replaceAll("\n", "<br>");
                binding.titleText.setText(Html.fromHtml(question));
                binding.titleText.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                binding.titleText.setVisibility(View.GONE);
            }
            GlideImageModel drawableRequestBuilder;
            // Only the first attached file is shown, and the image card is hidden when there are
            // no files.
            if ((content.getFiles() == null || content.getFiles().size() <= 0)) {
                binding.bottomCard.setVisibility(View.GONE);
            } else {
                binding.bottomCard.setVisibility(View.VISIBLE);
                drawableRequestBuilder = new GlideImageModel(content.getFiles().get(0).getImageUrl(), 0.10f,
                        R.drawable.pattern, R.drawable.pattern,
                        true, null, false);
                // Rounds the image corners with a radius of 8 before loadImageOrGif chooses how to
                // load the URL.
                drawableRequestBuilder.setRoundedCorner(8);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.image,
                        drawableRequestBuilder);
            }
            binding.topCard.setOnClickListener(new QandAFeedClickListener(this, data, content));
        }


        private void setMediaData(CommonFeedV2Outer data) {
            feedMasterUIUtil.bindWithFlags(data, PostType.IMAGE_GIF, true,
                    false, false, className);
            String imageUrl = null;
            String mimeType = null;
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            CommonFeedV2 content = data.getContent();

            // A null title leaves titleText visible with whatever text it already held.
            if (content.getTitle() != null) {
                String title = content.getTitle().replaceAll("\n", "<br>");
                if (title.contains("||")) {
                    // Split by '||' and take only the first part
                    String[] parts = title.split("\\|\\|", 2);
                    String textPart = parts[0];
                    String highlightedText1 = CommonUtils.getMentionedMessage(context, textPart);
                    binding.titleText.setText(Html.fromHtml(highlightedText1));
                } else {
                    String highlightedText = CommonUtils.getMentionedMessage(context, title);
                    binding.titleText.setText(Html.fromHtml(highlightedText));
                }

            }
            // Both the URL and the MIME type come from the first file only. An empty or null file
            // list leaves imageUrl null, which hides the image card.
            if (content.getFiles() != null && content.getFiles().size() > 0) {
                imageUrl = content.getFiles().get(0).getImageUrl();
                mimeType = content.getFiles().get(0).getMime_type();
            }

            if (imageUrl == null) {
                binding.bottomCard.setVisibility(View.GONE);
            } else {

                binding.bottomCard.setVisibility(View.VISIBLE);
                // A MIME type such as "image/gif" goes through loadImageOrGif so the animation can
                // play, while any other type, or a null one, uses a plain Glide load.
                if (mimeType != null && mimeType.contains("gif")) {
                    GlideImageModel drawableRequestBuilder;
                    drawableRequestBuilder = new GlideImageModel(imageUrl, 0.10f,
                            R.drawable.pattern, R.drawable.pattern,
                            true, null, false);
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.image,
                            drawableRequestBuilder);


                } else {
                    // The Glide load is skipped when context is null, so the image view keeps its
                    // previous drawable.
                    if (context != null) {
                        com.bumptech.glide.Glide.with(context).load(imageUrl).apply(PdpUtils.createDefaultInstance()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                                .listener(new ContestUgcImageListener(this, imageUrl)).into(binding.image);
                    }
                }
            }

            binding.topCard.setOnClickListener(new ContestImageFeedClickListener(this, data, content));
        }

        private void setArticleData(CommonFeedV2Outer data) {
            feedMasterUIUtil.bindWithFlags(data, PostType.ARTICLE_OWN,
                    true, false, false, className);
            CommonFeedV2 content = data.getContent();
            // The title is wrapped in <b> before the "||" check. For "Hi||more" the shown markup
            // is "<b>Hi", and Html.fromHtml still renders it bold even without the closing tag.
            String topTitle = content.getTitle().replaceAll("\n", "<br>");
            binding.subtitleText.setVisibility(View.VISIBLE);
            String boldTitle = "<b>" + topTitle + "</b>";

            // Check if text contains ||, and remove everything after ||
            if (boldTitle.contains("||")) {
                // Split by '||' and take only the first part
                String[] parts = boldTitle.split("\\|\\|", 2);
                String textPart = parts[0];
                binding.subtitleText.setText(Html.fromHtml(textPart));
            } else {
                binding.subtitleText.setText(Html.fromHtml(boldTitle));
            }

            if (content.getBody() != null) {
                String body = content.getBody();
                CharSequence tvTitleText;
                // The non-greedy pattern removes each <img ...> tag on its own. For example,
                // "a<img src=x>b<img y>c" becomes "abc", so inline images never appear in the text
                // preview.
                body = body.replaceAll("<img.+?>", "");
                tvTitleText = CommonUtils.getMentionedMessage(context, body);
                binding.titleText.setText(Html.fromHtml((String) tvTitleText));
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }


            // Articles take their preview image from the first entry of getNewFiles, not from
            // getFiles as questions and media do.
            if (content.getNewFiles() != null && content.getNewFiles().size() > 0) {
                int defImg = R.drawable.pattern;
                binding.bottomCard.setVisibility(View.VISIBLE);
                String imageUrl = content.getNewFiles().get(0);
                if (context != null) {
                    // centerInside fits the whole image inside the view without cropping, and the
                    // pattern drawable replaces it if the load fails.
                    com.bumptech.glide.Glide.with(context).load(imageUrl).apply(PdpUtils.createDefaultInstance()
                            .centerInside().error(defImg)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                            .listener(new GlideFeedImageListener(this, imageUrl)).into(binding.image);
                }
            }else{
                binding.bottomCard.setVisibility(View.GONE);
            }

            // The click listener is set on every article bind and receives both the outer item and
            // its content.
            binding.topCard.setOnClickListener(new ContestOwnArticleClickListener(this, data, content));

        }

        /** The adapter this holder belongs to (its outer instance), read by ContestOwnArticleClickListener, ContestImageFeedClickListener, PollFeedClickListener and QandAFeedClickListener. */
        final ContestForYouRecyclerAdapter adapter = ContestForYouRecyclerAdapter.this;
    }

}
