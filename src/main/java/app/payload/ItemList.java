/*
 * Mutable holder for a raw ArrayList of items, null until assigned.
 */
package app.payload;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList items;
}
