/*
 * Builds a static int table whose length is the number of AdapterItemType constants, and sets the
 * entries at indices 3, 5, 9 and 4 to 1, 2, 3 and 4. Every other entry stays 0.
 */
package app.util;

import in.landeno.pregnancy.baby.app.ui.adapter.AdapterItemType;

public abstract class AdapterTypeSwitchMap {
    public static final int[] $SwitchMap$in$mylo$pregnancy$baby$app$ui$adapter$AdapterItemType;

    static {
        int[] iArr = new int[AdapterItemType.values().length];
        // Each write sits in its own try that catches NoSuchFieldError from reading the enum
        // constant, so one failed read does not stop the later writes.
        try {
            AdapterItemType type = AdapterItemType.EMPTY;
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AdapterItemType type = AdapterItemType.EMPTY;
            iArr[5] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            AdapterItemType type = AdapterItemType.EMPTY;
            iArr[9] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            AdapterItemType type = AdapterItemType.EMPTY;
            iArr[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$in$mylo$pregnancy$baby$app$ui$adapter$AdapterItemType = iArr;
    }
}
