package app.card;

import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

/**
 * load forwards param unchanged to saveCard; no other CardService call is used here.
 */
public class CardUseCase extends UseCase<Card, Card> {

  public final CardService cardService;

  public CardUseCase(r schedulerThread,
      r observerThread, x0.d.z.b disposables, CardService cardService) {
    super(schedulerThread, observerThread, disposables);
    this.cardService = cardService;
  }

  @Override public s<Card> load(Card param) {
    return cardService.saveCard(param);
  }
}
