package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract binding for a list header with four icons, a container, a header layout, a title and a
 * subtitle.
 */
public abstract class ListHeaderBinding3 extends p4.f_2 {

    public static final int FLAG_NONE = 0;
    public final LinearLayout containerLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListHeaderBinding3(p4.b_2 _bindingComponent, View _root, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout containerLayout, RelativeLayout headerLayout, TextView titleView, TextView subtitleView) {
        // Passes 0 because none of the eight fields is an included binding. Each field takes its
        // parameter as given.
        super(_root, 0, _bindingComponent);
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
