package com.telbetro.payment

import app.card.Card

/**
 * The card's last four digits.
 */
val Card.last4: String
    get() = lastDigits
