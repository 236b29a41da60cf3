package app.data.api;

/**
 * This is just a marker interface.
 */
public interface ApiRequest {
}
