/*
 * Formats chart axis values in different ways depending on kind.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WeekLabelFormatter extends ValueFormatter {
    public final int kind;

    public WeekLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.kind) {
            case 2:
                // days shown as whole weeks
                return "" + ((int) (value / 7.0f));
            // Kinds 3 and 4 hide labels by returning empty text.
            case 3:
                return "";
            case 4:
                return "";
            default:
                return super.getFormattedValue(value);
        }
    }
}
