/*
 * Base binding for a feed question card. Alongside plain views it holds five bindings of included
 * layouts: a card footer, a card header, an ad strip, a featured-endorsed block and a tags block.
 * The constructor only stores what it receives, so each included binding must exist before this
 * object is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public abstract class IncludeItemFeedQuestionBlockBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;


    /**
     * The type of each included-layout field, not its name, tells which layout it binds.
     */
    public final ListItemFeedMasterCardFooterBinding firstInclude;
    public final ListItemFeedMasterCardHeaderBinding secondInclude;
    public final LayoutAdStripCommunity2Binding thirdInclude;
    public final AppCompatImageView leftImage;


    public final AppCompatImageView rightImage;


    public final LayoutFeaturedEndorsedBinding fourthInclude;
    public final LayoutCommunityTagsFeatureEndorsedBinding fifthInclude;
    public final LinearLayout contentLayout;
    public final CardView bottomCard;


    public final LinearLayout actionLayout;


    public final RelativeLayout overlayLayout;


    public final ReadMoreTextView descriptionText;


    public final View divider;


    public IncludeItemFeedQuestionBlockBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,CardView cardView
            ,ListItemFeedMasterCardFooterBinding firstInclude
            ,ListItemFeedMasterCardHeaderBinding secondInclude
            ,AppCompatImageView leftImage
            ,AppCompatImageView rightImage
            ,LayoutAdStripCommunity2Binding thirdInclude
            ,LayoutFeaturedEndorsedBinding fourthInclude
            ,LayoutCommunityTagsFeatureEndorsedBinding fifthInclude
            ,LinearLayout contentLayout
            ,CardView bottomCard
            ,LinearLayout actionLayout
            ,RelativeLayout overlayLayout
            ,ReadMoreTextView descriptionText
            ,View divider
    ){
        // Passing 5 reserves five observable local field slots in ViewDataBinding, where the other
        // bindings in this package pass 0.
        super(bindingComponent, root, 5);
        // Parameter order differs from field order: leftImage and rightImage come before
        // thirdInclude in the signature, so callers must pass arguments in the signature's order.
        this.cardView = cardView;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.thirdInclude = thirdInclude;
        this.fourthInclude = fourthInclude;
        this.fifthInclude = fifthInclude;
        this.contentLayout = contentLayout;
        this.bottomCard = bottomCard;
        this.actionLayout = actionLayout;
        this.overlayLayout = overlayLayout;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
