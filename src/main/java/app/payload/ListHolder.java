/*
 * Mutable holder for a raw ArrayList, null until a list is assigned.
 */
package app.payload;

import java.util.ArrayList;

public final class ListHolder {
    public ArrayList items;
}
