package e.a.x.step

import x0.d.f0.b

/**
 * El StepFlow permite definir navegación dentro de un mismo contenedor de pasos.
 */
class StepFlow(val steps: List<Step>, val stepPublisher: b<Step>) {

    /**
     * Position of the current step within steps. It starts at 0, the first step.
     */
    var index : Int = 0


}
