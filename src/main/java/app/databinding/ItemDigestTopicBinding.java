package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout item_digest_topic (a topic card of the home topics grid and of search
 * results), filled by the mapper's one subclass ItemDigestTopicBindingImpl. The fields carry the names its
 * readers, TagsAdapterTypeB and SearchResultAdapter, read; each one's view id is noted beside it.
 * The parameters follow the order in which ItemDigestTopicBindingImpl passes the views.
 */
public abstract class ItemDigestTopicBinding extends ViewDataBinding {

    public static final int localFieldCount = 0;

    /** clMain: the topic tile (image, name, counts). */
    public final ConstraintLayout layoutTopic;
    /** clMainV2: the V2 topic tile. */
    public final ConstraintLayout layoutTopicV2;
    /** clViewAll: the plain "view more" card. */
    public final RelativeLayout layoutViewMore;
    /** clViewAll1: the "view more" card drawn with a WebView. */
    public final ConstraintLayout layoutViewMoreWeb;
    /** ivTagImage */
    public final AppCompatImageView imageTopic;
    /** ivTagImageV2: the V2 tile's image. */
    public final AppCompatImageView imageTopicSecondary;
    /** ivViewAllImage1: the WebView card's image. */
    public final AppCompatImageView imageViewMore;
    /** ivViewMoreLess: the show more/less arrow. */
    public final AppCompatImageView imageArrow;
    /** llFollowData: posts and followers as bare numbers. */
    public final LinearLayout layoutCounts;
    /** llFollowDataNew: posts and followers with their words, in filter view. */
    public final LinearLayout layoutCountsFilter;
    /** llViewMoreLess: the show more/less row. */
    public final LinearLayout layoutShowMore;
    /** The root card. */
    public final CardView cardTopic;
    /** tvFollowers */
    public final TextView textFollowing;
    /** tvFollowersNew */
    public final TextView textFollowingFilter;
    /** tvFollowersNewV2: "N members" on the V2 tile. */
    public final TextView textMembers;
    /** tvPosts */
    public final TextView textPosts;
    /** tvPostsNew */
    public final TextView textPostsFilter;
    /** tvPostsNewV2 */
    public final TextView textPostsV2;
    /** tvTagName */
    public final TextView textTopicName;
    /** tvTagV2 */
    public final TextView textTopicNameV2;
    /** tvViewAll: the plain "view more" card's text. */
    public final TextView textViewMore;
    /** tvViewAll1: the "view more" card's WebView. */
    public final WebView webViewMore;
    /** tvViewMoreLess: the show more/less label. */
    public final TextView textShowMore;

    public ItemDigestTopicBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutTopic,
            ConstraintLayout layoutTopicV2, RelativeLayout layoutViewMore, ConstraintLayout layoutViewMoreWeb,
            AppCompatImageView imageTopic, AppCompatImageView imageTopicSecondary, AppCompatImageView imageViewMore,
            AppCompatImageView imageArrow, LinearLayout layoutCounts, LinearLayout layoutCountsFilter,
            LinearLayout layoutShowMore, CardView cardTopic, TextView textFollowing, TextView textFollowingFilter,
            TextView textMembers, TextView textPosts, TextView textPostsFilter, TextView textPostsV2,
            TextView textTopicName, TextView textTopicNameV2, TextView textViewMore, WebView webViewMore,
            TextView textShowMore) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTopic = layoutTopic;
        this.layoutTopicV2 = layoutTopicV2;
        this.layoutViewMore = layoutViewMore;
        this.layoutViewMoreWeb = layoutViewMoreWeb;
        this.imageTopic = imageTopic;
        this.imageTopicSecondary = imageTopicSecondary;
        this.imageViewMore = imageViewMore;
        this.imageArrow = imageArrow;
        this.layoutCounts = layoutCounts;
        this.layoutCountsFilter = layoutCountsFilter;
        this.layoutShowMore = layoutShowMore;
        this.cardTopic = cardTopic;
        this.textFollowing = textFollowing;
        this.textFollowingFilter = textFollowingFilter;
        this.textMembers = textMembers;
        this.textPosts = textPosts;
        this.textPostsFilter = textPostsFilter;
        this.textPostsV2 = textPostsV2;
        this.textTopicName = textTopicName;
        this.textTopicNameV2 = textTopicNameV2;
        this.textViewMore = textViewMore;
        this.webViewMore = webViewMore;
        this.textShowMore = textShowMore;
    }
}
