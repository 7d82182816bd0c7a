/*
 * Holds eleven view references for one item layout, handed in by the subclass in declaration
 * order, and registers no local observable fields with the base class. Several fields receive
 * views whose argument names in the subclass differ from the field names.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewFollowBadgeUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Receives the subclass's civBadgeImage argument.
     */
    public final android.widget.ImageView imageView;
    /**
     * Receives civUserImage.
     */
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    /**
     * Receives constraintLayout2; cardView2 receives cvFollowUnfollow.
     */
    public final androidx.cardview.widget.CardView cardView1;
    public final androidx.cardview.widget.CardView cardView2;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.ProgressBar progressBar;
    /**
     * Receives the subclass's tvFollow argument.
     */
    public final android.widget.TextView nameText;
    /**
     * Receives tvBadgeOneLinerText.
     */
    public final in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView verifiedView;
    /**
     * Receives tvFollowCount.
     */
    public final android.widget.TextView followersText;
    /**
     * Receives tvUserName.
     */
    public final android.widget.TextView followingText;

    /**
     * Stores each argument unchanged in the field at the same position.
     */
    public ItemViewFollowBadgeUserBinding(
        final androidx.databinding.DataBindingComponent _bindingComponent,
        final View _root,
        final android.widget.ImageView imageView,
        final de.hdodenhof.circleimageview.CircleImageView avatarView,
        final androidx.cardview.widget.CardView cardView1,
        final androidx.cardview.widget.CardView cardView2,
        final android.widget.LinearLayout linearLayout1,
        final android.widget.LinearLayout linearLayout2,
        final android.widget.ProgressBar progressBar,
        final android.widget.TextView nameText,
        final in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView verifiedView,
        final android.widget.TextView followersText,
        final android.widget.TextView followingText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.verifiedView = verifiedView;
        this.followersText = followersText;
        this.followingText = followingText;
    }
}
