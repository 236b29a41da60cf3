package app.core.redeem.inject;

/**
 * The redeem-credit module under the name RedeemCreditScreen builds it by; AppGraph.plus takes it
 * as the credits module it is.
 */
public class RedeemCreditModule extends app.core.credits.di.RedeemCreditModule {
}
