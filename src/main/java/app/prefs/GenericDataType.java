package app.prefs;

import com.google.gson.reflect.TypeToken;
import notifications.NotificationTimeData;

/**
 * Captures the non-generic NotificationTimeData as the superclass type argument.
 */
class GenericDataType extends TypeToken<NotificationTimeData> {
    public GenericDataType() {}
}
