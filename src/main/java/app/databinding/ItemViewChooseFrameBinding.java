/*
 * Holds final references to four views of one item layout, all handed in by a subclass that has
 * already located them. The base class is told of zero local observable fields, so no field change
 * can mark this binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

public abstract class ItemViewChooseFrameBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView dayIcon;

    public final LinearLayoutCompat dayContainer;

    public final SquareRelativeLayout daySquare;

    public final AppCompatTextView dayLabel;

    public ItemViewChooseFrameBinding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, AppCompatImageView dayIcon,
        LinearLayoutCompat dayContainer, SquareRelativeLayout daySquare,
        AppCompatTextView dayLabel) {
        super(dataBindingComponent, root_view, 0);
        this.dayIcon = dayIcon;
        this.dayContainer = dayContainer;
        this.daySquare = daySquare;
        this.dayLabel = dayLabel;
    }

}
