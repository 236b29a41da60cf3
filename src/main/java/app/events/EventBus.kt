package app.events

/** Hands activity results to the share dialogs registered with it (the Facebook SDK's callback manager). */
typealias EventBus = com.facebook.CallbackManager

/** The Facebook SDK's callback manager implementation. */
typealias EventBusImpl = com.facebook.internal.CallbackManagerImpl
