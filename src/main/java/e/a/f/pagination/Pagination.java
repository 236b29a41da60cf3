/*
 * Holds page metadata that Gson reads from snake_case JSON keys; a boxed Integer stays null when
 * its key is absent.
 */
package e.a.f.pagination;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    /**
     * Every field of EMPTY is null.
     */
    public static final Pagination EMPTY = new Pagination();
    @SerializedName("current_page")
    public Integer currentPage;
    @SerializedName("next_page")
    public Integer nextPage;
    @SerializedName("prev_page")
    public Integer prevPage;
    @SerializedName("total_count")
    public Integer totalCount;
    @SerializedName("total_pages")
    public Integer totalPages;

}
