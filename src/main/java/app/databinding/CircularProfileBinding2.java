package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a profile entry with a circular image inside two nested layouts.
 */
public abstract class CircularProfileBinding2 extends f_2 {
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout innerLayout;
    public final AppCompatTextView nameText;
    public final CircularImageView profileImage;
    public final View dividerView;

    /**
     * outerLayout and innerLayout share a type, so swapping them compiles but exchanges the two
     * fields.
     */
    public CircularProfileBinding2(b_2 _bindingComponent, View _root,
                                   ConstraintLayout outerLayout, ConstraintLayout innerLayout,
                                   AppCompatTextView nameText, CircularImageView profileImage,
                                   View dividerView) {
        super(_root, 0, _bindingComponent);
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.dividerView = dividerView;
    }
    public static final int ROW_TYPE = 0;
}
