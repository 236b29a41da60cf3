/*
 * Tracks which page to request next, starting at page 1.
 */
package e.a.f.pagination;

public class PagingState {
    public final int pageSize;
    public Integer page = 1;

    public PagingState(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean hasPage() {
        return page != null;
    }

    /**
     * Moves to nextPage, so next_page 3 gives page 3; a null next_page, as in EMPTY, makes hasPage
     * false.
     */
    public void updatePage(Pagination pagination) {
        Integer currentPage = pagination.currentPage;
        page = pagination.nextPage;
    }
}
