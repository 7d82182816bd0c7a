/*
 * Abstract data-binding type for the article topic detail list item, holding final references to
 * its image, text, container and divider views plus two nested card bindings. A concrete subclass
 * supplies every view through the constructor, so the fields are set once and never reassigned.
 * The static inflate method is the entry point that builds an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleTopicDetailBinding extends ViewDataBinding {
    public final AppCompatImageView bookmarkIcon;
    /**
     * Typed as the card header binding even though it is named footerBinding; it receives the
     * constructor argument of the same name.
     */
    public final ListItemFeedMasterCardHeaderBinding footerBinding;
    public final ListItemFeedMasterCardFooterBinding contentBinding;
    public final ImageView topicImage;
    public final LinearLayout tagsContainer;
    public final LinearLayout infoContainer;
    public final TextView summaryText;
    public final RelativeLayout ratingLayout;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView dateText;
    public final View divider;

    public ItemArticleTopicDetailBinding(DataBindingComponent _bindingComponent, View _root,
            ListItemFeedMasterCardFooterBinding contentBinding, ListItemFeedMasterCardHeaderBinding footerBinding,
            ImageView topicImage, AppCompatImageView bookmarkIcon,
            LinearLayout tagsContainer, LinearLayout infoContainer,
            RelativeLayout ratingLayout, TextView titleText,
            TextView authorText, TextView dateText,
            TextView summaryText, View divider) {
        // The 2 is the local field count passed to ViewDataBinding, which sizes how many
        // observable fields the base class can track for this binding.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.topicImage = topicImage;
        this.bookmarkIcon = bookmarkIcon;
        this.tagsContainer = tagsContainer;
        this.infoContainer = infoContainer;
        this.ratingLayout = ratingLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.summaryText = summaryText;
        this.divider = divider;
    }

    public static ItemArticleTopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false for attachToRoot means root only supplies layout parameters, so the caller
        // must add the returned root view itself, as a list adapter does. The cast holds only if
        // the binding generated for item_article_topic_detail extends this class.
        return (ItemArticleTopicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_article_topic_detail, root, false);
    }
}
