/*
 * A check box drawn as a square whose text color follows its checked state: white when checked,
 * the app's primary color otherwise.
 */
package in.landeno.pregnancy.baby.app.medicinetime.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import in.landeno.pregnancy.baby.app.R;

public class DayViewCheckBox extends AppCompatCheckBox {


    public DayViewCheckBox(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec,
                                   int heightMeasureSpec) {
        // Square box: the height follows the width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void setChecked(boolean checked) {

        if (checked) {
            setTextColor(Color.WHITE);
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        // The color is set before the superclass call, so it is already in place when the checked
        // state changes.
        super.setChecked(checked);
    }


}
