/*
 * Abstract binding for a card layout that holds its views plus two nested bindings for included
 * layouts. inflate() builds the concrete binding from the layout resource through DataBindingUtil.
 * The base class is given two local field slots, although the subclass's onFieldChange() ignores
 * every change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemViewContestForYouBinding extends ViewDataBinding {

    public static final int defaultFlag;

    /**
     * Typed as the footer include's binding; the subclass fills it from slot 3, inflated from
     * list_item_feed_master_card_footer.
     */
    public final ListItemFeedMasterCardFooterBinding header;

    /**
     * Typed as the header include's binding; filled from slot 2, inflated from
     * list_item_feed_master_card_header.
     */
    public final ListItemFeedMasterCardHeaderBinding footer;

    public final AppCompatImageView image;

    public final CardView topCard;

    public final CardView bottomCard;

    public final TextView subtitleText;

    public final TextView titleText;

    public ItemViewContestForYouBinding(DataBindingComponent _bindingComponent, View _root,
            ListItemFeedMasterCardFooterBinding header, ListItemFeedMasterCardHeaderBinding footer, AppCompatImageView image,
            CardView topCard, CardView bottomCard, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.footer = footer;
        this.image = image;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * attachToParent is false, so root only supplies layout params and the caller must add the
     * view itself. The cast holds only while this layout produces this binding type.
     */
    public static ItemViewContestForYouBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        return (ItemViewContestForYouBinding)
                DataBindingUtil.inflate(inflater, R.layout.item_view_contest_for_you, root, false);
    }

    static {
        defaultFlag = 0;
    }
}
