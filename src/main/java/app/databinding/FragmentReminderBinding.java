package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class FragmentReminderBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imageView;

    public final Button button;

    public final TextView textView;

    /**
     * Takes the image view first, then the button and text view. Callers must follow this order,
     * not DialogCustomUsernameBinding's.
     */
    public FragmentReminderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             AppCompatImageView imageView, Button button, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }
}
