package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds the {@link FragmentFactory} from the map of fragment providers.
 */
public final class FragmentFactoryProvider implements Factory<FragmentFactory> {
  public final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapProvider;

  public FragmentFactoryProvider(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public FragmentFactory get() {
    // Builds a new FragmentFactory on every call and reads the map provider each time. Nothing is
    // cached here.
    return new FragmentFactory(mapProvider.get());
  }
}
