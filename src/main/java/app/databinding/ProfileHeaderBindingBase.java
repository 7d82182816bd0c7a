package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBindingBase extends p4.f_2 {

    public static final int noViewId;

    static {
        noViewId = 0;
    }

    public final CircleImageView avatarImage;

    public final TextView bioText;

    public final TextView countText;

    public final View divider;

    public final TextView nameText;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter names differ from the fields: cvSimilar becomes rootLayout, civImageView
     * avatarImage, tvBio bioText, tvContent countText, tvTitle nameText, and tvPriceTag (a plain
     * View) divider.
     */
    public ProfileHeaderBindingBase(p4.b_2 bindingComponent, View root_, ConstraintLayout cvSimilar,
              CircleImageView civImageView, TextView tvBio, TextView tvContent, TextView tvTitle,
              View tvPriceTag) {
        super(root_, 0, bindingComponent);
        this.avatarImage = civImageView;
        this.bioText = tvBio;
        this.countText = tvContent;
        this.divider = tvPriceTag;
        this.nameText = tvTitle;
        this.rootLayout = cvSimilar;
    }

}
