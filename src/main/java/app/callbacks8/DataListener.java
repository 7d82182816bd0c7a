/*
 * Callback that receives an integer value for a list position.
 */
package app.callbacks8;

public interface DataListener {
    void setData(int position, int value);
}
