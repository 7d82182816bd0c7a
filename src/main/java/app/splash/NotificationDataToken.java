package app.splash;

import app.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

/**
 * Subclass so the NotificationData type can be handed to Gson via getType
 */
public final class NotificationDataToken extends TypeToken<NotificationData> {
}
