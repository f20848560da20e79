/*
 * Reacts to one of three LiveData results on the customer-creation screen, chosen by the type
 * fixed at construction: the region list, a create-customer response or an edit-customer response.
 * All three ignore a null value, show a connection-error toast on NETWORK_ERROR or UNKNOWN_ERROR,
 * and send the user to LoginActivity on UNAUTHORIZED. On OK, the region case marks the customer's
 * regions and fills the district text, while the create and edit cases update the customer through
 * the activity's view model and close the screen. The create and edit cases also reset the action
 * button text and hide the loading animation for every non-null result.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.CreateCustomerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import region.RegionsResponse;
import customeredit.CustomerEditResult;

public final class CreateCustomerObserver implements Observer {
    /**
     * Selects the handled result and the cast applied to it: 0 is the region list, 1 is customer
     * creation, and any other value is customer edit.
     */
    public final int type;
    public final CreateCustomerActivity activity;

    @Override
    public final void onChanged(Object obj) {
       switch (this.type) {
          case 0: {
             CreateCustomerActivity createCustomerActivity = this.activity;

             RegionsResponse apiResponse = (RegionsResponse) obj;
             int i = CreateCustomerActivity.DEFAULT_INDEX;
             // A null result is ignored entirely, so the loading layout stays as it was.
             if (apiResponse != null) {
                // The two transport failures share one toast; a status other than these,
                // UNAUTHORIZED and OK falls through with no UI change in this case.
                if (!apiResponse.getStatus().equals("NETWORK_ERROR") && !apiResponse.getStatus().equals("UNKNOWN_ERROR")) {
                   // Toast duration 1 is Toast.LENGTH_LONG; this path opens login but, unlike the
                   // other two cases, neither clears the preferences nor finishes the activity.
                   if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                      Toast.makeText(createCustomerActivity, "توکن شما منقضی شده است", 1).show();
                      createCustomerActivity.startActivity(new Intent(createCustomerActivity, LoginActivity.class));
                   } else if (apiResponse.getStatus().equals("OK")) {
                      // Arrays.asList gives a fixed-size list backed by the response array, and
                      // districtList starts empty on every OK result.
                      createCustomerActivity.regionList = Arrays.asList(apiResponse.getData());
                      createCustomerActivity.districtList = new ArrayList<>();
                      if (createCustomerActivity.customer.getRegions() != null) {
                         List<Region> list = createCustomerActivity.customer.getRegions();
                         String string = "";
                         // Each region whose id matches one of the customer's regions is marked
                         // checked in both lists, and the customer's copy is added to
                         // districtList; for regions 1, 2, 3 and customer regions 1 and 3,
                         // districtList holds those two and the text reads "A  ,  C  ,  " before
                         // trimming.
                         for (Region region : createCustomerActivity.regionList) {
                            for (Region customerRegion : list) {
                               if (region.getId() == customerRegion.getId()) {
                                  customerRegion.checked = true;
                                  region.checked = true;
                                  createCustomerActivity.districtList.add(customerRegion);
                                  string += customerRegion.getName() + "  ,  ";
                               }
                            }
                         }
                         if (!string.equals("")) {
                            // Drops the last three characters of the five-character separator, so
                            // "A  ,  C  ,  " becomes "A  ,  C  " with two trailing spaces; an
                            // empty string is left as it is.
                            string = string.substring(0, string.length() - 3);
                         }
                         createCustomerActivity.binding.seventeenthEditText.setText(string);
                      }
                      // 8 is View.GONE and 0 is View.VISIBLE, so the form section replaces the
                      // loader only on an OK result.
                      createCustomerActivity.binding.loadingLayout.setVisibility(8);
                      createCustomerActivity.binding.sixthLayout.setVisibility(0);
                   }
                } else {
                   Toast.makeText(createCustomerActivity, "خطای برقراری ارتباط با سرور", 1).show();
                }
             }
             return;
          }
          case 1: {
             CreateCustomerActivity createCustomerActivity = this.activity;

             customercreate.ApiResponse apiResponse = (customercreate.ApiResponse) obj;
             int i = CreateCustomerActivity.DEFAULT_INDEX;
             if (apiResponse != null) {
                if (!apiResponse.getStatus().equals("NETWORK_ERROR") && !apiResponse.getStatus().equals("UNKNOWN_ERROR")) {
                   if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                      Toast.makeText(createCustomerActivity, "توکن شما منقضی شده است", 1).show();
                      // Clears every stored preference, then opens login and finishes all
                      // activities of this task affinity.
                      createCustomerActivity.preferences.edit().clear().apply();
                      createCustomerActivity.startActivity(new Intent(createCustomerActivity, LoginActivity.class));
                      createCustomerActivity.finishAffinity();
                   } else if (apiResponse.getStatus().equals("OK")) {
                      // The id returned by the server and the current time are set on the customer
                      // before it is handed to the view model.
                      createCustomerActivity.customer.setId(apiResponse.getData().getId());
                      Calendar instance = Calendar.getInstance();
                      createCustomerActivity.customer.setCreatedAtFromCalendar(instance);
                      createCustomerActivity.viewModel.createCustomer(createCustomerActivity.customer);
                      Toast.makeText(createCustomerActivity, "مشتری با موفقیت ثبت شد.", 1).show();
                      createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                      createCustomerActivity.binding.loadingAnimation.setVisibility(8);
                      createCustomerActivity.finish();
                   }
                } else {
                   Toast.makeText(createCustomerActivity, "خطای برقراری ارتباط با سرور", 1).show();
                   createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                   createCustomerActivity.binding.loadingAnimation.setVisibility(8);
                }

                // Runs for every non-null result, so the button and animation are reset even for
                // statuses matched by no branch.
                createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                createCustomerActivity.binding.loadingAnimation.setVisibility(8);
             }
             return;
          }
          default: {
             CreateCustomerActivity createCustomerActivity = this.activity;

             // Any type other than 0 or 1 reaches this branch, which expects an edit result.
             CustomerEditResult resource = (CustomerEditResult) obj;
             int i = CreateCustomerActivity.DEFAULT_INDEX;
             if (resource != null) {
                if (!resource.getStatus().equals("NETWORK_ERROR") && !resource.getStatus().equals("UNKNOWN_ERROR")) {
                   if (resource.getStatus().equals("UNAUTHORIZED")) {
                      Toast.makeText(createCustomerActivity, "توکن شما منقضی شده است", 1).show();
                      createCustomerActivity.preferences.edit().clear().apply();
                      createCustomerActivity.startActivity(new Intent(createCustomerActivity, LoginActivity.class));
                      createCustomerActivity.finishAffinity();
                   } else if (resource.getStatus().equals("OK")) {
                      createCustomerActivity.viewModel.createCustomer(createCustomerActivity.customer);
                      Toast.makeText(createCustomerActivity, "مشتری با موفقیت ویرایش شد.", 1).show();
                      createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                      createCustomerActivity.binding.loadingAnimation.setVisibility(8);
                      // -1 is Activity.RESULT_OK, so the caller that started this screen sees the
                      // edit as successful.
                      createCustomerActivity.setResult(-1);
                      createCustomerActivity.finish();
                   }
                } else {
                   Toast.makeText(createCustomerActivity, "خطای برقراری ارتباط با سرور", 1).show();
                   createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                   createCustomerActivity.binding.loadingAnimation.setVisibility(8);
                }

                // As in the create case, these resets run for every non-null result whatever its
                // status.
                createCustomerActivity.binding.actionButton.setText("ثبت مشتری");
                createCustomerActivity.binding.loadingAnimation.setVisibility(8);
             }

             return;
          }
       }
    }

    public CreateCustomerObserver(CreateCustomerActivity createCustomerActivity, int type) {
        this.type = type;
        this.activity = createCustomerActivity;
    }
}
