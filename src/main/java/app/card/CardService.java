/*
 * Card operations, two of them keyed by a long pk, each delivered as a Single.
 */
package app.card;

import app.data.api.UserProfile;

import io.reactivex.Single;

public interface CardService {

  Single<UserProfile> removeCard(long pk);

  Single<Card> saveCard(Card card);

  Single<String> setDefaultCard(long pk);
}
