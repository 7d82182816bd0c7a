package app.scheduling;

import app.suspend.i_2;

import java.util.HashMap;

public final class ScheduleGroupNotification implements v00.a_2 {
    public final int notificationId;
    public final int groupId;

    public ScheduleGroupNotification(int notificationId, int groupId) {
        this.notificationId = notificationId;
        this.groupId = groupId;
    }

    @Override // v00.a_2
    public final Object invoke() {
        // Keys NOTIFICATION_ID and GROUP_ID must match what the reader expects. Both ids are boxed
        // as Integer, not Long.
        HashMap hashMap = new HashMap();
        hashMap.put("NOTIFICATION_ID", Integer.valueOf(this.notificationId));
        hashMap.put("GROUP_ID", Integer.valueOf(this.groupId));
        i_2 build = new i_2(hashMap);
        i_2.d(build);
        return build;
    }
}
