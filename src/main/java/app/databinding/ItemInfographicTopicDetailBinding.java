package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding class for item_infographic_topic_detail.xml.
 * Holds references to the views in the layout.
 */
public abstract class ItemInfographicTopicDetailBinding extends androidx.databinding.ViewDataBinding {

    // Root layout of the item view.
    public final ConstraintLayout rootLayout;

    // Post part for topic details.
    public final ListItemFeedMasterCardFooterBinding topicPart;

    // Footer section of the item view.
    public final ListItemFeedMasterCardHeaderBinding footerPart;

    // Icon image view.
    public final AppCompatImageView iconImage;

    // Title text view.
    public final TextView titleText;

    // Constructor
    public ItemInfographicTopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      ConstraintLayout rootLayout, ListItemFeedMasterCardFooterBinding topicPart,
                                      ListItemFeedMasterCardHeaderBinding footerPart, AppCompatImageView iconImage,
                                      TextView titleText) {

        // 2 equals the nested binding fields held here, topicPart and footerPart. The three other
        // fields are plain views and are not counted.
        super(bindingComponent, root, 2);

        // Store root layout
        this.rootLayout = rootLayout;

        // Store content part
        this.topicPart = topicPart;

        // Store footer part
        this.footerPart = footerPart;

        // Store icon
        this.iconImage = iconImage;

        // Store title
        this.titleText = titleText;
    }

    /**
     * Inflates the layout and returns its binding instance.
     *
     * @param inflater Layout inflater.
     * @param parent   Parent view.
     * @return Binding instance for the layout.
     */
    public static ItemInfographicTopicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast throws ClassCastException if the object returned for
        // item_infographic_topic_detail is another binding type, so this layout and this class
        // must stay paired.
        return (ItemInfographicTopicDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_infographic_topic_detail, parent, false);
    }
}
