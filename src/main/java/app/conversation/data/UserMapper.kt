/*
 * Turns a UserRest into a Sender for conversations and messages.
 */
package app.conversation.data

import app.booking.Mapper
import app.reservation.Sender

class UserMapper : Mapper<UserRest, Sender> {

  /**
   * A missing first or last name becomes an empty string; all other fields are copied unchanged.
   */
  override fun map(from: UserRest): Sender {
    return Sender(
        id = from.id,
        firstName = from.firstName ?: "",
        lastName = from.lastName ?: "",
        avatarUrl = from.avatarUrl,
        member = from.member,
        email = from.email,
        phoneNumber = from.phoneNumber,
        birthday = from.birthday
    )
  }
}
