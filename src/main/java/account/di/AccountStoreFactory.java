package account.di;

import android.content.Context;

/**
 * Each get() creates a new AvatarImageCompressor. Instances are never reused across calls.
 */
public final class AccountStoreFactory implements v0.c.c {
    public final y0.a.a<Context> contextProvider;

    public AccountStoreFactory(y0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AvatarImageCompressor avatarImageCompressor = new AvatarImageCompressor((Context) this.contextProvider.get());
        return avatarImageCompressor;
    }
}
