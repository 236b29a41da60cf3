package app.core.feeds.filter.location;

/**
 * The module of the locations filter screen's injector. It carries nothing: the injector reads the
 * selected location from the screen itself.
 */
public class LocationsFilterModule {}
