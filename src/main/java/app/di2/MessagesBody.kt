package app.di2

/**
 * The server's message list body, under the name its readers import.
 */
typealias MessagesBody = ErrorMessageMapper.MessagesBody
