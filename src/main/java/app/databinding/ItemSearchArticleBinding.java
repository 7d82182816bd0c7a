/*
 * Holds twelve view references for a search-article list item as public final fields. The
 * constructor hands the component and root to ViewDataBinding and stores each view argument in the
 * field at the same position. ItemSearchArticleBindingImpl passes its views in that order, so for
 * example postUserName becomes nameText and postSeparator becomes divider.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchArticleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 in the static block and passed as ViewDataBinding's local field count, so this
     * binding observes no data fields.
     */
    public static final int DEFAULT_FLAG;

    public final ConstraintLayout containerLayout;
    public final CardView avatarCard;
    public final CardView badgeCard;
    public final CircleImageView avatarImage;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView verifiedIcon;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView bodyText;
    public final View divider;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments are positional: swapping two views of the same type, such as the two CardViews,
     * still compiles but fills the wrong fields.
     */
    public ItemSearchArticleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout containerLayout, CardView avatarCard, CardView badgeCard,
            CircleImageView avatarImage, AppCompatImageView menuIcon, AppCompatImageView shareIcon,
            AppCompatImageView verifiedIcon, LinearLayout infoLayout, TextView nameText,
            TextView timeText, TextView bodyText, View divider) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.containerLayout = containerLayout;
        this.avatarCard = avatarCard;
        this.badgeCard = badgeCard;
        this.avatarImage = avatarImage;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.verifiedIcon = verifiedIcon;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.divider = divider;
    }
}
