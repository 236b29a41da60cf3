/*
 * Supplies a no-argument callback returning Unit whose work depends on kind. Kind 0 takes every
 * pending entry out of the DownloadCache behind a ConversationRepository's data source and submits
 * each one to the cache's executor inside a RequestRunner. Kind 1 clears a MutableLiveData by
 * setting it to null.
 */
package unnamed;

import app.conversations.ui.ConversationRepository;
import app.listing.model.DownloadCache;
import app.listing.model.RequestRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
  public final int kind;
  public final Object holder;

  public ClearCacheAction(int kind, Object holder) {
    super(0);
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        DownloadCache cache = ((ConversationRepository)holder).getDataSource().loader;
        if (cache == null) {
          throw null;
        }
        // Detach pending entries under the lock, then run them outside it.
        DownloadCache.CacheEntry[] entries = new DownloadCache.CacheEntry[DownloadCache.Type.values().length];
        Object entry;
        int i;
        synchronized (cache.lock) {
          for (i = 0; i < DownloadCache.Type.values().length; i++) {
            entries[i] = cache.entries[i].entry;
            cache.entries[i].entry = null;
          }
        }
        i = 0;
        while (i < entries.length) {
          entry = entries[i];
          if (entry != null) {
            cache.executor.execute(new RequestRunner((DownloadCache.CacheEntry) entry));
          }
          i++;
        }
        return Unit.INSTANCE;
      case 1:
        ((androidx.lifecycle.MutableLiveData)holder).setValue(null);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
