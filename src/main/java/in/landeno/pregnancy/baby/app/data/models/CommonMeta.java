package in.landeno.pregnancy.baby.app.data.models;

/**
 * Paging block of a list response (_meta / meta): the number of pages, the page given and the
 * page size.
 */
public class CommonMeta {

    private int pageCount;
    private int currentPage;
    private int perPage;

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }
}
