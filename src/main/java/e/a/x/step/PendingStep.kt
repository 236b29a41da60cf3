package e.a.x.step

/**
 * Paso pendiente de un flujo; se especializa para cada paso concreto.
 */
abstract class PendingStep : Step()
