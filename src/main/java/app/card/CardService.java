package app.card;

import app.data.api.UserProfile;

import x0.d.s;

/**
 * removeCard and setDefaultCard address a card by its long pk.
 */
public interface CardService {

  s<UserProfile> removeCard(long pk);

  s<Card> saveCard(Card card);

  s<String> setDefaultCard(long pk);
}
