/*
 * Supplies a value on each invoke according to the type fixed at construction: the default time
 * zone's short name, or the result of LocaleHelper.getDefaultCountry,
 * MyloCashWalletAdapter.createSectionImpressionIds or ToolsChartViewHolder.createTodayCalendar.
 */
package app.network3;

import in.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletAdapter;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder;

import java.util.TimeZone;

import app.locale.LocaleHelper;

import kotlin.KotlinNothingValueException;

import androidx.compose.runtime.ComposerKt;

/**
 * Provides one of several values, selected by {@code type}.
 */
public final class ValueProvider implements kotlin.jvm.functions.Function0<Object> {

    public final int type;

    public ValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                String str = "";
                try {
                    // Passing false asks for the standard-time name even during daylight saving;
                    // any failure leaves the empty string.
                    str = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
                } catch (Exception ignored) {
                    // Use the empty fallback when time zone cannot be resolved.
                }
                return str;
            case 1:
                return LocaleHelper.getDefaultCountry();
            case 2:
                return MyloCashWalletAdapter.createSectionImpressionIds();
            case 3:
                return ToolsChartViewHolder.createTodayCalendar();
            default:
                // Types outside 0 to 3 fail here: composeRuntimeError throws, and the explicit
                // throw only lets Java see that the branch ends.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
        }
    }
}
