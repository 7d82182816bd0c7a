package in.landeno.pregnancy.baby.app.ui.adapter;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Type token capturing ArrayList<String>.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {}
