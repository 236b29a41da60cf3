/*
 * Dagger factory that builds a new AvatarImageCompressor from the provided Context on each get
 * call and keeps nothing between calls.
 */
package account.di;

import android.content.Context;

public final class AccountStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public AccountStoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AvatarImageCompressor(this.contextProvider.get());
    }
}
