/*
 * One click listener class that serves two separate jobs, picked by which constructor ran. The
 * four-argument form validates the weight and height fields on the weight tracker and submits a
 * weight entry stamped with today's date. The two-argument form finds a handler method by name, in
 * the manner of android:onClick, and invokes it. The fields are reused across the modes: in mode
 * 0, view, handlerName and heightField hold the three EditTexts, while in mode 1 heightField
 * caches the Method that was found and context holds the Context that declares it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.request.AddWeightData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class WeightTrackerClickListener3 implements android.view.View.OnClickListener {

    public final int action;
    public final Object handlerName;
    public Context context;
    public final View view;
    /**
     * Starts as null in mode 1; the first click fills it with the Method that was found, so later
     * clicks skip the lookup.
     */
    public Object heightField;

    public WeightTrackerClickListener3(View view, String name) {
        this.action = 1;
        this.view = view;
        this.handlerName = name;
    }

    public WeightTrackerClickListener3(WeightTracker context, EditText weightField, EditText feetField,
                                EditText inchField) {
        this.action = 0;
        this.context = context;
        this.view = weightField;
        this.handlerName = feetField;
        this.heightField = inchField;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EditText inchField = (EditText) heightField;
                EditText feetField = (EditText) handlerName;
                WeightTracker weightTracker = (WeightTracker) context;
                EditText weightField = (EditText) view;

                // Empty fields count as 0. An empty weight or feet field then fails the range
                // checks below and shows a toast instead of submitting, while an empty inch field
                // passes as 0.
                float weight = 0F;
                if (weightField.getText().toString() != null && !weightField.
                        getText().toString().isEmpty()) {
                    weight = Float.parseFloat(weightField.getText().toString());
                }

                float feet = 0F;
                if (feetField.getText().toString() != null && !feetField.
                        getText().toString().isEmpty())
                    feet = Float.parseFloat(feetField.getText().toString());

                float inch = 0F;
                if (inchField.getText().toString() != null && !inchField.
                        getText().toString().isEmpty())
                    inch = Float.parseFloat(inchField.getText().toString());

                // Weight must lie between 30 and 150 inclusive, feet between 3 and 7 inclusive,
                // and inches below 12. For example, weight 62 with feet 5 and inch 4 passes, while
                // feet 5 with inch 12 fails the height check.
                if (weight < 30 || weight > 150)
                    Toast.makeText(weightTracker, "Please input correct weight", Toast.LENGTH_SHORT).show();
                else if (feet < 3 || feet > 7 || inch >= 12)
                    Toast.makeText(weightTracker, "Please input proper height", Toast.LENGTH_SHORT).show();
                else {
                    AddWeightData addWeightData = new AddWeightData();
                    addWeightData.setCurrent_weight(Float.parseFloat(weightField.getText().toString()));
                    // Height is sent as the two raw strings joined with a dot. Feet "5" and inches
                    // "4" give "5.4", and inches "10" give "5.10", not a decimal value in feet.
                    addWeightData.setHeight(feetField.getText().toString() + "." + inchField.getText().toString());
                    addWeightData.setIs_popup(true);
                    Date c = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    // Today's date in yyyy-MM-dd format is stored on the tracker as selectedDate,
                    // then used both on the request and in the analytics event.
                    weightTracker.selectedDate = df.format(c);
                    addWeightData.setDate(weightTracker.selectedDate);
                    // The submission result comes back through CallbackDispatcher with code 29,
                    // and the bmi analytics event is logged as soon as this call returns.
                    weightTracker.notificationRepository.submitWeight(new CallbackDispatcher(this, 29), addWeightData);
                    ((FirebaseAnalyticsUtil) weightTracker.chatClient).logEvent("bmi", weightTracker.selectedDate);
                }
                break;
            default:
                // Resolves the android:onClick handler by name along the view's context chain.
                if (heightField == null) {
                    // The search starts at the view's own context and steps inward through the
                    // base contexts of ContextWrapper layers, such as a themed wrapper around the
                    // activity. It stops at the first non-restricted context that exposes a public
                    // method with that name taking one View.
                    Context context = view.getContext();
                    String handlerName2 = (String) handlerName;
                    Method method = null;
                    while (context != null) {
                        try {
                            // Restricted contexts are skipped without a lookup, and a
                            // NoSuchMethodException simply moves the search on to the next base
                            // context.
                            if (!context.isRestricted()) {
                                method = context.getClass().getMethod(handlerName2, View.class);
                                if (method != null) {
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                        // A context that is not a ContextWrapper ends the search, leaving context
                        // null.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                    // The Method and the context it was found on are cached in the fields, so the
                    // invoke below and every later click target that same context.
                    heightField = method;
                    this.context = context;

                    // A search with no match anywhere in the chain is a setup error. The message
                    // names the handler, the view class and, when the view has an id, its resource
                    // entry name.
                    if ((Method) heightField == null) {
                        int id = view.getId();
                        // An id of -1 is View.NO_ID, meaning the view has no id, so the id part of
                        // the message is left out.
                        String idText = id == -1 ? "" : " with id '"
                                + view.getContext().getResources().getResourceEntryName(
                                id) + "'";
                        throw new IllegalStateException("Could not find method "
                                + handlerName2
                                + "(View) in a parent or ancestor Context for android:onClick "
                                + "attribute defined on view " + view.getClass() + idText);
                    }
                }

                // Reflection failures are rethrown as IllegalStateException with the original
                // exception kept as the cause. An exception thrown inside the handler therefore
                // surfaces wrapped in an InvocationTargetException.
                try {
                    ((Method) heightField).invoke(context, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(
                            "Could not execute non-public method" +
                                    " for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(
                            "Could not execute method for android:onClick", e);
                }
        }
    }
}
