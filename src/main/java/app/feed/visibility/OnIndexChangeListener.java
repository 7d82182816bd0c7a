/*
 * Callback interface handed the new current position as an int.
 */
package app.feed.visibility;

public interface OnIndexChangeListener {

    void onIndexChanged(int currentPosition);

}
