/*
 * Receives the delete-contract dialog's response for a ContractFragment and acts on its status
 * string. OK shows a success message and rebuilds the list. UNAUTHORIZED clears all preferences
 * and opens the login screen. ERROR shows the server's message. Any other status shows a generic
 * connection error.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;

import app.ui3.DeleteContractDialog;

import contractdelete.DeleteContractResponse;

public class DeleteContractCallback implements DeleteContractDialog.DeleteContractListener {

    public final ContractFragment fragment;

    public DeleteContractCallback(ContractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(DeleteContractResponse result) {

        // getStatus must not be null, because equals is called on it. On success the list is rebuilt
        // so the deleted contract disappears.
        if (result.getStatus().equals("OK")) {
            Toast.makeText(fragment.getContext(), "قرارداد با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            fragment.loadContracts();
        } else if (result.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
            // All stored preferences are cleared, not only the token, before the login screen
            // opens, and finishAffinity closes the activities in this task.
            fragment.prefs.edit().clear().apply();
            Intent it = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(it);
            fragment.requireActivity().finishAffinity();
        } else if (result.getStatus().equals("ERROR")) {
            // The server's message is shown as it arrives in the response.
            Toast.makeText(fragment.getContext(), result.message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
        }
    }
}
