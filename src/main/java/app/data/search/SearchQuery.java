/*
 * Immutable pairing of a user id with a search text.
 */
package app.data.search;

public class SearchQuery {
  public final long userId;
  public final String query;

  public SearchQuery(long userId, String query) {
    this.userId = userId;
    this.query = query;
  }
}
