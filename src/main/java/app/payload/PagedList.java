/*
 * Paging state. The two-argument constructor sets page and hasMore and starts with an empty list,
 * while the no-argument constructor leaves items null.
 */
package app.payload;

import java.util.ArrayList;

public final class PagedList {
    public Boolean hasMore;
    public ArrayList items;
    public int page;

    public PagedList(int page, Boolean hasMore) {
        this.page = -1;
        this.items = new ArrayList();
        this.hasMore = hasMore;
        this.page = page;
    }

    public PagedList() {
    }
}
