/*
 * Gson TypeToken capturing ArrayList<SplashData>, so parsed elements keep their SplashData type.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.mvvm.models.SplashData;

import java.util.ArrayList;

public final class SplashDataListToken extends TypeToken<ArrayList<SplashData>> {
}
