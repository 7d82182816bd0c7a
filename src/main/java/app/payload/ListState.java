/*
 * Mutable list paging state: the items, page number, token, a more flag and a total.
 */
package app.payload;

import java.util.ArrayList;

public final class ListState {
    public ArrayList items;
    public int page;
    public String token;
    public boolean hasMore;
    public int total;
}
