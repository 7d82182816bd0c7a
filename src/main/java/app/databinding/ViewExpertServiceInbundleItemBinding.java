/*
 * Abstract binding that holds eight views of an expert item layout as final fields: five
 * AppCompatTextViews, a CircularImageView, a plain View and a CardView. The constructor assigns
 * each argument to the field in the same position. The five text views are therefore told apart
 * only by where they appear in the call.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewExpertServiceInbundleItemBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the local field count, so the binding tracks no observable
     * fields.
     */
    public static final int NO_ID = 0;
    public final AppCompatTextView nameView;
    public final CircularImageView avatarView;
    /**
     * Typed as a plain View, so a view of any type can be passed here.
     */
    public final View dividerView;
    public final CardView cardView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    public ViewExpertServiceInbundleItemBinding(final DataBindingComponent bindingComponent,
                                  final View view,
                                  final AppCompatTextView nameView,
                                  final CircularImageView avatarView,
                                  final View dividerView,
                                  final CardView cardView,
                                  final AppCompatTextView firstText,
                                  final AppCompatTextView secondText,
                                  final AppCompatTextView thirdText,
                                  final AppCompatTextView fourthText) {
        super(bindingComponent, view, NO_ID);

        this.nameView = nameView;
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
