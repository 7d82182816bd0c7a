package app.scheduling;

import in.landeno.pregnancy.baby.app.mvvm.models.SplashData;

import java.util.ArrayList;

/**
 * Gson TypeToken that captures ArrayList<SplashData>, so the generic type survives erasure.
 */
public final class SplashDataListTypeC extends com.google.gson.reflect.TypeToken<ArrayList<SplashData>> {
}
