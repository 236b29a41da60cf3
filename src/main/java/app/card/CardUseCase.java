/*
 * Wraps CardService.saveCard in the UseCase scheduling flow: run passes a Card to load, which
 * returns the service's Single unchanged, and run then observes it on the observer scheduler.
 */
package app.card;

import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class CardUseCase extends UseCase<Card, Card> {

  public final CardService cardService;

  public CardUseCase(Scheduler schedulerThread,
      Scheduler observerThread, io.reactivex.disposables.CompositeDisposable disposables, CardService cardService) {
    super(schedulerThread, observerThread, disposables);
    this.cardService = cardService;
  }

  @Override public Single<Card> load(Card param) {
    return cardService.saveCard(param);
  }
}
