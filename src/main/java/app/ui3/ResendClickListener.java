/*
 * Handles the buttons of a DeleteCustomerDialog: codes 0 and 1 dismiss it. Any other code shows
 * the loading layout and sends a delete request for the dialog's customer, and
 * DeleteCustomerCallback2 receives the answer.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class ResendClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteCustomerDialog owner;

    public ResendClickListener(DeleteCustomerDialog deleteCustomerDialog, int action) {
        this.action = action;
        this.owner = deleteCustomerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                this.owner.dismiss();
                return;
            default:
                DeleteCustomerDialog dialog = this.owner;
                View loadingView = dialog.loadingLayout;
                loadingView.setVisibility(0);
                dialog.deleteButton.setText("");
                // The token is sent as a Bearer authorization value, together with the id of the
                // customer held by the dialog.
                ApiClient.getApiService().deleteCustomer("Bearer " + dialog.token, dialog.customer.getId()).enqueue(new DeleteCustomerCallback2(dialog));//تماس با سرور برای حذف مشتری
                return;
        }
    }
}
