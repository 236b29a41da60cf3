package app.data.season;

/**
 * Module object held by the preference and database providers; it has no state.
 */
public class DataModule {
}
