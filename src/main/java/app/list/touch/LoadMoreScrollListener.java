/*
 * Scroll listener that asks for the next page once the last item is fully visible during a
 * downward scroll. It then stops the scroll, sets reachedEnd and emits 1 on the shared
 * PublishSubject.
 */
package app.list.touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final io.reactivex.subjects.PublishSubject<Integer> loadMoreSubject;
    /**
     * Once true, no further requests are emitted until some caller sets it back to false.
     */
    public boolean reachedEnd;

    public LoadMoreScrollListener(@NonNull LinearLayoutManager layoutManager,
                                  @NonNull io.reactivex.subjects.PublishSubject<Integer> loadMoreSubject) {
        this.layoutManager = layoutManager;
        this.loadMoreSubject = loadMoreSubject;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
        // With 20 items, position 19 fully visible gives 19 >= 19, so the end is reached; an empty
        // list gives -1 >= -1, which is also true.
        boolean hasReachedEnd = lastVisibleItem >= totalItemCount - 1;
        // A layout reports dy 0; only a user's scroll down asks for more.
        if (!reachedEnd && hasReachedEnd && dy > 0) {
            recyclerView.stopScroll();
            reachedEnd = true;
            loadMoreSubject.onNext(1);
        }
    }
}
