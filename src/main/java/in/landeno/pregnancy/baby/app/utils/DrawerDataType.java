/*
 * Gson type token whose subclass captures DrawerData as the type to deserialize.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.drawermenu.DrawerData;

import com.google.gson.reflect.TypeToken;

public final class DrawerDataType extends TypeToken<DrawerData> {
}
