package app.ui3;

import android.view.View;

import api.ApiClient;

public final class PostClickListener implements View.OnClickListener {
    public final int action;
    public final RestoreCustomerDialog owner;

    public PostClickListener(RestoreCustomerDialog restoreCustomerDialog, int action) {
        this.action = action;
        this.owner = restoreCustomerDialog;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 close the dialog only when no request is running, so it stays open until
        // the restore callback answers.
        switch (this.action) {
            case 0: {
                RestoreCustomerDialog dialog = this.owner;
                if (!dialog.loading) {
                    dialog.dismiss();//اگر در حال بارگیری نباشد فقط پنجره بسته شود
                    return;
                }
                return;
            }
            case 1: {
                RestoreCustomerDialog dialog = this.owner;
                if (!dialog.loading) {
                    dialog.dismiss();//اگر در حال بارگیری نباشد فقط پنجره بسته شود
                    return;
                }
                return;
            }
            default: {
                // The loading flag is set before the request, so repeated taps send only one
                // restore.
                RestoreCustomerDialog dialog = this.owner;
                if (!dialog.loading) {//اگر در حال بارگیری نباشد restoreButton تغییر داده میشود و اعمال میشود
                    dialog.restoreButton.setText("");
                    dialog.loadingLayout.setVisibility(0);
                    dialog.loading = true;
                    ApiClient.getApiService().restoreDeletedCustomer("Bearer " + dialog.token, dialog.estateId).enqueue(new RestoreEstateCallback(dialog));//برقراری ارتباط با سرور
                    return;
                }
                return;
            }
        }
    }
}
