package app.core.detail.di;

/**
 * The charter yacht detail screen's subcomponent.
 */
public interface DetailComponent {
    void inject(com.telbetro.detail.YachtDetailScreen screen);
}
