package reservations.detail.sections

/*
 * The names DetailPresenter builds the detail sections under.
 */
internal typealias HeaderSection = Header
internal typealias PaymentSection = Payment
internal typealias PriceDetailSection = PriceDetail
internal typealias SubtotalSection = Subtotal
internal typealias TotalSection = Total
