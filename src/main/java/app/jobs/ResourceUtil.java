/*
 * Static helpers that share no state and do not call one another. Most add the protobuf varint
 * byte length of one int to other precomputed sizes. The rest build Intent, Bundle and HashMap
 * values, reach view and window resources, log errors, or write one preference.
 */
package app.jobs;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.protobuf.CodedOutputStream;


import app.prefs.AppPreferences;

import java.util.HashMap;

public abstract class ResourceUtil {

    /**
     * computeUInt32SizeNoTag gives the bytes needed to write value as an unsigned varint, from 1
     * to 5, and a negative int counts as 5. For example, value 300 with tag 1 and computedSize 10
     * gives 2 + 1 + 10 = 13.
     */
    public static int sumTagFixed(int value, int tag, int computedSize) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize;
    }

    public static int sumTagVarint(int value, int tag, int computedSize) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + computedSize + tag;
    }

    /**
     * Integer division truncates toward zero and the quotient is added twice, so odd inputs drop
     * their remainder. For example, 7, 2, 1 gives 3 + 3 + 1 = 7, and -7, 2, 0 gives -6. An
     * otherValue of zero throws ArithmeticException.
     */
    public static int halveSum(int value, int otherValue, int computedSize) {
        int quotient = value / otherValue;
        return quotient + quotient + computedSize;
    }

    public static int sumVarint32(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

    public static Intent buildIntentExtra(Context context, Class targetClass, String extraKey, String extraValue) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /**
     * Bundle keeps one value per key, so if the two keys are equal the later put wins; the same
     * holds for the other two Bundle builders.
     */
    public static Bundle bundleIntBool(int value, String intKey, boolean boolVal, String boolKey) {
        Bundle bundle = new Bundle();
        bundle.putInt(intKey, value);
        bundle.putBoolean(boolKey, boolVal);
        return bundle;
    }

    public static Bundle bundleTwoStrings(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle bundleStringBool(String key1, String value1, String key2, boolean boolVal) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putBoolean(key2, boolVal);
        return bundle;
    }

    public static DisplayMetrics displayMetricsOf(View view) {
        return view.getContext().getResources().getDisplayMetrics();
    }

    /**
     * The inflater is taken from parent's context while the view is inflated against
     * rootContainer. With attachToRoot true the call returns rootContainer rather than the new
     * view.
     */
    public static View inflateLayout(ViewGroup parent, int layoutRes, ViewGroup rootContainer, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, rootContainer, attachToRoot);
    }

    /**
     * The map entry is stored before the lookup. The returned index is -1 when the cursor has no
     * such column, so callers must check it before reading.
     */
    public static Integer putAndGetColumnIndex(HashMap map, String key, Integer value, Cursor cursor, String column) {
        map.put(key, value);
        int colIndex = cursor.getColumnIndex(column);
        return Integer.valueOf(colIndex);
    }

    public static String joinWithSeparators(int firstInt, int secondInt, int thirdInt, String startStr, String midStr) {
        return new StringBuilder(firstInt)
                .append(startStr)
                .append(secondInt)
                .append(midStr)
                .append(thirdInt)
                .toString();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * The message is methodName followed directly by the digits of code, so "load" and 404 log as
     * "load404". A null methodName throws NullPointerException in the StringBuilder constructor.
     */
    public static void reportErrorWithCode(int code, String methodName, String logTag) {
        Log.e(logTag, new StringBuilder(methodName).append(code).toString());
    }

    public static void putTwoInts(int a, HashMap map, String key, int b, String key2) {
        map.put(key, a);
        map.put(key2, b);
    }

    /**
     * SessionTask uses this both to reset SESSION_ID to 0 and to store it plus one.
     */
    public static void saveSessionInt(AppPreferences prefs, String prefKey, int newValue) {
        prefs.getContextEditor().putInt(prefKey, newValue);
        prefs.getContextEditor().apply();
    }

    /**
     * String.valueOf turns a null valuePart into "null", so only a null prefixPart throws. For
     * example, "abc" after "id=" logs "id=abc".
     */
    public static void reportConcatenated(String valuePart, String prefixPart, String logTag) {
        Log.e(logTag, prefixPart.concat(String.valueOf(valuePart)));
    }

    /**
     * This and each sum helper after it measure the first argument's varint size and add every
     * other argument unchanged; the parameter names do not change the result.
     */
    public static int sumVarintTag(int value, int tag, int computedSize) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize;
    }

    public static int sumVarint64Tag(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

    /**
     * Here the measured value is the parameter named computedSize, so 128, 2, 5 gives 2 + 2 + 5 =
     * 9.
     */
    public static int sumFixed32Tag(int computedSize, int tag, int totalSoFar) {
        return CodedOutputStream.computeUInt32SizeNoTag(computedSize) + tag + totalSoFar;
    }

    public static int sumSint32Tag(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

    public static int sumSint32(int value, int computedSize, int total) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + computedSize + total;
    }

    public static int sumBoolTag(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

    public static int sumBool(int value, int computedSize, int total) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + computedSize + total;
    }

    public static int sumStringTag(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

    public static int sumEnumTag(int value, int computedSize, int total) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + computedSize + total;
    }

    public static int sumVarint64Alt(int value, int tag, int computedSize, int size) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + tag + computedSize + size;
    }

}
