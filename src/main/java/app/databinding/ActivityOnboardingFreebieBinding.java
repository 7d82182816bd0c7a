/*
 * Keeps six final view references (a button, an image icon, a RecyclerView and three TextViews),
 * each assigned once by the constructor. The subclass fills them from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the views of one layout.
 */
public abstract class ActivityOnboardingFreebieBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is final, so a binding keeps the views it was built with. Pointing at other
     * views means building a new binding.
     */
    public final Button buttonOne;
    public final AppCompatImageView ivIcon;
    public final RecyclerView rvContent;
    public final TextView tvMainSub;
    public final TextView tvTitle;
    public final TextView tvSubHeading;
    
    /**
     * tvSubHeading comes before tvTitle here but after it in the fields. Both are TextViews.
     */
    public ActivityOnboardingFreebieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Button buttonOne, final AppCompatImageView ivIcon, final RecyclerView rvContent, final TextView tvMainSub, final TextView tvSubHeading, final TextView tvTitle) {
        // 0x0 is the superclass's count of observed local fields, so this binding observes none.
        super(bindingComponent, root, 0x0);
        this.buttonOne = buttonOne;
        this.ivIcon = ivIcon;
        this.rvContent = rvContent;
        this.tvMainSub = tvMainSub;
        // Because three arguments are TextViews, only their position decides which field each one
        // fills.
        this.tvSubHeading = tvSubHeading;
        this.tvTitle = tvTitle;
    }
}
