/*
 * Runnable form of the same walk over a NetworkMonitor's listeners: classId 0 calls onEvent on
 * each one, and any other classId only touches each listener.
 */
package app.callbacks4;

import app.monitor.MonitorListener;

import java.util.ArrayList;

public final class ListRunner implements Runnable {
    public final int classId;
    public final NetworkMonitor monitor;

    public ListRunner(NetworkMonitor monitor, int classId) {
        this.classId = classId;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // Reads the listeners field directly rather than through getListeners, and takes the size
        // once before the loop.
        ArrayList listeners = this.monitor.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            MonitorListener listener = (MonitorListener) listeners.get(i);
            i++;
            switch (classId) {
                case 0:
                    listener.onEvent();
                    break;
                default:
                    // only checks the listener for null
                    listener.getClass();
                    break;
            }
        }
    }
}
