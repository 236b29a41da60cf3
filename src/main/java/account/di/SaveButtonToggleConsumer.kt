/*
 * Enables save only on true; false or null disables it.
 */
package account.di

import io.reactivex.functions.Consumer

class SaveButtonToggleConsumer(private val view: AccountEditView) : Consumer<Boolean?> {
    override fun accept(value: Boolean?) {
        if (value == true)
            view.enableSave()
        else
            view.disableSave()
    }
}
