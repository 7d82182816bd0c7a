/*
 * Holds the views of a trending-tag item: an AppCompatImageView, a CircleImageView, a LinearLayout
 * row and a name TextView. It also offers a static inflate that creates the binding for
 * item_trending_tags through DataBindingUtil. The view fields are final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendingTagsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView avatarIcon;
    public final CircleImageView profileImage;
    public final LinearLayout infoRow;
    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTrendingTagsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarIcon, CircleImageView profileImage, LinearLayout infoRow, TextView nameText) {
        // 0 is the number of observable local fields registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.avatarIcon = avatarIcon;
        this.profileImage = profileImage;
        this.infoRow = infoRow;
        this.nameText = nameText;
    }


    /** Inflates R.layout.item_trending_tags, whose binding this is. */
    public static ItemTrendingTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for the inflated root. With attachToParent
        // true the new view is added to parent; otherwise parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_trending_tags, parent, attachToParent);
    }
}
