/*
 * Handles clicks on ContractFragment's views, with behaviour chosen by the action code given at
 * construction: code 0 leaves the screen through the activity's back handling, and every other
 * code opens AddContractActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.ContractFragment;

import java.util.Objects;

public final class ContractFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ContractFragment fragment;

    public ContractFragmentClickListener(ContractFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final androidx.fragment.app.Fragment host = this.fragment;
                int i = ContractFragment.DEFAULT_VALUE;
                // requireActivity throws if the fragment is no longer attached, so a late click
                // fails instead of doing nothing.
                host.requireActivity().onBackPressed();
                return;
            }
            default: {
                final androidx.fragment.app.Fragment host = this.fragment;
                int i = ContractFragment.DEFAULT_VALUE;
                Objects.requireNonNull(host);
                Intent intent = new Intent(host.getActivity(), AddContractActivity.class);
                host.startActivity(intent);
                return;
            }
        }
    }
}
