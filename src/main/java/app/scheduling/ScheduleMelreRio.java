package app.scheduling;

import app.suspend.i_2;

import java.util.HashMap;

public final class ScheduleMelreRio implements v00.a_2 {
    public final long melreRioId;

    public ScheduleMelreRio(long melreRioId) {
        this.melreRioId = melreRioId;
    }

    @Override // v00.a_2
    public final Object invoke() {
        HashMap hashMap = new HashMap();
        // The id is boxed as a Long, so it must be read back as a long, not an int.
        hashMap.put("MEDICINE_ALARM_ID", Long.valueOf(this.melreRioId));
        i_2 build = new i_2(hashMap);
        i_2.d(build);
        return build;
    }
}
