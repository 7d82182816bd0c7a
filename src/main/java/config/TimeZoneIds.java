/*
 * Builds one immutable list of time zone identifier strings by joining two literal arrays, the
 * twelve-entry array first and the thirty-entry array after it, then null-checking each element
 * before copying.
 */
package config;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class TimeZoneIds {
    public static final ImmutableList<String> timeZoneIds;

    static {
        String[] strArr = {"GMT-12:00", "MST", "CET", "WET", "GMT-08:00", "AST", "GMT-03:00", "GMT+00:00", "GMT-04:00", "GMT-07:00", "GMT+12:00", "GMT-10:00", "NZST", "EAT", "BST", "CAT", "GMT-09:00", "EET", "SAST", "WIB", "GMT-03:30", "GMT+03:30", "WAT", "GMT-11:00", "ACST", "Europe/London", "HAST", "NST", "JST", "MEZ"};
        ImmutableList<Object> eventTracker = ImmutableList.of();
        String[] elements = {"GMT+01:00", "AEST", "GMT", "GMT+03:00", "CST", "PST", "GTS", "GMT-05:00", "UTC", "GMT+02:00", "GMT-06:00", "EST"};
        String[] objArr = new String[strArr.length + elements.length];
        // The fixed length 12 matches elements and fills indices 0 to 11, so strArr starts at
        // index 12; the list ends with 42 entries, "GMT+01:00" first and "MEZ" last.
        System.arraycopy(elements, 0, objArr, 0, 12);
        System.arraycopy(strArr, 0, objArr, 12, strArr.length);
        for (int i = 0; i < objArr.length; i++) Preconditions.checkNotNull(objArr[i], "at index " + i);
        timeZoneIds = ImmutableList.copyOf(objArr);
    }
}
