package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import p4.b_2;
import p4.f_2;

/**
 * Row for one mention entry, holding views only. SocialTextView and VectorDrawableTextView come
 * from the app's own ui packages.
 */
public abstract class MentionItemBinding extends f_2 {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView avatarImage;

    public final CircleImageView profileImage;

    public final SocialTextView mentionText;

    public final VectorDrawableTextView tagText;

    public final View divider;

    public MentionItemBinding(b_2 bindingComponent, View root_, AppCompatImageView avatarImage, CircleImageView profileImage, SocialTextView mentionText, VectorDrawableTextView tagText, View divider) {
        // DEFAULT_INDEX is 0, the same value other bindings pass when they hold no nested
        // bindings.
        super(root_, DEFAULT_INDEX, bindingComponent);
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.mentionText = mentionText;
        this.tagText = tagText;
        this.divider = divider;
    }
}
