package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

// ------------------------------------------------------------
// Binding class for a label row.
// ------------------------------------------------------------
public abstract class ViewCustomPostBinding extends androidx.databinding.ViewDataBinding {

    // Store title text view.
    public final TextView titleText;

    // Store icon image view.
    public final AppCompatImageView iconImage;

    // Store row root layout view.
    public final ConstraintLayout rootLayout;

    // -------------------------
    // Main constructor for binding.
    // -------------------------
    public ViewCustomPostBinding(View root, TextView titleText, AppCompatImageView iconImage, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {

        // 0 since all three fields are plain views. The root view comes first and the binding
        // component last, unlike most sibling bindings, which take the component first.
        super(bindingComponent, root, 0);

        // Assign text view reference.
        this.titleText = titleText;

        // Assign image view reference.
        this.iconImage = iconImage;

        // Assign root constraint layout reference.
        this.rootLayout = rootLayout;

    }
}
