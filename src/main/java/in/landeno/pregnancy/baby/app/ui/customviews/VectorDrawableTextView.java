/*
 * Reads four drawables from custom attributes and sets them as relative compound drawables at
 * their intrinsic bounds. Without attributes, none are set.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding2.AttrIds;

public class VectorDrawableTextView extends AppCompatTextView {
    public VectorDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (null != attrs) {
            TypedArray t = context.obtainStyledAttributes(attrs, AttrIds.paddingAttrs);
            // Indices into AttrIds.paddingAttrs are 2 for start, 3 for top, 1 for end and 0 for
            // bottom. Being relative, start and end swap sides in right-to-left layouts.
            Drawable drawableLeft = t.getDrawable(2);
            Drawable drawableRight = t.getDrawable(1);
            Drawable drawableBottom = t.getDrawable(0);
            Drawable drawableTop = t.getDrawable(3);
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            t.recycle();
        }
    }
}
