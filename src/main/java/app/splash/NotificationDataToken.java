/*
 * Gson TypeToken that captures the NotificationData type for JSON parsing.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

public final class NotificationDataToken extends TypeToken<NotificationData> {
}
