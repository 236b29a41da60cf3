/*
 * Immutable search hit: its id, name, email and verified state; the constructor's id becomes
 * resultId.
 */
package app.data.search;

public class SearchResult {

  public final String name, email;
  public final long resultId;
  public final boolean verified;

  public SearchResult(long id, String name,
                      String email, boolean verified) {
    this.resultId = id;
    this.name = name;
    this.email = email;
    this.verified = verified;
  }
}
