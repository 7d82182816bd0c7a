package in.landeno.pregnancy.baby.app.ui.activity;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.data.models.userTools.GraphPlot;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolresponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns a chart x value into a "dd MMM" label from the GraphPlot at that index. Mode 0 reads the
 * list from the response each time it formats; mode 1 uses the list it was given.
 */
public final class GraphDateFormatter extends ValueFormatter {
    public final Object obj;
    public final int mode;
    public final SimpleDateFormat sd;

    public GraphDateFormatter(UserToolresponse obj) {
        this.mode = 0;
        this.obj = obj;
        // Locale.ENGLISH keeps month names in English whatever the device locale.
        this.sd = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    }

    public GraphDateFormatter(ArrayList<GraphPlot> obj) {
        this.mode = 1;
        this.obj = obj;
        this.sd = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    }

    @Override
    public String getFormattedValue(float value) {
        Object obj = this.obj;
        switch (this.mode) {
            case 1:
                String returnDate = "";
                // The cast truncates, so 2.7 becomes index 2. An index past the end, or a blank
                // x_axis, gives an empty label.
                int index = (int) value;
                if (index >= ((List) obj).size() || ((GraphPlot) ((List) obj).get(index)).getX_axis().equals("")) {
                    return returnDate;
                }
                try {
                    // x_axis must be yyyy-MM-dd. A value that cannot be parsed is recorded and
                    // gives an empty label instead of breaking the chart.
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(((GraphPlot) ((List) obj).get(index)).getX_axis());
                    return this.sd.format(date);
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return returnDate;
                }
            default:
                String returnDate2 = "";
                int index2 = (int) value;
                if (index2 >= ((UserToolresponse) obj).getGetGraphData().size() || ((UserToolresponse) obj).getGetGraphData().get(index2).getX_axis().equals("")) {
                    return returnDate2;
                }
                try {
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(((UserToolresponse) obj).getGetGraphData().get(index2).getX_axis());
                    return this.sd.format(date2);
                } catch (ParseException e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return returnDate2;
                }
        }
    }
}
