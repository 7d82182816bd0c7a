package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import p4.b_2;
import p4.f_2;

public abstract class ItemPhotoTextBinding extends f_2 {
    public static final int ROOT_INDEX = 0;

    public final AppCompatImageView iconView;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemPhotoTextBinding(b_2 bindingComponent, View root, AppCompatImageView imageView, LinearLayout parent, TextView quickExerciseTextView, TextView textView) {
        super(root, 0, bindingComponent);
        this.iconView = imageView;
        this.container = parent;
        // Assignment is by position: quickExerciseTextView fills titleText and textView fills
        // subtitleText. Swapping the two TextView arguments at a call site still compiles but puts
        // text in the wrong view.
        this.titleText = quickExerciseTextView;
        this.subtitleText = textView;
    }
}
