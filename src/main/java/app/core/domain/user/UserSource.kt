package app.core.domain.user

/**
 * The user data that the sales screens read, built from TelbeTroApi in the graph.
 */
interface UserSource : app.data.api.ApiService
