package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseIconRowBinding extends p4.f_2 {
    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconStart;

    public final LinearLayout rowLayout;

    public final View rowDivider;

    public final TextView rowText;

    /**
     * iconEnd comes before iconStart, and both are AppCompatImageViews. Swapping them still
     * compiles but binds the wrong icon.
     */
    public BaseIconRowBinding(p4.b_2 bindingComponent,
            View root,
            AppCompatImageView iconEnd,
            AppCompatImageView iconStart,
            LinearLayout rowLayout,
            TextView rowText,
            View rowDivider) {
        // Passes 0, matching sLocalFieldCount below.
        super(root, 0, bindingComponent);
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.rowLayout = rowLayout;
        this.rowText = rowText;
        this.rowDivider = rowDivider;
    }

    public static final int sLocalFieldCount = 0;
}
