/*
 * Callback that receives five integer values in a single setData call.
 */
package app.callbacks8;

public interface ProgressDataListener {
    void setData(int i, int texts, int seek, int result, int layout);
}
