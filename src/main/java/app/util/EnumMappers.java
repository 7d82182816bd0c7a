/*
 * Static helpers: mappers from small 1-based int codes to fixed strings or numbers, string and
 * Bundle builders, and thin forwarders. Most mappers throw for an unknown code; stageName instead
 * returns a placeholder string.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.util.DefaultClock;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

import app.analytics.AnalyticsTracker;
import app.buffer.ParsableBuffer;
import app.cache.CacheStore;
import app.result.ResultTarget;
import app.resultutils.ResultUtils;
import app.view.ViewResult;
import app.viewmodel.CartSummaryViewModel;

public abstract class EnumMappers {

    /**
     * Forwards with the arguments reordered, code first and buffer second.
     */
    public static void dispatchEvent(CartSummaryViewModel cartSummaryViewModel, ParsableBuffer parsableBuffer, int i) {
        cartSummaryViewModel.dispatch(i, parsableBuffer);
    }

    public static String errorName(int i) {
        switch (i) {
            case 1:
                return "api_failure";
            case 2:
                return "load_failure";
            case 3:
                return "release_player_failure";
            case 4:
                return "show_failure";
            default:
                // throw null raises NullPointerException, so any code outside 1–4 fails here.
                throw null;
        }
    }

    /**
     * Maps 1 to 0 and 2 to 1; any other value throws NullPointerException.
     */
    public static short toShortFlag(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return (short) 1;
        }
        return (short) 0;
    }

    /**
     * Identity for 1–7: for example 5 returns 5, while 0 or 8 throw NullPointerException.
     */
    public static int checkCode(int i) {
        switch (i) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                throw null;
        }
    }

    /**
     * Maps 1→100, 2→500, 3→1000 and 4→0 milliseconds, so the delay does not rise with the code;
     * other codes throw.
     */
    public static long delayMillis(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return 0L;
                }
                return 1000L;
            }
            return 500L;
        }
        return 100L;
    }

    // Falls back to 1 when no code matches
    public static int findCode(int i) {
        // Because checkCode is the identity on 1–7, findCode(3) returns 3 and findCode(9) returns
        // 1, and checkCode never throws here.
        for (int code : new int[]{1, 2, 3, 4, 5, 6, 7}) {
            if (checkCode(code) == i) {
                return code;
            }
        }
        return 1;
    }

    public static Bundle buildBundle(AnalyticsTracker analyticsTracker, String firstKey, String firstValue, String secondKey, String secondValue) {
        // Starts from the tracker's base bundle; if secondKey equals firstKey, the second value
        // overwrites the first.
        Bundle bundle = analyticsTracker.buildBaseBundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }

    public static String concatIds(int first, int second, String prefix, String separator) {
        // For example, concatIds(3, 7, "id", "-") gives "id3-7".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatParts(String prefix, int first, int second, String separator, String suffix) {
        // For example, concatParts("p", 1, 2, ":", "!") gives "p1:2!".
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatObject(CacheStore cacheStore, String prefix) {
        // append(Object) uses String.valueOf, so a null store adds the text "null" after the
        // prefix.
        return new StringBuilder(prefix).append(cacheStore).toString();
    }

    public static StringBuilder newStringBuilder(String start, String part1, String part2, String part3, String part4) {
        // Returns the builder itself so callers can keep appending before calling toString.
        return new StringBuilder(start).append(part1).append(part2).append(part3).append(part4);
    }

    public static void checkNotNull(int i, String message) {
        // Only zero throws; any non-zero value, negatives included, passes.
        if (i == 0) {
            throw new NullPointerException(message);
        }
    }

    public static void startActivityWithExtras(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // Every entry of the bundle is copied into the intent as an extra before the activity is
        // started.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void putCurrentTime(DefaultClock defaultClock, Bundle bundle, String key) {
        // The clock is only dereferenced; the stored time comes from System.currentTimeMillis, the
        // wall clock.
        defaultClock.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }

    /**
     * Maps 1 to "EVENT" and 2 to "META"; other codes throw.
     */
    public static String eventType(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return "META";
        }
        return "EVENT";
    }

    public static void putTermId(CouponOrOfferData couponOrOfferData, Bundle bundle, String termKey, String key, String value) {
        // String.valueOf stores the term id as text, whatever its type.
        bundle.putString(termKey, String.valueOf(couponOrOfferData.getTerm_id()));
        bundle.putString(key, value);
    }

    public static String stageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                // Unlike the other mappers, an unknown code yields the four-character text "null"
                // instead of throwing.
                return "null";
        }
    }

    public static void applyResult(ViewResult viewResult, ResultTarget resultTarget, ResultTarget releasedTarget) {
        // The value is set on the first target before the second target is released.
        resultTarget.set(viewResult.getValue());
        ResultUtils.release(releasedTarget);
    }

    /**
     * Codes 1–7 have names; any other code throws NullPointerException.
     */
    public static String reactionName(int i) {
        switch (i) {
            case 1:
                return "LIKE";
            case 2:
                return "CONSULT_DOCTOR";
            case 3:
                return "CONGRATULATION";
            case 4:
                return "SAD";
            case 5:
                return "LOVE";
            case 6:
                return "HAHA";
            case 7:
                return "UNLIKE";
            default:
                throw null;
        }
    }

    /**
     * Codes 1–9 have names, 1 being "NONE"; any other code throws.
     */
    public static String constraintName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /** The tracker's base bundle with one string and one int. */
    public static Bundle buildBundleWithInt(AnalyticsTracker analyticsTracker, String firstKey, String firstValue, String secondKey, int secondValue) {
        Bundle bundle = analyticsTracker.buildBaseBundle();
        bundle.putString(firstKey, firstValue);
        // Unlike buildBundle, the second value is stored as an int, not a string.
        bundle.putInt(secondKey, secondValue);
        return bundle;
    }
}
