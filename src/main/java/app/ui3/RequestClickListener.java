/*
 * Handles the buttons of a HardDeleteCustomerDialog: codes 0 and 1 close the dialog, and any other
 * code sends a request to permanently delete the customer. The dialog's loading flag ties these
 * together, because while it is set both kinds of click do nothing.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class RequestClickListener implements View.OnClickListener {
    public final int action;
    public final HardDeleteCustomerDialog owner;

    public RequestClickListener(HardDeleteCustomerDialog hardDeleteCustomerDialog, int action) {
        this.action = action;
        this.owner = hardDeleteCustomerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HardDeleteCustomerDialog dialog = this.owner;
                if (!dialog.loading) {
                    dialog.dismiss();//اگر در حال بارگیری نباشد فقط پنجره بسته شود
                    return;
                }
                return;
            }
            case 1: {
                HardDeleteCustomerDialog dialog = this.owner;
                if (!dialog.loading) {
                    dialog.dismiss();//اگر در حال بارگیری نباشد فقط پنجره بسته شود
                    return;
                }
                return;
            }
            default: {
                HardDeleteCustomerDialog dialog = this.owner;
                if (!dialog.loading) {//اگر در حال بارگیری نباشد
                    dialog.deleteButton.setText("");
                    // 0 is View.VISIBLE, so this shows the loading layout.
                    dialog.loadingLayout.setVisibility(0);
                    // Setting loading before the call is enqueued stops repeated taps from sending
                    // a second delete request and keeps the close buttons from dismissing the
                    // dialog.
                    dialog.loading = true;
                    ApiClient.getApiService().deleteDeletedCustomer("Bearer " + dialog.token, dialog.customerId).enqueue(new HardDeleteCustomerCallback(dialog));//تماس با سرور برای حذف کامل مشتری
                    return;
                }
                return;
            }
        }
    }
}
