/*
 * Turns a chart x-axis value into a "dd MMM" label by reading the graph point at that index and
 * reformatting its yyyy-MM-dd x_axis string. The data comes either from a UserToolresponse's graph
 * list (mode 0) or from a plain GraphPlot list (mode 1); both branches run the same steps on their
 * list. A point past the end of the list, a point with an empty x_axis, or a string that fails to
 * parse all give an empty label, and parse failures are also recorded in Crashlytics.
 */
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

public final class GraphDateFormatter extends ValueFormatter {
    /**
     * Held as Object because it is either a UserToolresponse or a list; mode says which cast
     * applies.
     */
    public final Object graphData;
    public final int mode;
    /**
     * The English locale keeps month abbreviations in English whatever the device language.
     */
    public final SimpleDateFormat sd;

    public GraphDateFormatter(UserToolresponse graphData) {
        this.mode = 0;
        this.graphData = graphData;
        this.sd = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    }

    public GraphDateFormatter(ArrayList<GraphPlot> graphData) {
        this.mode = 1;
        this.graphData = graphData;
        this.sd = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    }

    @Override
    public String getFormattedValue(float value) {
        Object graphData = this.graphData;
        switch (this.mode) {
            case 1:
                String returnDate = "";
                // The float is truncated toward zero, e.g. 3.9 reads point 3; only the upper bound
                // is checked, so callers must pass non-negative values or get throws.
                int index = (int) value;
                if (index >= ((List) graphData).size() || ((GraphPlot) ((List) graphData).get(index)).getX_axis().equals("")) {
                    return returnDate;
                }
                try {
                    // A new parser is created on each call; only the output format is kept in a
                    // field.
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(((GraphPlot) ((List) graphData).get(index)).getX_axis());
                    return this.sd.format(date);
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return returnDate;
                }
            default:
                String returnDate2 = "";
                int index2 = (int) value;
                if (index2 >= ((UserToolresponse) graphData).getGetGraphData().size() || ((UserToolresponse) graphData).getGetGraphData().get(index2).getX_axis().equals("")) {
                    return returnDate2;
                }
                try {
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(((UserToolresponse) graphData).getGetGraphData().get(index2).getX_axis());
                    return this.sd.format(date2);
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return returnDate2;
                }
        }
    }
}
