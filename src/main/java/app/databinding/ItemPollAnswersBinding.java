/*
 * Abstract binding base that keeps a progress bar and two text views supplied by a subclass. It
 * passes the root and binding component to ViewDataBinding with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ItemPollAnswersBinding extends androidx.databinding.ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final ProgressBar progressBar;

    /**
     * The component is the last parameter here but the first argument to super(). The trailing 0
     * is the count of observed local fields.
     */
    public ItemPollAnswersBinding(View root_, ProgressBar progressBar, TextView firstText,
              TextView secondText, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root_, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
    }

}
