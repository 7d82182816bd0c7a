/*
 * Notifies every listener held by a NetworkMonitor when invoked as a Kotlin no-argument function.
 * With classId 0 each listener gets onConnect; any other classId only touches each listener. It
 * returns Unit.INSTANCE, the value Kotlin expects from a Unit-returning function.
 */
package app.callbacks4;

import java.util.ArrayList;

public final class ListInvoker implements kotlin.jvm.functions.Function0<Object> {
    public final int classId;
    public final NetworkMonitor monitor;

    public ListInvoker(NetworkMonitor monitor, int classId) {
        this.classId = classId;
        this.monitor = monitor;
    }

    @Override
    public final Object invoke() {
        ArrayList listeners = this.monitor.getListeners();
        // The size is read once, so listeners appended while the loop runs are not visited.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            NetworkListener listener = (NetworkListener) listeners.get(i);
            i++;
            switch (classId) {
                case 0:
                    listener.onConnect();
                    break;
                default:
                    // only checks the listener for null
                    listener.getClass();
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
