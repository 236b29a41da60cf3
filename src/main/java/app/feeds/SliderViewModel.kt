package app.feeds

import app.base3.ActionLiveData
import t0.t.z0_2

class SliderViewModel : z0_2() {

    val sliderValue = ActionLiveData<Float>()

    /**
     * Every call goes straight to sliderValue, with no clamping or deduplication.
     */
    fun setSliderValue(value: Float) {
        sliderValue.setValue(value)
    }

}
