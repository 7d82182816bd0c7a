/*
 * Supplier that builds a new WorkManager Data object on each invoke, holding NOTIFICATION_ID and
 * GROUP_ID from the two stored ints.
 */
package app.scheduling;

import androidx.work.Data;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class ScheduleGroupNotification implements Function0 {
    public final int notificationId;
    public final int groupId;

    public ScheduleGroupNotification(int notificationId, int groupId) {
        this.notificationId = notificationId;
        this.groupId = groupId;
    }

    @Override // Function0
    public final Object invoke() {
        HashMap hashMap = new HashMap();
        hashMap.put("NOTIFICATION_ID", Integer.valueOf(this.notificationId));
        hashMap.put("GROUP_ID", Integer.valueOf(this.groupId));
        Data build = new Data(hashMap);
        // This serializes the data as Data.Builder.build does, which fails with
        // IllegalStateException past the size limit; the bytes are discarded.
        Data.toByteArrayInternal(build);
        return build;
    }
}
