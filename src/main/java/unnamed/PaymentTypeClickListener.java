/*
 * On click, a SalesSortDialogFragment passes its variant number (0–5) to its view model's
 * setSortOrder and then dismisses itself. Any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.yacht.salessort.SalesSortDialogFragment;

public final class PaymentTypeClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Must be a SalesSortDialogFragment; it is cast on each click.
     */
    public final Object target;

    public PaymentTypeClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // The variant is the sort order passed on; for example, variant 3 calls
            // setSortOrder(3). The order is set before dismiss is called.
            case 0:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(0);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            case 1:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(1);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            case 2:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(2);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            case 3:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(3);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            case 4:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(4);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            case 5:
                ((SalesSortDialogFragment) this.target).getViewModel().setSortOrder(5);
                ((SalesSortDialogFragment) this.target).dismiss();
                return;
            default:
                throw null;
        }
    }
}
