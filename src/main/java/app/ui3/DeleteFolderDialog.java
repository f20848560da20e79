/*
 * Shows a full-width confirmation dialog with a transparent window background for deleting a
 * customer folder, keeping the folder name and customer for the delete step. The close, cancel and
 * delete buttons each get a DismissOrSendListener with actions 0, 1 and 2. The delete result comes
 * back through OnDeleteListener, which DeleteCustomerCallback calls before dismissing the dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;

import customerdelete.DeleteCustomerResponse;

public class DeleteFolderDialog extends Dialog {

   public String folderName;
   public Customer customer;
   /**
    * DeleteCustomerCallback calls this on every outcome without a null check, so it must be set
    * before a delete request finishes.
    */
   public OnDeleteListener listener;

   public ImageView closeImage;
   public MaterialButton deleteButton;
   public MaterialButton cancelButton;
   public LinearLayout loadingLayout;

   public DeleteFolderDialog(Context context, String folderName, Customer customer) {
      super(context);
      this.folderName = folderName;
      this.customer = customer;
      setContentView(R.layout.dialog_delete_folder);
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      closeImage = findViewById(R.id.dialog_delete_folder_close_imageView);
      deleteButton = findViewById(R.id.dialog_delete_folder_delete_btn);
      cancelButton = findViewById(R.id.dialog_delete_folder_cancel_btn);
      loadingLayout = findViewById(R.id.dialog_delete_folder_loading_layout);

      closeImage.setOnClickListener(new DismissOrSendListener(this, 0));
      cancelButton.setOnClickListener(new DismissOrSendListener(this, 1));
      deleteButton.setOnClickListener(new DismissOrSendListener(this, 2));
   }

   public interface OnDeleteListener {
      void onDelete(DeleteCustomerResponse response);
   }

}
