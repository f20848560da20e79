/*
 * A single click listener for CustomersFragment; the action number picks which button it serves.
 * The actions cover going back, running a search, opening one of four filter sheets, and clearing
 * parts of the fragment's CustomerFilter. The clear actions reset fields and then call
 * updateFilterChips and loadCustomers, while the search action only reloads. Each sheet is built
 * with the same filter object, and a CallbackHandler that holds both the fragment and the sheet is
 * set as the sheet's listener.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui3.CustomerFilterSheet;
import app.ui3.CustomerSourceFilterSheet;
import app.ui3.EstateTypeFilterSheet2;
import app.ui3.TransactionTypeFilterSheet;
import app.model2.CustomerFilter;

import com.vallatia.amlakplus.view.CustomersFragment;

public final class CustomersClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final CustomersFragment fragment;

    /**
     * The switch has only a default branch, so fragment is stored whatever the action value is.
     */
    public CustomersClickListener(CustomersFragment fragment, int action) {
        this.action=action;
        switch (action) {
            default:
                this.fragment =fragment;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 needs the fragment to be attached, because getActivity() returns null
            // otherwise.
            case 0:
                Fragment f0 = fragment;
                f0.getActivity().onBackPressed();
                break;

            case 1:
                CustomersFragment f1 = fragment;
                // An empty search box sets searchText to null instead of an empty string, so the
                // filter carries no search term; the list reloads in both cases.
                if (f1.binding.searchEditText.getText().length()==0){
                    f1.filter.searchText = null;
                    f1.loadCustomers();
                }
                else {
                    f1.filter.searchText = f1.binding.searchEditText.getText().toString();
                    f1.loadCustomers();
                }
                break;
            case 2:
                CustomersFragment f2 = fragment;
                // The chip's checked state is flipped on each tap before the sheet opens, whatever
                // the sheet later does; actions 4, 6 and 8 toggle their chips the same way.
                if (f2.binding.thirdChip.isChecked()){
                    f2.binding.thirdChip.setChecked(false);
                }
                else {
                    f2.binding.thirdChip.setChecked(true);
                }
                // This sheet is built with a Context and shown with a plain show(). The other
                // three sheets are shown through the child FragmentManager.
                CustomerFilterSheet sheet2=new CustomerFilterSheet(f2.requireContext(),f2.filter);
                sheet2.listener = new CallbackHandler(f2, sheet2);
                sheet2.show();
                break;

            case 3:
                CustomersFragment f3 = fragment;
                // Action 3 resets transactionType, estateType, searchText and from, and empties
                // the search box, which clears every filter field this listener edits.
                CustomerFilter filter = f3.filter;
                filter.transactionType = null;
                filter.estateType = null;
                filter.searchText = null;
                filter.from = null;
                f3.binding.searchEditText.setText("");
                f3.updateFilterChips();
                f3.loadCustomers();
                break;

            case 4:
                CustomersFragment f4 = fragment;
                if (f4.binding.fourthChip.isChecked()){
                    f4.binding.fourthChip.setChecked(false);
                }
                else {
                    f4.binding.fourthChip.setChecked(true);
                }
                TransactionTypeFilterSheet sheet=new TransactionTypeFilterSheet(f4.filter);
                sheet.transactionFilterListener = new CallbackHandler(f4, sheet);
                sheet.show(f4.getChildFragmentManager(),"");
                break;

            case 5:
                CustomersFragment f5 = fragment;
                // Action 5 clears estateType together with transactionType; action 6 will not open
                // the estate type sheet when no transaction type is set.
                CustomerFilter filter5 = f5.filter;
                filter5.transactionType = null;
                filter5.estateType = null;
                f5.updateFilterChips();
                f5.loadCustomers();
                break;
            case 6:
                CustomersFragment f6 = fragment;
                if (f6.binding.secondChip.isChecked()){
                    f6.binding.secondChip.setChecked(false);
                }
                else {
                    f6.binding.secondChip.setChecked(true);
                }

                String transactionType = f6.filter.transactionType;
                // The estate type sheet opens only when a transaction type is set and it is not
                // PARTNERSHIP. Otherwise a long toast is shown, and the chip stays toggled anyway.
                if (transactionType==null) {
                    Toast.makeText(f6.getContext(),"\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",Toast.LENGTH_LONG).show();
                }
                else if (transactionType.equals("PARTNERSHIP")){

                    Toast.makeText(f6.getContext(),"\u062f\u0631 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0645\u0634\u0627\u0631\u06a9\u062a\u060c \u0646\u0648\u0639 \u0645\u0644\u06a9 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",Toast.LENGTH_LONG).show();

                }
                else {
                    EstateTypeFilterSheet2 sheet1 = new EstateTypeFilterSheet2(f6.filter);
                    sheet1.listener = new CallbackHandler(f6, sheet1);
                    sheet1.show(f6.getChildFragmentManager(), "");
                }
                break;
            case 7:
                CustomersFragment f7 = fragment;
                f7.filter.estateType = null;
                f7.updateFilterChips();
                f7.loadCustomers();
                break;
            case 8:
                CustomersFragment f8 = fragment;
                if (f8.binding.firstChip.isChecked()){
                    f8.binding.firstChip.setChecked(false);
                }
                else {
                    f8.binding.firstChip.setChecked(true);
                }
                CustomerSourceFilterSheet sheet3=new CustomerSourceFilterSheet(f8.filter);
                sheet3.listener = new CallbackHandler(f8, sheet3);
                sheet3.show(f8.getChildFragmentManager(),"");
                break;

            // Any action number other than 0 to 8 ends up here and clears only the from field
            // before reloading.
            default:
                CustomersFragment f9 = fragment;
                f9.filter.from = null;
                f9.updateFilterChips();
                f9.loadCustomers();
                break;

        }
    }
}
