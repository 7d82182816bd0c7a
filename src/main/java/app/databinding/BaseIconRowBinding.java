package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseIconRowBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconStart;

    public final LinearLayout rowLayout;

    public final View rowDivider;

    public final TextView rowText;

    /**
     * iconEnd comes before iconStart, and both are AppCompatImageViews. Swapping them still
     * compiles but binds the wrong icon.
     */
    public BaseIconRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AppCompatImageView iconEnd,
            AppCompatImageView iconStart,
            LinearLayout rowLayout,
            TextView rowText,
            View rowDivider) {
        // Passes 0, matching sLocalFieldCount below.
        super(bindingComponent, root, 0);
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.rowLayout = rowLayout;
        this.rowText = rowText;
        this.rowDivider = rowDivider;
    }

    public static final int sLocalFieldCount = 0;
}
