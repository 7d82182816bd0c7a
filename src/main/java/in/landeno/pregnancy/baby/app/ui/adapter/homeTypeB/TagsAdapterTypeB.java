/*
 * Builds the rows of a RecyclerView of topic tags for the home screen and for a view-all topics
 * screen, plus one trailing card that either opens the full topics screen or expands and collapses
 * the list. getItemCount computes the row count and caches it in size and isShowViewAll.
 * onBindViewHolder reads both of those to decide which position is the trailing card, so binding
 * relies on a count computed before it. onCreateViewHolder picks one holder type for every row
 * from isNewView, and the newer holder's handleUi lays out either a topic or the trailing card.
 * Its clickViewAll flips isListExpanded and calls notifyDataSetChanged so the count is recomputed,
 * and impressions and clicks are logged through the injected analytics tracker tagged with
 * positionInHome, subTab and a display type.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import display.DimensionUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import dagger.hilt.EntryPoints;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.util2.CommonUtils;
import app.utils.helpers.AppUiUtils;

import articledetail.AppUtils;

import app.databinding.ListItemTagHomeNewBinding;
import app.databinding.ItemDigestTopicBinding;

import com.bumptech.glide.Glide;
import com.google.protobuf.StaticHelpers;

import com.bumptech.glide.request.RequestOptions;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllTopicsActivity;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import androidx.databinding.DataBindingUtil;

import app.launch.AppEntryPoint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class TagsAdapterTypeB extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of tags shown before the trailing card in collapsed mode; with 10 tags and a limit of
     * 6 the count is 7.
     */
    private int limit;
    /**
     * Cached result of the last getItemCount call; onBindViewHolder treats size - 1 as the
     * trailing card, so it is only meaningful after the RecyclerView has asked for the count.
     */
    public int size = 0;
    /**
     * Pixel value applied as both width and height of the card in the older layout, making each
     * tile square.
     */
    private int width;
    /**
     * Index of this section on the home screen, sent with analytics events and passed to the
     * scroll listener when the list collapses.
     */
    int positionInHome;
    /**
     * Chooses the holder type for every row in onCreateViewHolder: true gives NewTopicViewHolder,
     * false gives MyViewHolder.
     */
    private boolean isNewView = false;
    /**
     * Enables the 12dp rounded corners and the second topic layout with comma-formatted post and
     * member counts.
     */
    private boolean isNewViewV2 = false;
    /**
     * Same list reference the caller passed in, not a copy, so the caller's later changes show
     * after the next notify.
     */
    ArrayList<TagsWithID> tags;
    /**
     * Remote configuration captured once at construction; supplies the text, image and background
     * flag of the trailing card.
     */
    FirebaseConfig firebaseConfig;
    /**
     * True in the view-all topics screen, where the trailing card expands and collapses the list
     * instead of opening another screen.
     */
    Boolean isFromiewAll = false;
    /**
     * Only toggled by clickViewAll; when true in view-all mode, a list longer than limit shows
     * every tag plus the trailing card.
     */
    private Boolean isListExpanded = false;
    /**
     * Selects the vertical filter presentation: the "vertical" analytics display type, the 160dp
     * card height and zero elevation.
     */
    boolean isFromFilterView;
    /**
     * Grid column count; the values 2 and 3 change card and image heights and the analytics
     * display type.
     */
    int spanCount = 0;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * The Boolean arguments are unboxed into primitive fields or tested directly, so none of them
     * may be null.
     */
    public TagsAdapterTypeB(ArrayList<TagsWithID> tags, int limit, int width, int positionInHome, Boolean isNewView, Boolean isFromiewAll, int spanCount,Boolean isFromFilterView,Boolean isNewViewV2) {
        this.tags = tags;
        this.limit = limit;
        this.width = width;
        this.positionInHome = positionInHome;
        this.isNewView = isNewView;
        this.isFromiewAll = isFromiewAll;
        this.spanCount = spanCount;
        this.isNewViewV2 = isNewViewV2;
        // isShowViewAll is already true from its field initializer, which runs before this body;
        // outside view-all mode it is cleared here, so a short list gets no trailing card.
        if(this.isFromiewAll) {
        } else {
            isShowViewAll = false;
        }

        this.isFromFilterView = isFromFilterView;
        // The dispatcher's target is cast to FirebaseConfig, so it must already hold the loaded
        // configuration when an adapter is built.
        this.firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;

        // The application-level Hilt component supplies the preference and analytics helpers used
        // by the impression and click code.
        SingletonComponentImpl component = (SingletonComponentImpl) EntryPoints.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = component.getSharedPreferencesUtil();
        this.firebaseAnalyticsUtil = component.getFirebaseAnalyticsUtil();
    }

    /**
     * Whether a trailing card is drawn; getItemCount also clears it when a view-all list fits
     * within the limit.
     */
    private Boolean isShowViewAll = true;

    // One extra item is reserved for the "view more" card unless all tags fit in view-all mode.
    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView, and the cached size keeps its previous value.
        if (tags == null)
            return 0;

        // View-all with no more tags than the limit: every tag shows and the trailing card is
        // dropped from then on, e.g. 4 tags with a limit of 6 gives 4 rows.
        if (isFromiewAll && tags.size() <= limit) {
            size = tags.size();
            isShowViewAll = false;
        } else if (tags.size() <= limit) {
            // A short list outside view-all mode gets one extra row only while isShowViewAll is
            // still set.
            if (isShowViewAll) {
                size = tags.size() + 1;
            } else {
                size = tags.size();
            }

        } else if (isFromiewAll && this.isListExpanded) {
            // Expanded view-all list longer than limit: every tag plus the collapse card, e.g. 10
            // tags gives 11 rows.
            size = tags.size() + 1;
        } else {
            // Otherwise the list is cut at limit and one row is added for the trailing card: 10
            // tags with a limit of 6 gives 7.
            size = limit + 1;
        }
        return size;
    }

    /**
     * Logs one topic impression for each visible index that maps to a tag; indexes at or past
     * tags.size(), such as the trailing card, and null entries are skipped.
     */
    public void handleVisibleCard(ArrayList<Integer> visibleIndexes){
        for(int i=0;i<visibleIndexes.size();i++){
            int index = visibleIndexes.get(i);
            if(index<tags.size() && tags.get(index)!=null){
                TagsWithID tag = tags.get(index);
                String displayType = "";
                // Derived the same way as in clickViewAll: filter view gives "vertical", three
                // columns give "old_col_3", and any other count gives "new_col_" plus the count,
                // e.g. "new_col_2".
                if(isFromFilterView) {
                    displayType = "vertical";
                } else {
                    if(spanCount == 3) {
                        displayType = "old_col_3";
                    } else {
                        displayType = "new_col_"+spanCount;
                    }
                }

                ((AnalyticsTracker) firebaseAnalyticsUtil).trackTopicsImpression(index,subTab,tag.getTerm_id(),displayType);
            }
        }
    }
    /**
     * Logs one impression_topics_for_you_card event per row counted by getItemCount, carrying the
     * tag's id and description and the section position.
     */
    public void impression() {
        // Any exception ends the loop and is recorded to Crashlytics instead of reaching the
        // caller; events logged before it stay logged.
        try {
            for (int i = 0; i < getItemCount(); i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", positionInHome);
                AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
                bundle.putBoolean("is_fsow_home", appPreferences.isFirstSessionOfWeekOfHome());
                bundle.putString("screen_name","home");
                bundle.putString("content_id", "" + tags.get(i).getTerm_id());
                bundle.putString("content_type", "tags");
                bundle.putString("name", "" + tags.get(i).getDescription());
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_topics_for_you_card", bundle);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type was fixed by isNewView in onCreateViewHolder, so only one of these
        // branches runs for a given adapter.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Width and height both take the constructor width, so each card is square whatever
            // the layout file declares.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myViewHolder.binding.cardView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            myViewHolder.binding.cardView.setLayoutParams(layoutParams);
            String imageUrl = "";
            // The last row, as counted by the most recent getItemCount, shows the configured
            // view-more text and image instead of a tag.
            if (position == size - 1) {
                myViewHolder.binding.textView.setText(AppUiUtils.localizeKeys(holder.itemView.getContext(), firebaseConfig.getHome_topics_for_you_view_more().getText()));
                imageUrl = firebaseConfig.getHome_topics_for_you_view_more().getImage();
                // The configured flag decides between the actualBlack_38 backing and none; both
                // cases are set because holders are reused.
                if (!firebaseConfig.getHome_topics_for_you_view_more().getBackground_alpha()) {
                    myViewHolder.binding.textView.setBackground(null);
                } else {
                    myViewHolder.binding.textView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.actualBlack_38));
                }

            } else {
                TagsWithID tagsWithID = tags.get(position);
                myViewHolder.binding.textView.setText(tagsWithID.getDescription() + "");
                imageUrl = tagsWithID.getImage();
            }

            if (myViewHolder.itemView.getContext() != null) {
                // Placeholder and error both use the pattern drawable, and only the transformed
                // resource is kept in the disk cache.
                RequestOptions options = PdpUtils.createDefaultInstance()
                        .placeholder(R.drawable.pattern)
                        .error(R.drawable.pattern)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(myViewHolder.itemView.getContext())
                        .load(imageUrl)
                        .apply(options)
                        .listener(new ImageLoadAnalyticsListener(TagsAdapterTypeB.this, imageUrl))
                        .into(((MyViewHolder) holder).binding.imageView);
            }

            // The listener captures this bind's position, so a new one is set on every bind.
            myViewHolder.binding.cardView.setOnClickListener(new TagItemClickListener(TagsAdapterTypeB.this,position,myViewHolder));
        } else if (holder instanceof NewTopicViewHolder) {
            NewTopicViewHolder newTopicViewHolder = (NewTopicViewHolder) holder;
            // The trailing card needs both the last position and isShowViewAll; otherwise the last
            // row binds as a regular tag.
            if (position == size - 1 && isShowViewAll) {
                newTopicViewHolder.handleUi(null, true, newTopicViewHolder.itemView.getContext(), position);
            } else {
                newTopicViewHolder.handleUi(tags.get(position), false, newTopicViewHolder.itemView.getContext(), position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the layout chosen by isNewView.
        if (isNewView) {
            ItemDigestTopicBinding binding = (ItemDigestTopicBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_digest_topic, parent, false);
            return new NewTopicViewHolder(binding);
        } else {
            ListItemTagHomeNewBinding binding = (ListItemTagHomeNewBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tag_home_new, parent, false);

            return new MyViewHolder(binding);
        }
    }

    /**
     * Holder for the older square tile layout; onBindViewHolder reads its binding directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ListItemTagHomeNewBinding binding;

        public MyViewHolder(ListItemTagHomeNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the newer topic layout; it binds both regular topics and the trailing card, and
     * owns the view-all click handling.
     */
    public class NewTopicViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final TagsAdapterTypeB adapter = TagsAdapterTypeB.this;
        ItemDigestTopicBinding binding;

        public NewTopicViewHolder(ItemDigestTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // In view-all mode toggles the expanded list, otherwise opens the full topics screen.
        final void clickViewAll() {
            // In view-all mode the click only changes state inside this adapter and logs one
            // tracker event.
            if (isFromiewAll) {
                String displayType = "";
                if (!isListExpanded) {
                    isListExpanded = true;
                } else {
                    // Collapsing tells the host listener, if one was set, passing this section's
                    // home position.
                    isListExpanded = false;
                    if (listener != null) {
                        listener.scrollChange(positionInHome);
                    }
                }
                if(isFromFilterView) {
                    displayType = "vertical";
                } else {
                    if(spanCount == 3) {
                        displayType = "old_col_3";
                    } else {
                        displayType = "new_col_"+spanCount;
                    }
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackTopicsContentClick(getAbsoluteAdapterPosition(), subTab,"",displayType);
                // Recomputes getItemCount, switching between limit + 1 and tags.size() + 1 rows,
                // and rebinds the trailing card as show more or show less.
                notifyDataSetChanged();
            } else {
                // Outside view-all mode the click is logged through several analytics calls and
                // then opens another screen.
                Bundle bundle = new Bundle();
                bundle.putInt("position", positionInHome);
                AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
                bundle.putBoolean("is_fsow_home", appPreferences.isFirstSessionOfWeekOfHome());
                bundle.putString("content_type", "tags");
                bundle.putString("name", "viewAll");
                bundle.putString("screen_name","home");
                String displayType = "";
                if(isFromFilterView) {
                    displayType = "vertical";
                } else {
                    if(spanCount == 3) {
                        displayType = "old_col_3";
                    } else {
                        displayType = "new_col_"+spanCount;
                    }
                }
                bundle.putString("display_type", displayType);
                CommonUtils.sendBundleString((AnalyticsTracker) firebaseAnalyticsUtil,"screen", "home", "clicked_view_all_topics");
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_topics_for_you", bundle);
                // section_name is put after clicked_topics_for_you is logged and before
                // clicked_card_in_home is logged.
                bundle.putString("section_name", "topics_for_you");
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_card_in_home", bundle);

                // The configuration is read again from the dispatcher rather than from the field
                // captured at construction, and decides between the topic filter screen and
                // ViewAllTopicsActivity.
                if (((FirebaseConfig) TaskDispatcher.getInstance().target).isTopicFilterView()) {
                    AppUtils.openTopicFilter(itemView.getContext());
                } else {
                    ViewAllTopicsActivity.start(itemView.getContext());
                }
            }
        }

        /**
         * Binds either a topic (item non-null, isViewMore false) or the trailing card (item null,
         * isViewMore true); item is dereferenced only in the topic branch, and visibilities are
         * set in both branches because a recycled holder may still show the other branch's views.
         */
        public void handleUi(TagsWithID item, Boolean isViewMore, Context context, int position) {

            if (isNewViewV2) {
                // 12dp is converted with the display density, e.g. a density of 2.0 gives a 24px
                // corner radius.
                float radiusInDp = 12;
                float radiusInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusInDp, context.getResources().getDisplayMetrics());
                binding.cardTopic.setRadius(radiusInPixels);
            }
            if (isViewMore) {
                // The topic content is hidden; which view-more variant appears depends on view-all
                // mode, filter view and span count.
                binding.layoutTopic.setVisibility(View.GONE);
                if (isFromiewAll) {
                    // Filter view in view-all mode uses the show-more row, with an arrow that
                    // points down while collapsed and up while expanded.
                    if (isFromFilterView) {
                        if (!isListExpanded) {
                            binding.textShowMore.setText(context.getString(R.string.show_more));
                            binding.imageArrow.setImageDrawable(context.getDrawable(R.drawable.ic_down_arrow_topics));
                        } else {
                            binding.textShowMore.setText(context.getString(R.string.show_less));
                            binding.imageArrow.setImageDrawable(context.getDrawable(R.drawable.ic_up_arrow_topics));
                        }
                        binding.layoutViewMore.setVisibility(View.GONE);
                        binding.layoutViewMoreWeb.setVisibility(View.GONE);
                        binding.layoutShowMore.setVisibility(View.VISIBLE);
                        binding.layoutShowMore.setOnClickListener(new ViewAllClickListener(this));
                        // Full width and wrap-content height with 4dp margins, so the show-more
                        // row is not forced to a tile height.
                        LinearLayout.LayoutParams layoutParamsLayoutView = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        layoutParamsLayoutView.setMargins(app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4));
                        binding.cardTopic.setLayoutParams(layoutParamsLayoutView);
                    } else {
                        // Grid view-all mode reuses the tile-sized view-more layout, labelled show
                        // more or show less from isListExpanded.
                        if (!isListExpanded) {
                            binding.textViewMore.setText(context.getString(R.string.show_more));
                        } else {
                            binding.textViewMore.setText(context.getString(R.string.show_less));
                        }
                        binding.layoutViewMore.setVisibility(View.VISIBLE);
                        binding.layoutViewMoreWeb.setVisibility(View.GONE);
                        binding.layoutShowMore.setVisibility(View.GONE);

                        ViewGroup.MarginLayoutParams layoutParamsLayoutView = null;

                        // Card height is 160dp in filter view, 172dp for two columns and 148dp
                        // otherwise; image height is 92dp or 104dp for two columns and 70dp
                        // otherwise. The same values are repeated in the other two branches, so a
                        // size change has to be made in all three.
                        if (spanCount == 2 || isFromFilterView) {
                            if (isFromFilterView) {
                                layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(160));
                            } else {
                                layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(172));
                            }
                        } else {
                            layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(148));
                        }
                        layoutParamsLayoutView.setMargins(app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4));
                        binding.cardTopic.setLayoutParams(layoutParamsLayoutView);

                        LinearLayout.LayoutParams layoutParamsImageText;

                        if (spanCount == 2) {
                            if (isFromFilterView) {
                                layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(92));
                            } else {
                                layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(104));
                            }
                        } else {
                            layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(70));
                        }

                        binding.imageTopic.setLayoutParams(layoutParamsImageText);
                    }
                } else {
                    // Outside view-all mode, two columns get an HTML label in a WebView with bold
                    // digits, and other column counts use the plain text view.
                    if (spanCount == 2) {
                        String text = AppUiUtils.localizeKeys(context, firebaseConfig.getHome_topics_for_you_view_more().getText());
                        // Highlight the digits of the configured text in bold.
                        String number = text.replaceAll("[\\D]", "");
                        // For a text like "View 25 more", number is "25" and the result is "View
                        // <b>25</b> more".
                        String htmlText = text.replace(number, "<b>" + number + "</b>");
                        binding.webViewMore.getSettings().setDefaultFixedFontSize(app.comments.AppUtils.dpToPx(16));
                        // The font face comes from the app's font resources: poppins when the
                        // session language is Hindi, fsaldrin otherwise.
                        String htmlData = "<html>"
                                + (SessionManager2.getInstance(context).getLanguage() == Language.HINDI
                                ? "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style></head>"
                                : "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style></head>")
                                + "<body style=\"color:#ef4e5e;font-size:16px;text-align:center;\">"
                                + htmlText
                                + "</body></html>";
                        binding.webViewMore.loadDataWithBaseURL("file:///android_assets/", htmlData, "text/html", "charset=UTF-8", "");
                        binding.webViewMore.setVerticalScrollBarEnabled(false);
                        binding.webViewMore.setHorizontalScrollBarEnabled(false);
                        binding.webViewMore.setOnLongClickListener(new ConsumeLongClickListener());
                        binding.webViewMore.setOnTouchListener(new PressTouchListener(this));
                        // The configured view-more image loads into its own image view with a
                        // request built around the pattern drawable.
                        Glide.with(context)
                                .load(firebaseConfig.getHome_topics_for_you_view_more().getImage())
                                .apply(CommonUtils.createRequestWithValue(R.drawable.pattern)
                                        .i(R.drawable.pattern)
                                        .f(DiskCacheStrategy.RESOURCE))
                                .K(new ImageLoadFailureListener(this))
                                .into((binding.imageViewMore));
                        binding.layoutViewMore.setVisibility(View.GONE);
                        binding.layoutViewMoreWeb.setVisibility(View.VISIBLE);
                    } else {
                        binding.textViewMore.setText(AppUiUtils.localizeKeys(context, firebaseConfig.getHome_topics_for_you_view_more().getText()));
                        binding.layoutViewMore.setVisibility(View.VISIBLE);
                        binding.layoutViewMoreWeb.setVisibility(View.GONE);
                    }

                    // Repeats the tile sizing of the grid view-all branch for the home-screen
                    // trailing card.
                    ViewGroup.MarginLayoutParams layoutParamsLayoutView = null;

                    if (spanCount == 2 || isFromFilterView) {
                        if (isFromFilterView) {
                            layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(160));
                        } else {
                            layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(172));
                        }
                    } else {
                        layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(148));
                    }
                    layoutParamsLayoutView.setMargins(app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4));
                    binding.cardTopic.setLayoutParams(layoutParamsLayoutView);

                    LinearLayout.LayoutParams layoutParamsImageText;

                    if (spanCount == 2) {
                        if (isFromFilterView) {
                            layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(92));
                        } else {
                            layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(104));
                        }
                    } else {
                        layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(70));
                    }

                    binding.imageTopic.setLayoutParams(layoutParamsImageText);

                }
                // All three view-more surfaces get the same handler, so whichever variant is
                // visible responds to a tap.
                binding.layoutViewMore.setOnClickListener(new ViewAllClickListener(this));
                binding.layoutViewMoreWeb.setOnClickListener(new ViewAllClickListener(this));
                binding.webViewMore.setOnClickListener(new ViewAllClickListener(this));
            } else {
                // The displayed name falls back to the name field when the description is null or
                // empty.
                if (item.getDescription() != null && !item.getDescription().isEmpty()) {
                    binding.textTopicName.setText(item.getDescription());
                } else {
                    binding.textTopicName.setText((item.getName()));
                }

                // The V2 title copies whatever the first title ended up showing, so both layouts
                // agree.
                binding.textTopicNameV2.setText(binding.textTopicName.getText());
                // Home-screen topics show the numeric counts formatted by DimensionUtils.
                if (!isFromiewAll) {
                    binding.textPosts.setText(DimensionUtils.formatCount(item.getContentCount(), false));
                    binding.textFollowing.setText(DimensionUtils.formatCount(item.getFollowing(), false));
                    binding.layoutCounts.setVisibility(View.VISIBLE);
                    binding.layoutCountsFilter.setVisibility(View.GONE);
                } else {
                    // In view-all mode, server-provided count strings are used when both are
                    // present, with their labels removed, e.g. "120 Posts" becomes "120 ".
                    if (item.getFollowingCount() != null && item.getPostCount() != null) {
                        binding.textPosts.setText(item.getPostCount().replace("Posts", ""));
                        binding.textFollowing.setText(item.getFollowingCount().replace("Following", ""));
                        binding.layoutCounts.setVisibility(View.VISIBLE);
                        binding.layoutCountsFilter.setVisibility(View.GONE);
                    } else {
                        // Without those strings, filter view shows counts with localized posts and
                        // followers labels in the filter layout, and the grid uses the home
                        // formatting.
                        if (isFromFilterView) {
                            binding.textPostsFilter.setText(DimensionUtils.formatCount(item.getContentCount(), true) + " " + context.getString(R.string.text_posts));
                            binding.textFollowingFilter.setText(DimensionUtils.formatCount(item.getFollowing(), true) + " " + context.getString(R.string.text_user_profile_followers));

                            binding.layoutCounts.setVisibility(View.GONE);
                            binding.layoutCountsFilter.setVisibility(View.VISIBLE);
                        } else {
                            binding.textPosts.setText(DimensionUtils.formatCount(item.getContentCount(), false));
                            binding.textFollowing.setText(DimensionUtils.formatCount(item.getFollowing(), false));
                            binding.layoutCounts.setVisibility(View.VISIBLE);
                            binding.layoutCountsFilter.setVisibility(View.GONE);
                        }
                    }
                }

                // The V2 layout hides the older title, count and image views and shows
                // comma-formatted post and member counts in layoutTopicV2.
                if (isNewViewV2) {
                    String imageNameEN = HomeCardUtils.formatCommaNumber(String.valueOf(item.getContentCount()));
                    String imageNameHI = HomeCardUtils.formatCommaNumber(String.valueOf(item.getFollowing()));
                    String concat = StaticHelpers.stringBuilderOf(imageNameEN, " ").append(context.getString(R.string.text_posts)).toString();
                    binding.textPostsV2.setText(concat);
                    binding.textMembers.setText(imageNameHI.concat(" members"));
                    binding.layoutCountsFilter.setVisibility(View.GONE);
                    binding.layoutCounts.setVisibility(View.GONE);
                    binding.textTopicName.setVisibility(View.GONE);
                    if (isNewViewV2) {
                        binding.imageTopic.setVisibility(View.GONE);
                    }
                    binding.layoutTopic.setVisibility(View.GONE);
                    binding.layoutTopicV2.setVisibility(View.VISIBLE);

                    // The card's existing layout params get the margin_16_dp bottom margin, which
                    // is why the new params built further down are not applied to V2 cards.
                    int zeroDP = context.getResources().getDimensionPixelSize(R.dimen.margin_16_dp);

                    ViewGroup.MarginLayoutParams layoutParamsImageView = (ViewGroup.MarginLayoutParams) binding.cardTopic.getLayoutParams();
                    layoutParamsImageView.bottomMargin = zeroDP;

                    binding.cardTopic.setLayoutParams(layoutParamsImageView);


                }

                if (context != null) {
                    // A URL containing ".gif" anywhere goes through the GIF helper; any other
                    // value, including null or empty, is loaded with Glide.
                    boolean isGif = item.getImage() != null && !item.getImage().isEmpty() && item.getImage().contains(".gif");
                    if (isGif) {
                        HomeCardUtils.ImageLoadingGif(null, binding.imageTopic, item.getImage());
                        HomeCardUtils.ImageLoadingGif(null, binding.imageTopicSecondary, item.getImage());
                    } else {
                        // The same image is loaded into the primary and secondary image views,
                        // each with its own listener.
                        Glide.with(context)
                                .load(item.getImage())
                                .apply(CommonUtils.createRequestWithValue(R.drawable.pattern)
                                        .i(R.drawable.pattern)
                                        .f(DiskCacheStrategy.RESOURCE))
                                .K(new TagImageLoadListenerA(this, item))
                                .into((binding.imageTopic));

                        Glide.with(context)
                                .load(item.getImage())
                                .apply(CommonUtils.createRequestWithValue(R.drawable.pattern)
                                        .i(R.drawable.pattern)
                                        .f(DiskCacheStrategy.RESOURCE))
                                .K(new TagImageLoadListenerB(this, item))
                                .into((binding.imageTopicSecondary));
                    }
                }

                // Reset for recycling: a holder last bound as the trailing card has these
                // view-more layouts visible and the topic layout gone.
                binding.layoutTopic.setVisibility(View.VISIBLE);
                binding.layoutViewMore.setVisibility(View.GONE);
                binding.layoutViewMoreWeb.setVisibility(View.GONE);
                binding.layoutShowMore.setVisibility(View.GONE);

                // The listener captures this bind's position, item and context.
                binding.layoutTopic.setOnClickListener(new TopicViewClickListener(NewTopicViewHolder.this,position,item,context));

                ViewGroup.MarginLayoutParams layoutParamsLayoutView = null;

                if (spanCount == 2 || isFromFilterView) {
                    if (isFromFilterView) {
                        layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(160));
                    } else {
                        layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(172));
                    }
                } else {
                    layoutParamsLayoutView = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(148));
                }
                layoutParamsLayoutView.setMargins(app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4), app.comments.AppUtils.dpToPx(4));
                // V2 keeps the card params adjusted above, so replacing them here would drop the
                // margin_16_dp bottom margin.
                if(!isNewViewV2) {
                    binding.cardTopic.setLayoutParams(layoutParamsLayoutView);
                }

                LinearLayout.LayoutParams layoutParamsImageText;

                // The image view is sized here even for V2, where it was hidden above.
                if (spanCount == 2) {
                    if (isFromFilterView) {
                        layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(92));
                    } else {
                        layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(104));
                    }
                } else {
                    layoutParamsImageText = new LinearLayout.LayoutParams(-1, app.comments.AppUtils.dpToPx(70));
                }

                binding.imageTopic.setLayoutParams(layoutParamsImageText);
            }

            // Applied to both topics and the trailing card: flat in filter view, an elevation of 2
            // elsewhere.
            if (isFromFilterView) {
                binding.cardTopic.setCardElevation(0f);
            } else {
                binding.cardTopic.setCardElevation(2f);
            }
        }
    }

    /**
     * Optional host callback; clickViewAll null-checks it before calling scrollChange.
     */
    private HomeScrollListener listener;

    public void setListener(HomeScrollListener listener) {
        this.listener = listener;
    }
    /**
     * Sub-tab label sent with topic impressions and view-all clicks; empty until setSubTab is
     * called.
     */
    String subTab = "";
    public void setSubTab(String subTab) {
        this.subTab = subTab;
    }

}
