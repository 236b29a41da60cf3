package app.di3;

import reservations.detail.di.ReservationDetailInjector;

/**
 * The reservation detail subcomponent, built by AppGraph.plus(ReservationDetailModule); the
 * screen reaches it as its ReservationDetailInjector.
 */
public interface ReservationDetailComponent extends ReservationDetailInjector {
}
