/*
 * Single-method contract for any type that can supply a UiModel.
 */
package app.ui.model

interface UiModelProvider {
    fun getModel() : UiModel
}
