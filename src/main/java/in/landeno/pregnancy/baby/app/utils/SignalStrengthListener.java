/*
 * Keeps the latest signal strength in dBm as phone state callbacks arrive, converting GSM readings
 * and taking CDMA readings as reported. It holds 0 until the first callback.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
    public int signalDbm = 0;

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // GSM strength arrives in ASU from 0 to 31 and is converted as dBm = 2 × ASU − 113, e.g.
        // 10 gives −93. For the unknown reading, signalDbm holds 99 unchanged.
        if (signalStrength.isGsm()) {
            // 99 means the GSM signal strength is unknown
            if (signalStrength.getGsmSignalStrength() != 99)
                signalDbm = signalStrength.getGsmSignalStrength() * 2 - 113;
            else
                signalDbm = signalStrength.getGsmSignalStrength();
        } else {
            signalDbm = signalStrength.getCdmaDbm();
        }
    }
}
