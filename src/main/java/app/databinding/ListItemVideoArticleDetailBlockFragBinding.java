/*
 * Holds typed references to the views of a video article detail item, including a WebView and the
 * binding of an included layout, all set once in the constructor. Parameters are grouped by type
 * rather than in field order, so the constructor's assignments, not the field list, show which
 * argument fills which field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemVideoArticleDetailBlockFragBinding extends ViewDataBinding {
    public final TextView authorView;
    public final TextView bodyView;
    public final AppCompatImageView avatarView;
    public final RelativeLayout contentLayout;
    public final AppCompatImageView photoView;
    public final FrameLayout frameContainer;
    public final CircleImageView profileImage;
    public final TextView titleView;
    public final LinearLayout footerContainer;
    public final ImageView iconView;
    public final LayoutAdStripCommunity2Binding profileHeader;
    public final TextView dateView;
    public final WebView webContent;

    /**
     * Within a type, position decides the field. Of the four TextViews, the first becomes
     * titleView, then authorView, dateView and bodyView; of the two AppCompatImageViews, the first
     * is photoView and the second avatarView.
     */
    public ListItemVideoArticleDetailBlockFragBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CircleImageView circleImageView, ImageView imageView, LayoutAdStripCommunity2Binding itemTwoTextBaseBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, WebView webView) {
        // Reserves one local field slot in the base binding.
        super(dataBindingComponent, view, 1);
        this.frameContainer = frameLayout;
        this.photoView = appCompatImageView;
        this.avatarView = appCompatImageView2;
        this.profileImage = circleImageView;
        this.iconView = imageView;
        this.profileHeader = itemTwoTextBaseBinding;
        this.footerContainer = linearLayout;
        this.contentLayout = relativeLayout;
        this.titleView = textView;
        this.authorView = textView2;
        this.dateView = textView3;
        this.bodyView = textView4;
        this.webContent = webView;
    }
}
