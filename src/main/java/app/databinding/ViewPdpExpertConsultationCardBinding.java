/*
 * Holds final references to the views of an expert consultation card and passes them to the
 * data-binding base with no observed fields; it adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewPdpExpertConsultationCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A compile-time constant of 0; the constructor passes a literal 0 to the base rather than
     * reading it.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final TextView btnPost;
    public final ConstraintLayout container;
    public final CardView cvPost;
    public final View dividerLine;
    public final AppCompatImageView ivExpert;
    public final ShimmerFrameLayout llSmartLiner;
    public final TextView tvExpertPlanTitle;
    public final TextView tvExpertTitle;
    public final TextView tvPrice;
    public final TextView tvStrikePrice;
    public final AppCompatTextView tvSubHeading;

    /**
     * Views arrive already looked up by a subclass and are stored as given, so a subclass must
     * pass them in exactly this parameter order.
     */
    public ViewPdpExpertConsultationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               TextView btnPost, ConstraintLayout container, CardView cvPost, View dividerLine, AppCompatImageView ivExpert, ShimmerFrameLayout llSmartLiner, TextView tvExpertPlanTitle, TextView tvExpertTitle, TextView tvPrice, TextView tvStrikePrice, AppCompatTextView tvSubHeading) {
        super(bindingComponent, root, 0);
        this.btnPost = btnPost;
        this.container = container;
        this.cvPost = cvPost;
        this.dividerLine = dividerLine;
        this.ivExpert = ivExpert;
        this.llSmartLiner = llSmartLiner;
        this.tvExpertPlanTitle = tvExpertPlanTitle;
        this.tvExpertTitle = tvExpertTitle;
        this.tvPrice = tvPrice;
        this.tvStrikePrice = tvStrikePrice;
        this.tvSubHeading = tvSubHeading;
    }
}
