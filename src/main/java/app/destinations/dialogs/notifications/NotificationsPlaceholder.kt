/*
 * An empty class with no members, constructor parameters or behaviour.
 */
package app.destinations.dialogs.notifications

class NotificationsPlaceholder
