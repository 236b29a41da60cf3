package app.core.home.di;

import app.core.common.ui.factory.AppFragmentFactory;
import app.di3.AppComponent;
import app.ui.model.UiModel;
import javax.inject.Provider;

/**
 * The home screen's graph, handed out by the application as its UiModel.
 */
public interface HomeComponent extends UiModel {
    Provider<AppFragmentFactory> getFragmentFactoryProvider();

    AppComponent getAppComponent();
}
