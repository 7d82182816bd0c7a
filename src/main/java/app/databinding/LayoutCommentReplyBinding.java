/*
 * Declares the comment reply binding as five final view references: two images, a mention text
 * view, a tag text view and a divider. The constructor stores them as given after it registers the
 * root with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommentReplyBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView avatarImage;

    public final CircleImageView profileImage;

    public final SocialTextView mentionText;

    public final VectorDrawableTextView tagText;

    public final View divider;

    public LayoutCommentReplyBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView avatarImage, CircleImageView profileImage, SocialTextView mentionText, VectorDrawableTextView tagText, View divider) {
        // Passing DEFAULT_INDEX, which is 0, as the count tells ViewDataBinding that there are no
        // observable fields to track.
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.mentionText = mentionText;
        this.tagText = tagText;
        this.divider = divider;
    }
}
