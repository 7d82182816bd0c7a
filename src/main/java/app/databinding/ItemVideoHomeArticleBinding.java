/*
 * Declares four view handles for an article item (an image, a like and save count view, a card and
 * a text), set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public abstract class ItemVideoHomeArticleBinding extends ViewDataBinding {

    public static final int flags;

    public final AppCompatImageView avatarView;

    public final LikeViewSaveCountView likeView;

    public final CardView cardView;

    public final TextView countText;

    public ItemVideoHomeArticleBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView avatarView, LikeViewSaveCountView likeView,
            CardView cardView, TextView countText) {
        // Zero observed fields are passed, so no observable value is tracked.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.likeView = likeView;
        this.cardView = cardView;
        this.countText = countText;
    }
    static {
        // The constant is set to 0 in this static block rather than at its declaration.
        flags = 0;
    }
}
