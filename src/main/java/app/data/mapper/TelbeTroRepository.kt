package app.data.mapper

/** The user repository over TelbeTroApi, as the settings presenter is built with it. */
typealias TelbeTroRepository = app.user.dto.RestUserRepository

