/*
 * Abstract binding for a strip of three CircleImageView avatars plus a RelativeLayout and a
 * WebView, stored as final fields in argument order. inflate() builds the binding for
 * R.layout.view_feeding_trust_strip without attaching it to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

abstract public class ViewFeedingTrustStripBinding extends androidx.databinding.ViewDataBinding 
{

    public final CircleImageView avatarOne;
    public final CircleImageView avatarTwo;
    public final CircleImageView avatarThree;
    public final RelativeLayout container;
    public final WebView webView;

    /**
     * The three avatars share a type, so only their order in the call decides which field each one
     * lands in.
     */
    public ViewFeedingTrustStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,CircleImageView ivAvatarOne,CircleImageView ivAvatarTwo,CircleImageView ivAvatarThree,RelativeLayout rlAvatarStrip,WebView webViewAvatars
    ) {
        // 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.avatarOne = ivAvatarOne;
        this.avatarTwo = ivAvatarTwo;
        this.avatarThree = ivAvatarThree;
        this.container = rlAvatarStrip;
        this.webView = webViewAvatars;
    }

    public static ViewFeedingTrustStripBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ViewFeedingTrustStripBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_feeding_trust_strip, root, false);
    }

}
