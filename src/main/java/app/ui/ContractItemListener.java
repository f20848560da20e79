/*
 * Connects ContractFragment's list to its actions: item buttons and pull-to-refresh. A
 * delete-button tap opens a DeleteContractDialog with the fragment's token, and a
 * DeleteContractCallback receives its result. An edit-button tap opens AddContractActivity with
 * the contract passed as the "contract" extra. A refresh reloads the contracts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.ContractAdapter;
import app.ui3.DeleteContractDialog;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.ContractFragment;
import com.vallatia.amlakplus.view.DeleteContractCallback;

import java.util.Objects;

public final class ContractItemListener implements ContractAdapter.ContractActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final ContractFragment fragment;

    @Override
    public void onItemAction(View view, Contract contract) {
        ContractFragment contractFragment = this.fragment;
        int i = ContractFragment.DEFAULT_VALUE;
        Objects.requireNonNull(contractFragment);
        // The choice is made by the id of the clicked view. Taps on views with any other id are
        // ignored.
        if (view.getId() == R.id.recycler_item_contract_delete_btn) {
            DeleteContractDialog deleteContractDialog = new DeleteContractDialog(contractFragment.requireContext(), contractFragment.token, contract);
            deleteContractDialog.listener = new DeleteContractCallback(contractFragment);
            deleteContractDialog.show();
        } else if (view.getId() == R.id.recycler_item_contract_edit_btn) {
            Intent intent = new Intent(contractFragment.getActivity(), AddContractActivity.class);
            intent.putExtra("contract", contract);
            contractFragment.startActivity(intent);
        }
    }

    public ContractItemListener(ContractFragment contractFragment, int z) {
        this.fragment = contractFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadContracts();
    }
}
