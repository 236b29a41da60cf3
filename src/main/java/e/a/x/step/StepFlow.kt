package e.a.x.step

import io.reactivex.subjects.PublishSubject

/**
 * El StepFlow permite definir navegación dentro de un mismo contenedor de pasos.
 */
class StepFlow(val steps: List<Step>, val stepPublisher: PublishSubject<Step>) {

    /**
     * Position of the current step within steps. It starts at 0, the first step.
     */
    var index : Int = 0


}
