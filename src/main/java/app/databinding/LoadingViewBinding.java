package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

/**
 * Holds the views of one layout as final fields. A subclass supplies every view through the
 * constructor, and none can be replaced afterwards.
 */
public abstract class LoadingViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleText;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final View loaderPlaceholder;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final LinearLayout footerLayout;
    public final LoaderImageView loadingImage;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemList;
    public final TextView countText;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView priceText;
    /**
     * Arguments are stored in the order given. Swapping two views of the same type still compiles,
     * but then binds the wrong view to each field.
     */
    public LoadingViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView titleText, View divider, ConstraintLayout contentLayout,
            View loaderPlaceholder, TextView subtitleText, AppCompatImageView iconImage,
            ConstraintLayout rootLayout, AppCompatImageView thumbnailImage, LinearLayout footerLayout,
            LoaderImageView loadingImage, RelativeLayout headerLayout, RecyclerView itemList,
            TextView countText, ConstraintLayout cardLayout, AppCompatTextView priceText) {
        // The literal 0 has the same value as DEFAULT_VALUE but does not refer to it.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.loaderPlaceholder = loaderPlaceholder;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.footerLayout = footerLayout;
        this.loadingImage = loadingImage;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.countText = countText;
        this.cardLayout = cardLayout;
        this.priceText = priceText;
    }

}
