package app.credits

/**
 * The repository that RedeemCredits redeems codes through (RedeemCreditRepositoryImpl, over CheckoutApi).
 */
interface RedeemCreditRepository
