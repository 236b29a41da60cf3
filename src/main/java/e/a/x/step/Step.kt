package e.a.x.step

/**
 * Unidad básica que define un paso de un flujo de navegación.
 *
 * Las clases derivadas son `PendingStep` y `CompletedStep`.
 */
sealed class Step
