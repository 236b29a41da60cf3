package e.a.x.step

/**
 * Paso completado, instancia única.
 */
object CompletedStep : Step()
