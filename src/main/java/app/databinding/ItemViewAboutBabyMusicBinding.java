/*
 * Declares an abstract data-binding base class that holds final references to eight views, plus a
 * static inflate() that creates the binding from its layout. inflate() hands the inflater, the
 * parent and the attach flag to DataBindingUtil, which builds the concrete binding. The result is
 * then cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemViewAboutBabyMusicBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Initialised inline with a literal, so it is a compile-time constant and is copied into the
     * code that uses it.
     */
    public static final int FLAG_NONE = 0;
    public final LinearLayout containerLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The four icons come first and the two text views come last, which differs from the field
     * order. Callers must follow this signature.
     */
    public ItemViewAboutBabyMusicBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout containerLayout, RelativeLayout headerLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /** Inflates R.layout.item_view_about_baby_music, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemViewAboutBabyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ItemViewAboutBabyMusicBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_view_about_baby_music, parent, attachToParent);
    }
}
