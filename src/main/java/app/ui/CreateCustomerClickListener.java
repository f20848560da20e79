/*
 * Click handler for the customer form. Action 0 goes back, and any other action validates the form
 * and saves it. isNewCustomer chooses between creating the customer (1) and updating it (0). Both
 * paths build the same CustomerRequest from the bound customer, the activity's chosen options, the
 * four amenity chips, the active switch and the selected district ids. The button text is then
 * cleared and a loading animation shown. The resulting LiveData goes to CreateCustomerObserver,
 * with mode 1 for a create and 2 for an update.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.viewModel.CreateCustomerActivityViewModel;

import app.repository.CustomerRepository;
import app.repository.EditCustomerCallback;
import customer.CustomerRequest;

public final class CreateCustomerClickListener implements View.OnClickListener{
    public final int action;
    public final CreateCustomerActivity activity;

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                activity.onBackPressed();
                break;
                default:
                    // Any isNewCustomer value other than 1 or 0 makes the save click do nothing.
                    if(activity.isNewCustomer == 1) {
                        // Invalid input stops here and nothing is sent.
                        if(activity.validateInputs()) {
                            CustomerRequest r = activity.binding.customer.buildRequest();
                            r.setDealType(activity.dealType);
                            r.setPropertyType(activity.propertyType);
                            r.setDirection(activity.direction);
                            r.setDocumentStatus(activity.documentStatus);
                            r.setHasElevator(activity.binding.secondChip.isChecked());
                            r.setHasParking(activity.binding.thirdChip.isChecked());
                            r.setHasTerrace(activity.binding.fourthChip.isChecked());
                            r.setHasWarehouse(activity.binding.fifthChip.isChecked());
                            // The type is fixed to CUSTOMER for every request from this form.
                            r.setType("CUSTOMER");
                            r.setActive(activity.binding.switchMaterial.isChecked());
                            // Ids keep the list order; for example, districts with ids 4 and 9
                            // give {4, 9}. An empty list sends an empty array.
                            int[] districtIds = new int[activity.districtList.size()];
                            for (int i = 0; i < districtIds.length; i++) {
                                districtIds[i] = activity.districtList.get(i).getId();
                            }
                            r.setRegionIds(districtIds);
                            activity.binding.actionButton.setText("");
                            activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
                            CreateCustomerActivityViewModel model = activity.viewModel;
                            // The observer is bound to the activity's lifecycle, so LiveData does
                            // not deliver results after the activity is destroyed.
                            model.repository.createCustomer(activity.token, r).observe(activity, new CreateCustomerObserver(activity, 1));
                        }
                    } else if(activity.isNewCustomer == 0) {
                        if(activity.validateInputs()) {
                            CustomerRequest r = activity.binding.customer.buildRequest();
                            r.setDealType(activity.dealType);
                            r.setPropertyType(activity.propertyType);
                            r.setDirection(activity.direction);
                            r.setDocumentStatus(activity.documentStatus);
                            r.setHasElevator(activity.binding.secondChip.isChecked());
                            r.setHasParking(activity.binding.thirdChip.isChecked());
                            r.setHasTerrace(activity.binding.fourthChip.isChecked());
                            r.setHasWarehouse(activity.binding.fifthChip.isChecked());
                            r.setType("CUSTOMER");
                            r.setActive(activity.binding.switchMaterial.isChecked());
                            int[] districtIds = new int[activity.districtList.size()];
                            for (int i = 0; i < districtIds.length; i++) {
                                districtIds[i] = activity.districtList.get(i).getId();
                            }
                            r.setRegionIds(districtIds);
                            activity.binding.actionButton.setText("");
                            activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
                            CreateCustomerActivityViewModel model = activity.viewModel;
                            // An update needs the id of the customer being edited, so
                            // activity.customer must be set in this mode.
                            long customerId = activity.customer.getId();
                            CustomerRepository repository = model.repository;
                            // The update calls the API directly. EditCustomerCallback is given
                            // this LiveData, and the observer registered below handles whatever it
                            // delivers.
                            MutableLiveData liveData = new MutableLiveData<>();
                            // The token is sent with a "Bearer " prefix.
                            repository.api.updateCustomer("Bearer " + activity.token, customerId, r).enqueue(new EditCustomerCallback(repository, liveData));
                            liveData.observe(activity, new CreateCustomerObserver(activity, 2));
                        }
                    }
                    break;
        }
    }

    public CreateCustomerClickListener(CreateCustomerActivity activity, int action) {
        this.action = action;
        switch (action){
            default:
                this.activity = activity;
                break;
        }
    }
}
