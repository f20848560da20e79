/*
 * Handles the result of an adviser deletion for the MyAdvisersFragment it holds, choosing one of
 * three paths by the status string. "OK" shows a toast and reruns searchAdvisers with the
 * fragment's saved searchText so the list reloads. "UNAUTHORIZED" wipes the stored preferences and
 * restarts at LoginActivity, and any other status only shows an error toast.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.widget.Toast;

import advisorremove.ApiResult;
import app.ui3.DeleteAdviserDialog;

import com.vallatia.amlakplus.LoginActivity;

public class DeleteAdviserCallback implements DeleteAdviserDialog.Callback {

    public final MyAdvisersFragment fragment;

    public DeleteAdviserCallback(MyAdvisersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResult DeleteResult) {

        if (DeleteResult.getStatus().equals("OK")) {
            Toast.makeText(fragment.getContext(), "مشاور با موفقیت حذف شد.",
                    Toast.LENGTH_LONG).show();
            fragment.searchAdvisers(fragment.searchText);
        } else if (DeleteResult.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است.",
                    Toast.LENGTH_LONG).show();
            fragment.preferences.edit().clear().apply();
            Intent i = new Intent(fragment.getActivity(),
                    LoginActivity.class);
            fragment.startActivity(i);
            // finishAffinity closes this activity and those below it in the same task, so going
            // back from the login screen cannot return to the cleared session.
            fragment.requireActivity().finishAffinity();
        } else {
            Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور",
                    Toast.LENGTH_LONG).show();
        }

    }

}
