package app.di2

/** A server reply whose "messages" is a list of strings. */
typealias MessagesBody = ErrorMessageMapper.MessagesBody
