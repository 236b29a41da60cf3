/*
 * Marker interface with no members, serving as the return type of UiModelProvider.
 */
package app.ui.model

interface UiModel {
}
