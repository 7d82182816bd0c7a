/*
 * Holds direct references to ten views of an article card so callers reach them without lookups. A
 * subclass constructor passes the views in, and each one is stored once in a final field.
 * inflate() builds an instance from the view_general_article layout. The base ViewDataBinding is
 * created with no observed fields, so nothing here reacts to data changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGeneralArticleBinding extends ViewDataBinding {
    public final CardView mCard;
    public final AppCompatImageView mThumbnail;
    public final AppCompatImageView mIcon;
    public final LinearLayout mTagsLayout;
    public final LinearLayout mFooterLayout;
    public final TextView mTitleView;
    public final TextView mDateView;
    public final TextView mAuthorView;
    public final View mDivider;
    public final WebView mContentWebView;


    public ViewGeneralArticleBinding(DataBindingComponent bindingComponent, View root,  CardView card,  AppCompatImageView thumbnail,  AppCompatImageView icon,  LinearLayout tagsLayout,  LinearLayout footerLayout,  TextView titleView,  TextView dateView,  TextView authorView,  View divider,  WebView contentWebView) {
        // The third argument, 0, is ViewDataBinding's count of observable fields to track, so no
        // field listeners are created for this binding.
        super(bindingComponent, root, 0);

        // Each view is stored exactly as passed, in parameter order; a null argument leaves its
        // field null, and the final fields can never be reassigned afterwards.
        this.mCard = card;
        this.mThumbnail = thumbnail;
        this.mIcon = icon;
        this.mTagsLayout = tagsLayout;
        this.mFooterLayout = footerLayout;
        this.mTitleView = titleView;
        this.mDateView = dateView;
        this.mAuthorView = authorView;
        this.mDivider = divider;
        this.mContentWebView = contentWebView;

    }

    /**
     * Inflates view_general_article without attaching it to root, so the caller must add the
     * returned view itself. The cast throws ClassCastException if that layout's binding is not a
     * ViewGeneralArticleBinding.
     */
    public static ViewGeneralArticleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ViewGeneralArticleBinding) DataBindingUtil.inflate(inflater, R.layout.view_general_article, root, false);
    }

}
