/*
 * Supplier that builds a WorkManager Data object mapping MEDICINE_ALARM_ID to the stored long id.
 * The serialization result is discarded, as in Data.Builder.build.
 */
package app.scheduling;

import androidx.work.Data;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class ScheduleMelreRio implements Function0 {
    public final long melreRioId;

    public ScheduleMelreRio(long melreRioId) {
        this.melreRioId = melreRioId;
    }

    @Override // Function0
    public final Object invoke() {
        HashMap hashMap = new HashMap();
        hashMap.put("MEDICINE_ALARM_ID", Long.valueOf(this.melreRioId));
        Data build = new Data(hashMap);
        Data.toByteArrayInternal(build);
        return build;
    }
}
