package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract base holding seven view references for a feed post layout. Each field is final and set
 * exactly once in the constructor; null arguments are stored as given, with no check.
 */
abstract public class FeedPostBinding extends p4.f_2 
{

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout constraintRoot;
    public final FrameLayout frameContainer;
    public final AppCompatImageView avatarImage;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FeedPostBinding(p4.b_2 bindingComponent, View root
    ,ConstraintLayout constraintRoot,FrameLayout frameContainer,AppCompatImageView avatarImage,ImageView iconImage,TextView titleText,TextView subtitleText,TextView footerText
    ) {
        super(root, 0, bindingComponent
        );

        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
