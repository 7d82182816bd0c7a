package in.landeno.pregnancy.baby.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import progressHelper.DataBinderMapper;
import progressHelper.ViewDataBinding;
import app.databinding.CountdownTimerBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.VideoItemBinding;
import app.databinding.TwoTextBinding;
import app.databinding.TimerBinding;
import app.databinding.TabItemBinding;
import app.databinding.DiaperTicketBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.MarqueeBinding;
import app.databinding.TabHeadingBinding;
import app.databinding.WinnerCardBinding;
import app.databinding.VideosBottomSheetBinding;
import app.databinding.CountdownCardBinding;
import app.databinding.FilterTabBinding;
import app.databinding.WinnerTimerBinding;
import app.databinding.AboutDialogBinding;
import app.databinding.CountdownBinding2;
import app.databinding.JumpButtonBinding;
import app.databinding.CategoryPostBinding;
import app.databinding.PlanItemBinding;
import app.databinding.NativeAdBinding3;
import app.databinding.TrackerItemsBinding;
import app.databinding.FeedSectionBinding;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.SizeChartBinding5;
import app.databinding.MyloContestBinding;
import app.databinding.CategoryItemBinding3;
import app.databinding.TopicsItemBinding;
import app.databinding.BannerItemBinding4;
import app.databinding.FrameStickerItemBinding;
import app.databinding.FollowUserBinding;
import app.databinding.RelatedTopicsBinding;
import app.databinding.DiagonalBannerBinding;
import app.databinding.UserHeaderBinding;
import app.databinding.TimelineItemBinding2;
import app.databinding.BannerBinding5;
import app.databinding.SingleDoubleTextBinding;
import app.databinding.LoadingCardsBinding;
import app.databinding.WinnerItemBinding2;
import app.databinding.NestedBannerBinding2;
import app.databinding.BannerBinding6;
import app.databinding.TagItemBinding6;
import app.databinding.CategoryCardBinding8;
import app.databinding.VideoItemBinding4;
import app.databinding.QuestionsSectionBinding;
import app.databinding.TopicTagsBinding;
import app.databinding.LinearBinding;
import app.databinding.TimerBindingImpl;
import app.databinding.ArticleCommunityBinding;
import app.databinding.TimerBannerBinding2;
import app.databinding.FeedMasterCardBinding2;
import app.databinding.TagNameBinding2;
import app.databinding.ArticleItemBinding5;

/**
 * Maps internal layout ids to binding objects. Every case in the switch runs the same steps in the
 * same order: check the root tag, map the child views into an array, build the binding, set its
 * flag field to -1, clear the layout tags, link any included bindings, attach the binding with
 * setRootTag, then call invalidateAll.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 911 is only the starting capacity of the sparse array, which grows if more keys are added.
     * Nothing in this class puts keys into it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(911);

    // Creates the binding for the given internal layout id after checking the root view's layout tag.
    public static ViewDataBinding bindLayout(View view, int id, Object tag) {
        // Only ids 551 to 600 are handled. Any other id reaches the default branch and returns
        // null rather than throwing, so callers must treat null as "no binding for this id". A
        // null tag never matches, because String.equals(null) is false, so it falls through to
        // that id's IllegalArgumentException.
        switch (id) {
            case 551:
                // The match is exact and includes the "layout/" folder prefix and the "_0" suffix,
                // so a tag from any other resource folder is rejected. Bindings built from the
                // view alone map their own children inside the constructor.
                if ("layout/item_spin_win_winners_0".equals(tag)) {
                    return new WinnerItemBinding2(view);
                }
                // Reached when the view was inflated from a different layout than the one this id
                // names. A mismatched id and view therefore fail here with a clear message instead
                // of with a bad cast further on.
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_spin_win_winners is invalid. Received: "));
            case 552:
                if ("layout/item_staggered_category_0".equals(tag)) {
                    // The count 10 sets the number of slots, and indexes 0 to 9 are read below.
                    // Lowering the count below the highest index plus one would make these reads
                    // go out of bounds. Slot 3 is never passed to the constructor.
                    Object[] mapBindings = ViewDataBinding.mapBindings(view, 10, null, CategoryCardBinding8.sViewsWithIds);
                    // Each cast must agree with the widget class declared in the layout. If a
                    // widget type changes, this line fails with ClassCastException.
                    CategoryCardBinding8 CategoryCardBinding82 = new CategoryCardBinding8(null, view, (ConstraintLayout) mapBindings[0], (ConstraintLayout) mapBindings[2], (CardView) mapBindings[1], (AppCompatImageView) mapBindings[4], (ShimmerFrameLayout) mapBindings[7], (TextView) mapBindings[9], (AppCompatImageView) mapBindings[8], (TextView) mapBindings[6], (TextView) mapBindings[5]);
                    // -1 sets every bit of the flag field, so no flag starts cleared and the first
                    // bind treats every field as changed.
                    CategoryCardBinding82.mDirtyFlags = -1;
                    // Clears the tag string that was just matched, so the marker does not stay on
                    // the view once the binding exists.
                    CategoryCardBinding82.rootLayout.setTag((Object) null);
                    // The tags are cleared before this call, and invalidateAll comes after it, so
                    // the binding is already attached to the root when the rebind is requested.
                    CategoryCardBinding82.setRootTag(view);
                    CategoryCardBinding82.invalidateAll();
                    return CategoryCardBinding82;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_staggered_category is invalid. Received: "));
            case 553:
                if ("layout/item_timer_cta_0".equals(tag)) {
                    return new TimerBannerBinding2(view);
                }
                // The same id has two resource variants, the default layout and the layout-hi one,
                // and each gets its own binding class. Both checks are exact matches, so swapping
                // their order changes nothing.
                if ("layout-hi/item_timer_cta_0".equals(tag)) {
                    return new TimerBindingImpl(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_cta is invalid. Received: "));
            case 554:
                if ("layout/item_timer_in_banner_bottom_0".equals(tag)) {
                    return new CountdownTimerBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_in_banner_bottom is invalid. Received: "));
            case 555:
                if ("layout/item_timer_in_banner_top_0".equals(tag)) {
                    return new TimerBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_in_banner_top is invalid. Received: "));
            case 556:
                if ("layout/item_timer_marquee_0".equals(tag)) {
                    return new MarqueeBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_marquee is invalid. Received: "));
            case 557:
                if ("layout/item_timer_mini_0".equals(tag)) {
                    // 22 slots for indexes 0 to 21. Slot 5 is read by nothing below.
                    Object[] mapBindings2 = ViewDataBinding.mapBindings(view, 22, null, CountdownCardBinding.viewIndexes);
                    CountdownCardBinding CountdownCardBinding = new CountdownCardBinding(null, view, (AppCompatImageView) mapBindings2[3], (CardView) mapBindings2[1], (ConstraintLayout) mapBindings2[6], (AppCompatTextView) mapBindings2[7], (AppCompatTextView) mapBindings2[8], (AppCompatTextView) mapBindings2[9], (AppCompatTextView) mapBindings2[13], (AppCompatTextView) mapBindings2[17], (AppCompatTextView) mapBindings2[21], (ConstraintLayout) mapBindings2[10], (AppCompatTextView) mapBindings2[11], (AppCompatTextView) mapBindings2[12], (ConstraintLayout) mapBindings2[2], (ConstraintLayout) mapBindings2[14], (AppCompatTextView) mapBindings2[15], (AppCompatTextView) mapBindings2[16], (CardView) mapBindings2[0], (ConstraintLayout) mapBindings2[18], (AppCompatTextView) mapBindings2[19], (AppCompatTextView) mapBindings2[20], (TextView) mapBindings2[4]);
                    // The name of the flag field differs between binding classes (mDirtyFlags,
                    // dirtyFlags, pendingFlags, dirtyFlags4). Whatever the name, each one is set
                    // to -1 before the first bind.
                    CountdownCardBinding.dirtyFlags = -1;
                    CountdownCardBinding.rootLayout.setTag((Object) null);
                    CountdownCardBinding.setRootTag(view);
                    CountdownCardBinding.invalidateAll();
                    return CountdownCardBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_mini is invalid. Received: "));
            case 558:
                if ("layout/item_timer_top_banner_home_0".equals(tag)) {
                    // 21 slots, highest index read is 20. Slots 1 and 5 are not passed on.
                    Object[] mapBindings3 = ViewDataBinding.mapBindings(view, 21, null, CountdownBinding2.viewIdToIndex);
                    CountdownBinding2 CountdownBinding22 = new CountdownBinding2(null, view, (CardView) mapBindings3[0], (CardView) mapBindings3[3], (ConstraintLayout) mapBindings3[6], (AppCompatTextView) mapBindings3[7], (AppCompatTextView) mapBindings3[8], (AppCompatTextView) mapBindings3[9], (AppCompatTextView) mapBindings3[13], (AppCompatTextView) mapBindings3[17], (ConstraintLayout) mapBindings3[10], (AppCompatTextView) mapBindings3[11], (AppCompatTextView) mapBindings3[12], (AppCompatImageView) mapBindings3[2], (ConstraintLayout) mapBindings3[14], (AppCompatTextView) mapBindings3[15], (AppCompatTextView) mapBindings3[16], (ConstraintLayout) mapBindings3[18], (AppCompatTextView) mapBindings3[19], (AppCompatTextView) mapBindings3[20], (TextView) mapBindings3[4]);
                    CountdownBinding22.dirtyFlags = -1;
                    CountdownBinding22.rootLayout.setTag((Object) null);
                    CountdownBinding22.setRootTag(view);
                    CountdownBinding22.invalidateAll();
                    return CountdownBinding22;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_timer_top_banner_home is invalid. Received: "));
            case 559:
                if ("layout/item_tool_tracker_new_grid_view_0".equals(tag)) {
                    return new TrackerItemsBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_tool_tracker_new_grid_view is invalid. Received: "));
            case 560:
                if ("layout/item_tool_tracker_new_view_0".equals(tag)) {
                    // 3 slots, and all of indexes 0 to 2 go to the constructor.
                    Object[] mapBindings4 = ViewDataBinding.mapBindings(view, 3, null, CategoryItemBinding3.idIndex);
                    CategoryItemBinding3 CategoryItemBinding32 = new CategoryItemBinding3(null, view, (ConstraintLayout) mapBindings4[0], (CircularImageView) mapBindings4[1], (AppCompatTextView) mapBindings4[2]);
                    CategoryItemBinding32.dirtyFlags = -1;
                    CategoryItemBinding32.rootLayout.setTag((Object) null);
                    CategoryItemBinding32.setRootTag(view);
                    CategoryItemBinding32.invalidateAll();
                    return CategoryItemBinding32;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_tool_tracker_new_view is invalid. Received: "));
            case 561:
                if ("layout/item_top_contri_follow_0".equals(tag)) {
                    // 10 slots. Indexes 0 to 7 and 9 are used, and slot 8 is skipped.
                    Object[] mapBindings5 = ViewDataBinding.mapBindings(view, 10, null, FollowUserBinding.viewIds);
                    FollowUserBinding FollowUserBinding = new FollowUserBinding(null, view, (ConstraintLayout) mapBindings5[0], (CardView) mapBindings5[5], (FrameLayout) mapBindings5[4], (CircleImageView) mapBindings5[1], (View) mapBindings5[9], (TextView) mapBindings5[6], (TextView) mapBindings5[7], (TextView) mapBindings5[2], (TextView) mapBindings5[3]);
                    FollowUserBinding.dirtyFlags = -1;
                    FollowUserBinding.rootLayout.setTag((Object) null);
                    FollowUserBinding.setRootTag(view);
                    FollowUserBinding.invalidateAll();
                    return FollowUserBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_top_contri_follow is invalid. Received: "));
            case 562:
                if ("layout/item_top_contributor_0".equals(tag)) {
                    // 6 slots, and indexes 0 to 5 are all used.
                    Object[] mapBindings6 = ViewDataBinding.mapBindings(view, 6, null, UserHeaderBinding.viewIdIndexes);
                    UserHeaderBinding UserHeaderBinding = new UserHeaderBinding(null, view, (ConstraintLayout) mapBindings6[0], (CircleImageView) mapBindings6[1], (TextView) mapBindings6[4], (TextView) mapBindings6[2], (TextView) mapBindings6[5], (View) mapBindings6[3]);
                    UserHeaderBinding.dirtyFlags = -1;
                    UserHeaderBinding.rootLayout.setTag((Object) null);
                    UserHeaderBinding.setRootTag(view);
                    UserHeaderBinding.invalidateAll();
                    return UserHeaderBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_top_contributor is invalid. Received: "));
            case 563:
                if ("layout/item_top_strip_0".equals(tag)) {
                    // All 8 slots are filled, but only slot 0 is handed to the binding.
                    Object[] mapBindings7 = ViewDataBinding.mapBindings(view, 8, null, SingleDoubleTextBinding.viewIdMap);
                    SingleDoubleTextBinding SingleDoubleTextBinding = new SingleDoubleTextBinding(null, view, (RelativeLayout) mapBindings7[0]);
                    SingleDoubleTextBinding.pendingFlags = -1;
                    SingleDoubleTextBinding.rootLayout.setTag((Object) null);
                    SingleDoubleTextBinding.setRootTag(view);
                    SingleDoubleTextBinding.invalidateAll();
                    return SingleDoubleTextBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_top_strip is invalid. Received: "));
            case 564:
                if ("layout/item_topic_banner_view_0".equals(tag)) {
                    // 2 slots: index 0 is the layout and index 1 the image.
                    Object[] mapBindings8 = ViewDataBinding.mapBindings(view, 2, null, BannerBinding6.VIEW_IDS);
                    BannerBinding6 BannerBinding6 = new BannerBinding6(null, view, (ConstraintLayout) mapBindings8[0], (ShapeableImageView) mapBindings8[1]);
                    BannerBinding6.dirtyFlags = -1;
                    BannerBinding6.rootLayout.setTag((Object) null);
                    BannerBinding6.setRootTag(view);
                    BannerBinding6.invalidateAll();
                    return BannerBinding6;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_banner_view is invalid. Received: "));
            case 565:
                if ("layout/item_topic_discussion_0".equals(tag)) {
                    return new QuestionsSectionBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_discussion is invalid. Received: "));
            case 566:
                if ("layout/item_topic_featured_article_0".equals(tag)) {
                    // The includes table is passed here instead of null. Slots 3 and 2 therefore
                    // hold nested bindings (CategoryPostBinding and ProfileHeaderBinding4) rather
                    // than plain views. 9 slots, highest index 8.
                    Object[] mapBindings9 = ViewDataBinding.mapBindings(view, 9, FeedMasterCardBinding2.includes, FeedMasterCardBinding2.viewsWithIds);
                    FeedMasterCardBinding2 FeedMasterCardBinding2 = new FeedMasterCardBinding2(null, view, (CategoryPostBinding) mapBindings9[3], (ProfileHeaderBinding4) mapBindings9[2], (AppCompatImageView) mapBindings9[5], (AppCompatImageView) mapBindings9[6], (ConstraintLayout) mapBindings9[1], (RelativeLayout) mapBindings9[0], (CardView) mapBindings9[4], (TextView) mapBindings9[7], (View) mapBindings9[8]);
                    FeedMasterCardBinding2.dirtyFlags = -1;
                    // Each included binding is pointed back at its parent. The null check skips an
                    // include that was not mapped.
                    ViewDataBinding firstInclude = FeedMasterCardBinding2.firstInclude;
                    if (firstInclude != null) {
                        firstInclude.containingBinding = FeedMasterCardBinding2;
                    }
                    ViewDataBinding secondInclude = FeedMasterCardBinding2.secondInclude;
                    if (secondInclude != null) {
                        secondInclude.containingBinding = FeedMasterCardBinding2;
                    }
                    // Two views carry layout tags in this layout, the root and the content layout,
                    // and both are cleared.
                    FeedMasterCardBinding2.rootLayout.setTag((Object) null);
                    FeedMasterCardBinding2.contentLayout.setTag((Object) null);
                    FeedMasterCardBinding2.setRootTag(view);
                    FeedMasterCardBinding2.invalidateAll();
                    return FeedMasterCardBinding2;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_featured_article is invalid. Received: "));
            case 567:
                if ("layout/item_topic_features_0".equals(tag)) {
                    Object[] mapBindings10 = ViewDataBinding.mapBindings(view, 11, null, SectionTitleBinding.sViewsWithIds);
                    // 11 slots, highest index 10. Slot 7 is not passed on.
                    SectionTitleBinding SectionTitleBinding = new SectionTitleBinding(null, view, (CardView) mapBindings10[9], (ImageView) mapBindings10[2], (ConstraintLayout) mapBindings10[0], (RecyclerView) mapBindings10[10], (RecyclerView) mapBindings10[8], (FrameLayout) mapBindings10[1], (TextView) mapBindings10[6], (TextView) mapBindings10[3], (TextView) mapBindings10[4], (TextView) mapBindings10[5]);
                    SectionTitleBinding.mDirtyFlags = -1;
                    SectionTitleBinding.rootLayout.setTag((Object) null);
                    SectionTitleBinding.setRootTag(view);
                    SectionTitleBinding.invalidateAll();
                    return SectionTitleBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_features is invalid. Received: "));
            case 568:
                if ("layout/item_topic_filter_0".equals(tag)) {
                    Object[] mapBindings11 = ViewDataBinding.mapBindings(view, 7, null, TabItemBinding.sViewsWithIds);
                    // 7 slots. Slots 2 and 5 are not passed to the constructor.
                    TabItemBinding TabItemBinding = new TabItemBinding(null, view, (ConstraintLayout) mapBindings11[0], (CardView) mapBindings11[4], (AppCompatImageView) mapBindings11[3], (TextView) mapBindings11[6], (View) mapBindings11[1]);
                    TabItemBinding.mDirtyFlags = -1;
                    TabItemBinding.rootLayout.setTag((Object) null);
                    TabItemBinding.setRootTag(view);
                    TabItemBinding.invalidateAll();
                    return TabItemBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_filter is invalid. Received: "));
            case 569:
                if ("layout/item_topic_filter_new_0".equals(tag)) {
                    return new TabHeadingBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_filter_new is invalid. Received: "));
            case 570:
                if ("layout/item_topic_filter_with_heading_0".equals(tag)) {
                    return new FilterTabBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_filter_with_heading is invalid. Received: "));
            case 571:
                if ("layout/item_topic_last_button_0".equals(tag)) {
                    return new JumpButtonBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_last_button is invalid. Received: "));
            case 572:
                if ("layout/item_topic_live_session_0".equals(tag)) {
                    Object[] mapBindings12 = ViewDataBinding.mapBindings(view, 4, null, FeedSectionBinding.idToIndex);
                    // This constructor takes the view first and null last, the reverse of the
                    // neighbouring cases. Its argument order cannot be copied from them.
                    FeedSectionBinding FeedSectionBinding = new FeedSectionBinding(view, (TextView) mapBindings12[1], (TextView) mapBindings12[2], (ConstraintLayout) mapBindings12[0], (RecyclerView) mapBindings12[3], null);
                    FeedSectionBinding.dirtyFlags = -1;
                    FeedSectionBinding.rootLayout.setTag((Object) null);
                    FeedSectionBinding.setRootTag(view);
                    FeedSectionBinding.invalidateAll();
                    return FeedSectionBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_live_session is invalid. Received: "));
            case 573:
                if ("layout/item_topic_tag_0".equals(tag)) {
                    return new TopicsItemBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topic_tag is invalid. Received: "));
            case 574:
                if ("layout/item_topics_related_to_article_0".equals(tag)) {
                    Object[] mapBindings13 = ViewDataBinding.mapBindings(view, 4, null, RelatedTopicsBinding.viewIds);
                    // Same reversed argument order as the live-session case: view first, null
                    // last.
                    RelatedTopicsBinding RelatedTopicsBinding = new RelatedTopicsBinding(view, (View) mapBindings13[1], (TextView) mapBindings13[2], (TextView) mapBindings13[3], (ConstraintLayout) mapBindings13[0], null);
                    RelatedTopicsBinding.dirtyFlags = -1;
                    RelatedTopicsBinding.rootLayout.setTag((Object) null);
                    RelatedTopicsBinding.setRootTag(view);
                    RelatedTopicsBinding.invalidateAll();
                    return RelatedTopicsBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_topics_related_to_article is invalid. Received: "));
            case 575:
                if ("layout/item_track_order_status_0".equals(tag)) {
                    return new TimelineItemBinding2(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_track_order_status is invalid. Received: "));
            case 576:
                if ("layout/item_tracker_card_view_0".equals(tag)) {
                    return new LoadingCardsBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_tracker_card_view is invalid. Received: "));
            case 577:
                if ("layout/item_trending_tags_0".equals(tag)) {
                    // 4 slots, and indexes 0 to 3 are all used.
                    Object[] mapBindings14 = ViewDataBinding.mapBindings(view, 4, null, TagItemBinding6.VIEW_IDS);
                    TagItemBinding6 TagItemBinding6 = new TagItemBinding6(null, view, (AppCompatImageView) mapBindings14[3], (CircleImageView) mapBindings14[1], (LinearLayout) mapBindings14[0], (TextView) mapBindings14[2]);
                    TagItemBinding6.dirtyFlags = -1;
                    TagItemBinding6.rootLayout.setTag((Object) null);
                    TagItemBinding6.setRootTag(view);
                    TagItemBinding6.invalidateAll();
                    return TagItemBinding6;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_trending_tags is invalid. Received: "));
            case 578:
                if ("layout/item_trending_topic_general_0".equals(tag)) {
                    // 4 slots. Slot 3 must be a TopicsView or the cast fails.
                    Object[] mapBindings15 = ViewDataBinding.mapBindings(view, 4, null, TopicTagsBinding.VIEW_IDS);
                    TopicTagsBinding TopicTagsBinding = new TopicTagsBinding(null, view, (ConstraintLayout) mapBindings15[0], (TopicsView) mapBindings15[3], (FrameLayout) mapBindings15[1], (TextView) mapBindings15[2]);
                    TopicTagsBinding.dirtyFlags = -1;
                    TopicTagsBinding.rootLayout.setTag((Object) null);
                    TopicTagsBinding.setRootTag(view);
                    TopicTagsBinding.invalidateAll();
                    return TopicTagsBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_trending_topic_general is invalid. Received: "));
            case 579:
                if ("layout/item_ugc_tags_0".equals(tag)) {
                    Object[] mapBindings16 = ViewDataBinding.mapBindings(view, 2, null, TagNameBinding2.viewsWithIds);
                    // Only slot 1 goes into the binding. Slot 0 is the LinearLayout, and its tag
                    // is cleared directly from the array instead of through a field.
                    TagNameBinding2 TagNameBinding22 = new TagNameBinding2(null, view, (TextView) mapBindings16[1]);
                    TagNameBinding22.dirtyFlags = -1;
                    ((LinearLayout) mapBindings16[0]).setTag((Object) null);
                    TagNameBinding22.setRootTag(view);
                    TagNameBinding22.invalidateAll();
                    return TagNameBinding22;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_ugc_tags is invalid. Received: "));
            case 580:
                if ("layout/item_used_card_view_0".equals(tag)) {
                    Object[] mapBindings17 = ViewDataBinding.mapBindings(view, 10, null, PaymentOptionBinding.sViewsWithIds);
                    // 10 slots, and all of indexes 0 to 9 are passed to the constructor.
                    PaymentOptionBinding PaymentOptionBinding = new PaymentOptionBinding(null, view, (Button) mapBindings17[9], (CardView) mapBindings17[0], (EditText) mapBindings17[8], (ConstraintLayout) mapBindings17[7], (AppCompatImageView) mapBindings17[3], (AppCompatImageView) mapBindings17[6], (LinearLayout) mapBindings17[2], (View) mapBindings17[1], (TextView) mapBindings17[5], (TextView) mapBindings17[4]);
                    PaymentOptionBinding.mDirtyFlags = -1;
                    PaymentOptionBinding.rootLayout.setTag((Object) null);
                    PaymentOptionBinding.setRootTag(view);
                    PaymentOptionBinding.invalidateAll();
                    return PaymentOptionBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_used_card_view is invalid. Received: "));
            case 581:
                if ("layout/item_used_payment_pay_view_0".equals(tag)) {
                    Object[] mapBindings18 = ViewDataBinding.mapBindings(view, 8, null, PaymentMethodBinding.VIEWS_BY_ID);
                    // 8 slots, but only 0 and 1 are used. Slot 0 is both the cardView field and
                    // the view whose tag is cleared next.
                    PaymentMethodBinding PaymentMethodBinding = new PaymentMethodBinding(null, view, (CardView) mapBindings18[0], (View) mapBindings18[1]);
                    PaymentMethodBinding.dirtyFlags = -1;
                    ((CardView) PaymentMethodBinding.cardView).setTag((Object) null);
                    PaymentMethodBinding.setRootTag(view);
                    PaymentMethodBinding.invalidateAll();
                    return PaymentMethodBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_used_payment_pay_view is invalid. Received: "));
            case 582:
                if ("layout/item_user_participant_0".equals(tag)) {
                    return new DiaperTicketBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_user_participant is invalid. Received: "));
            case 583:
                if ("layout/item_user_winner_0".equals(tag)) {
                    return new WinnerCardBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_user_winner is invalid. Received: "));
            case 584:
                if ("layout/item_user_won_0".equals(tag)) {
                    return new WinnerTimerBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_user_won is invalid. Received: "));
            case 585:
                if ("layout/item_variant_display_type_14_inner_0".equals(tag)) {
                    // 17 slots, highest index 16. Slots 7, 10 and 13 are not passed on.
                    Object[] mapBindings19 = ViewDataBinding.mapBindings(view, 17, null, PlanItemBinding.sViewsWithIds);
                    PlanItemBinding PlanItemBinding = new PlanItemBinding(null, view, (ConstraintLayout) mapBindings19[2], (ConstraintLayout) mapBindings19[1], (ConstraintLayout) mapBindings19[0], (AppCompatImageView) mapBindings19[6], (LinearLayout) mapBindings19[5], (TextView) mapBindings19[15], (TextView) mapBindings19[16], (TextView) mapBindings19[3], (TextView) mapBindings19[12], (TextView) mapBindings19[11], (TextView) mapBindings19[9], (TextView) mapBindings19[8], (TextView) mapBindings19[14], (View) mapBindings19[4]);
                    PlanItemBinding.dirtyFlags = -1;
                    PlanItemBinding.rootLayout.setTag((Object) null);
                    PlanItemBinding.setRootTag(view);
                    PlanItemBinding.invalidateAll();
                    return PlanItemBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_display_type_14_inner is invalid. Received: "));
            case 586:
                if ("layout/item_variant_display_type_14_outer_0".equals(tag)) {
                    // 8 slots, highest index 7. Slot 6 is not passed on.
                    Object[] mapBindings20 = ViewDataBinding.mapBindings(view, 8, null, SizeChartBinding5.viewsWithIds);
                    SizeChartBinding5 SizeChartBinding5 = new SizeChartBinding5(null, view, (CardView) mapBindings20[0], (LinearLayout) mapBindings20[5], (RelativeLayout) mapBindings20[2], (RecyclerView) mapBindings20[7], (TextView) mapBindings20[4], (TextView) mapBindings20[3], (View) mapBindings20[1]);
                    SizeChartBinding5.dirtyFlags = -1;
                    SizeChartBinding5.rootLayout.setTag((Object) null);
                    SizeChartBinding5.setRootTag(view);
                    SizeChartBinding5.invalidateAll();
                    return SizeChartBinding5;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_display_type_14_outer is invalid. Received: "));
            case 587:
                if ("layout/item_variant_option_0".equals(tag)) {
                    return new BannerItemBinding4(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_option is invalid. Received: "));
            case 588:
                if ("layout/item_variant_option_new_0".equals(tag)) {
                    return new DiagonalBannerBinding(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_option_new is invalid. Received: "));
            case 589:
                if ("layout/item_variant_option_new_v2_0".equals(tag)) {
                    return new BannerBinding5(view);
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_option_new_v2 is invalid. Received: "));
            case 590:
                if ("layout/item_variant_option_v3_0".equals(tag)) {
                    // 7 slots. Slot 0 is used only for clearing its tag, and slot 4 is unused.
                    Object[] mapBindings21 = ViewDataBinding.mapBindings(view, 7, null, NestedBannerBinding2.viewsWithIds);
                    NestedBannerBinding2 NestedBannerBinding2 = new NestedBannerBinding2(null, view, (AppCompatImageView) mapBindings21[5], (TextView) mapBindings21[6], (LinearLayout) mapBindings21[3], (RelativeLayout) mapBindings21[1], (TextView) mapBindings21[2]);
                    NestedBannerBinding2.dirtyFlags = -1;
                    ((RelativeLayout) mapBindings21[0]).setTag((Object) null);
                    NestedBannerBinding2.setRootTag(view);
                    NestedBannerBinding2.invalidateAll();
                    return NestedBannerBinding2;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_variant_option_v3 is invalid. Received: "));
            case 591:
                if ("layout/item_video_0".equals(tag)) {
                    // 15 slots, highest index 14. Slots 2, 10 and 12 are unused, and slot 0 only
                    // has its tag cleared.
                    Object[] mapBindings22 = ViewDataBinding.mapBindings(view, 15, null, VideoItemBinding4.viewIds);
                    VideoItemBinding4 VideoItemBinding4 = new VideoItemBinding4(null, view, (ConstraintLayout) mapBindings22[8], (CircularBorderView) mapBindings22[7], (CardView) mapBindings22[1], (AppCompatImageView) mapBindings22[13], (ImageView) mapBindings22[3], (ImageView) mapBindings22[4], (ImageView) mapBindings22[5], (LikeViewSaveCountView) mapBindings22[11], (ConstraintLayout) mapBindings22[9], (ReactionView) mapBindings22[6], (TextView) mapBindings22[14]);
                    VideoItemBinding4.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings22[0]).setTag((Object) null);
                    VideoItemBinding4.setRootTag(view);
                    VideoItemBinding4.invalidateAll();
                    return VideoItemBinding4;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video is invalid. Received: "));
            case 592:
                if ("layout/item_video_detail_like_view_share_0".equals(tag)) {
                    // Passing the includes table puts the nested TwoTextBinding in slot 2. 21
                    // slots, highest index 20. Slots 10 and 17 are unused.
                    Object[] mapBindings23 = ViewDataBinding.mapBindings(view, 21, ArticleCommunityBinding.INCLUDES, ArticleCommunityBinding.VIEW_IDS);
                    ArticleCommunityBinding ArticleCommunityBinding = new ArticleCommunityBinding(null, view, (ClinicRepostView) mapBindings23[5], (CustomPostView) mapBindings23[7], (AppCompatImageView) mapBindings23[18], (AppCompatImageView) mapBindings23[12], (AppCompatImageView) mapBindings23[15], (TwoTextBinding) mapBindings23[2], (LikeViewSaveCountView) mapBindings23[9], (LinearLayout) mapBindings23[14], (LinearLayout) mapBindings23[11], (LinearLayout) mapBindings23[8], (ProductRepostView) mapBindings23[6], (ReactionView) mapBindings23[20], (SocialTextView) mapBindings23[3], (TextView) mapBindings23[19], (TextView) mapBindings23[13], (TextView) mapBindings23[16], (WebView) mapBindings23[4]);
                    ArticleCommunityBinding.mDirtyFlags = -1;
                    // Links the included comment binding to its parent, if it was mapped.
                    ViewDataBinding commentBinding = ArticleCommunityBinding.commentBinding;
                    if (commentBinding != null) {
                        commentBinding.containingBinding = ArticleCommunityBinding;
                    }
                    ((RelativeLayout) mapBindings23[0]).setTag((Object) null);
                    ((LinearLayout) mapBindings23[1]).setTag((Object) null);
                    // Tags on both slot 0 and slot 1 are cleared before the binding is attached to
                    // the root.
                    ArticleCommunityBinding.setRootTag(view);
                    ArticleCommunityBinding.invalidateAll();
                    return ArticleCommunityBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video_detail_like_view_share is invalid. Received: "));
            case 593:
                if ("layout/item_video_home_article_0".equals(tag)) {
                    // 8 slots, but the constructor reads only 0, 2, 5 and 7.
                    Object[] mapBindings24 = ViewDataBinding.mapBindings(view, 8, null, ArticleItemBinding5.idToIndex);
                    ArticleItemBinding5 ArticleItemBinding5 = new ArticleItemBinding5(null, view, (AppCompatImageView) mapBindings24[2], (LikeViewSaveCountView) mapBindings24[7], (CardView) mapBindings24[0], (TextView) mapBindings24[5]);
                    ArticleItemBinding5.mDirtyFlags = -1;
                    ArticleItemBinding5.rootLayout.setTag((Object) null);
                    ArticleItemBinding5.setRootTag(view);
                    ArticleItemBinding5.invalidateAll();
                    return ArticleItemBinding5;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video_home_article is invalid. Received: "));
            case 594:
                if ("layout/item_video_new_0".equals(tag)) {
                    // 23 slots, highest index 22. Only 12 of them are read, including slot 0,
                    // whose tag is cleared.
                    Object[] mapBindings25 = ViewDataBinding.mapBindings(view, 23, null, VideoItemBinding.VIEWS_BY_ID);
                    VideoItemBinding VideoItemBinding = new VideoItemBinding(null, view, (ConstraintLayout) mapBindings25[8], (CircularBorderView) mapBindings25[7], (CustomRatingBar) mapBindings25[10], (CardView) mapBindings25[1], (ImageView) mapBindings25[3], (ImageView) mapBindings25[4], (ImageView) mapBindings25[5], (LinearLayout) mapBindings25[19], (TextView) mapBindings25[12], (TextView) mapBindings25[22], (TextView) mapBindings25[15]);
                    VideoItemBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings25[0]).setTag((Object) null);
                    VideoItemBinding.setRootTag(view);
                    VideoItemBinding.invalidateAll();
                    return VideoItemBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video_new is invalid. Received: "));
            case 595:
                if ("layout/item_video_reels_0".equals(tag)) {
                    // 24 slots, highest index 23. Slot 1 is a second ConstraintLayout, separate
                    // from the root in slot 0.
                    Object[] mapBindings26 = ViewDataBinding.mapBindings(view, 24, null, VideoItemBinding2.sViewIds);
                    VideoItemBinding2 VideoItemBinding2 = new VideoItemBinding2(null, view, (ConstraintLayout) mapBindings26[9], (CircularBorderView) mapBindings26[8], (CustomRatingBar) mapBindings26[16], (CardView) mapBindings26[2], (ImageView) mapBindings26[4], (ImageView) mapBindings26[5], (ImageView) mapBindings26[6], (LinearLayout) mapBindings26[20], (ConstraintLayout) mapBindings26[1], (TextView) mapBindings26[12], (TextView) mapBindings26[23], (TextView) mapBindings26[15]);
                    // This class keeps its flags in dirtyFlags4. Setting it to -1 marks everything
                    // pending, the same as in the other cases.
                    VideoItemBinding2.dirtyFlags4 = -1;
                    ((ConstraintLayout) mapBindings26[0]).setTag((Object) null);
                    VideoItemBinding2.setRootTag(view);
                    VideoItemBinding2.invalidateAll();
                    return VideoItemBinding2;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video_reels is invalid. Received: "));
            case 596:
                if ("layout/item_video_review_0".equals(tag)) {
                    // 6 slots. Indexes 1 to 5 go to the constructor, and slot 0 only has its tag
                    // cleared.
                    Object[] mapBindings27 = ViewDataBinding.mapBindings(view, 6, null, VideosBottomSheetBinding.sViewsWithIds);
                    VideosBottomSheetBinding VideosBottomSheetBinding = new VideosBottomSheetBinding(null, view, (Button) mapBindings27[5], (ConstraintLayout) mapBindings27[4], (AppCompatImageView) mapBindings27[2], (RecyclerView) mapBindings27[3], (TextView) mapBindings27[1]);
                    VideosBottomSheetBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings27[0]).setTag((Object) null);
                    VideosBottomSheetBinding.setRootTag(view);
                    VideosBottomSheetBinding.invalidateAll();
                    return VideosBottomSheetBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_video_review is invalid. Received: "));
            case 597:
                if ("layout/item_view_about_baby_music_0".equals(tag)) {
                    // 9 slots. Indexes 1 to 8 go to the constructor, and slot 0 only has its tag
                    // cleared.
                    Object[] mapBindings28 = ViewDataBinding.mapBindings(view, 9, null, AboutDialogBinding.sViewsWithIds);
                    AboutDialogBinding AboutDialogBinding = new AboutDialogBinding(null, view, (AppCompatImageView) mapBindings28[2], (AppCompatImageView) mapBindings28[8], (AppCompatImageView) mapBindings28[5], (AppCompatImageView) mapBindings28[7], (LinearLayout) mapBindings28[6], (RelativeLayout) mapBindings28[1], (TextView) mapBindings28[4], (TextView) mapBindings28[3]);
                    AboutDialogBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings28[0]).setTag((Object) null);
                    AboutDialogBinding.setRootTag(view);
                    AboutDialogBinding.invalidateAll();
                    return AboutDialogBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_view_about_baby_music is invalid. Received: "));
            case 598:
                if ("layout/item_view_ad_image_gif_0".equals(tag)) {
                    // Passing the includes table puts the nested TwoTextBinding and LinearBinding
                    // in slots 2 and 3. 12 slots, highest index 11. Slot 6 is unused.
                    Object[] mapBindings29 = ViewDataBinding.mapBindings(view, 12, NativeAdBinding3.INCLUDES, NativeAdBinding3.VIEW_ID_MAP);
                    NativeAdBinding3 NativeAdBinding3 = new NativeAdBinding3(null, view, (MediaView) mapBindings29[11], (NativeAdView) mapBindings29[4], (CircleImageView) mapBindings29[5], (TwoTextBinding) mapBindings29[2], (LinearBinding) mapBindings29[3], (TextView) mapBindings29[10], (TextView) mapBindings29[7], (TextView) mapBindings29[8], (TextView) mapBindings29[9]);
                    NativeAdBinding3.mDirtyFlags = -1;
                    // Links the first included binding back to this one, if it was mapped.
                    ViewDataBinding adGif = NativeAdBinding3.adGif;
                    if (adGif != null) {
                        adGif.containingBinding = NativeAdBinding3;
                    }
                    ((CardView) mapBindings29[0]).setTag((Object) null);
                    ((LinearLayout) mapBindings29[1]).setTag((Object) null);
                    // The second include is linked after the tags are cleared. These steps are
                    // independent of each other, and all of them happen before setRootTag and
                    // invalidateAll.
                    ViewDataBinding secondInclude = NativeAdBinding3.secondInclude;
                    if (secondInclude != null) {
                        secondInclude.containingBinding = NativeAdBinding3;
                    }
                    NativeAdBinding3.setRootTag(view);
                    NativeAdBinding3.invalidateAll();
                    return NativeAdBinding3;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_view_ad_image_gif is invalid. Received: "));
            case 599:
                if ("layout/item_view_all_contests_0".equals(tag)) {
                    // 11 slots, highest index 10. Slots 2, 6 and 8 are not passed on.
                    Object[] mapBindings30 = ViewDataBinding.mapBindings(view, 11, null, MyloContestBinding.viewsWithIds);
                    MyloContestBinding MyloContestBinding = new MyloContestBinding(null, view, (AppCompatImageView) mapBindings30[1], (ImageView) mapBindings30[7], (CardView) mapBindings30[9], (ImageView) mapBindings30[3], (TextView) mapBindings30[10], (TextView) mapBindings30[4], (TextView) mapBindings30[5]);
                    MyloContestBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings30[0]).setTag((Object) null);
                    MyloContestBinding.setRootTag(view);
                    MyloContestBinding.invalidateAll();
                    return MyloContestBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_view_all_contests is invalid. Received: "));
            case 600:
                if ("layout/item_view_all_frames_0".equals(tag)) {
                    // 4 slots. Only 2 and 3 go to the constructor, slot 0 only has its tag
                    // cleared, and slot 1 is unused.
                    Object[] mapBindings31 = ViewDataBinding.mapBindings(view, 4, null, FrameStickerItemBinding.VIEW_IDS);
                    FrameStickerItemBinding FrameStickerItemBinding = new FrameStickerItemBinding(null, view, (AppCompatTextView) mapBindings31[3], (AppCompatTextView) mapBindings31[2]);
                    FrameStickerItemBinding.mDirtyFlags = -1;
                    ((LinearLayoutCompat) mapBindings31[0]).setTag((Object) null);
                    FrameStickerItemBinding.setRootTag(view);
                    FrameStickerItemBinding.invalidateAll();
                    return FrameStickerItemBinding;
                }
                throw new IllegalArgumentException(utils.PreferenceHelper.buildMessage(tag, "The tag for item_view_all_frames is invalid. Received: "));
            default:
                return null;
        }
    }
}
