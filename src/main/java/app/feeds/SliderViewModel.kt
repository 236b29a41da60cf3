/*
 * Keeps a slider's float value in an ActionLiveData field, updated through setSliderValue.
 */
package app.feeds

import app.base3.ActionLiveData
import androidx.lifecycle.ViewModel

class SliderViewModel : ViewModel() {

    @JvmField
    val sliderValue = ActionLiveData<Float>()

    fun setSliderValue(value: Float) {
        sliderValue.setValue(value)
    }

}
