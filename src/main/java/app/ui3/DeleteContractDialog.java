/*
 * Confirmation dialog for deleting one Contract, holding the bearer token, the contract and the
 * listener that DeleteContractCallback reports to. The constructor inflates the layout and makes
 * the window full width over a transparent background, so the layout's own shape shows. It then
 * routes the close, cancel and delete buttons to DialogButtonListener with codes 0, 1 and 2. The
 * disposables set holds the local-database deletion that starts after a successful request.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Contract;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DeleteContractDialog extends Dialog {
	public boolean deleting = false;
	/**
	 * Null until DeleteContractCallback creates it on a successful delete.
	 */
	public CompositeDisposable disposables;
	/**
	 * Not set by the constructor; DeleteContractCallback calls it for every outcome.
	 */
	public DeleteContractListener listener;
	public Context context;
	public String token;
	public Contract contract;
	public ImageView closeImage;
	public MaterialButton deleteButton, cancelButton;
	public LinearLayout loadingLayout;

	public DeleteContractDialog(Context context, String token , Contract contract) {
		super(context);
		this.context = context;
		this.token = token;
		this.contract = contract;
		setContentView(R.layout.dialog_delete_contract);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		closeImage = findViewById(R.id.dialog_delete_contract_close_imageView);
		deleteButton = findViewById(R.id.dialog_delete_contract_delete_btn);
		cancelButton = findViewById(R.id.dialog_delete_contract_cancel_btn);
		loadingLayout = findViewById(R.id.dialog_delete_contract_loading_layout);

		closeImage.setOnClickListener(new DialogButtonListener(this, 0));
		cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
		deleteButton.setOnClickListener(new DialogButtonListener(this, 2));
	}

	/**
	 * DeleteContractCallback reports the server's answer here, for every outcome, before it
	 * dismisses the dialog.
	 */
	public interface DeleteContractListener {
		void onResult(contractdelete.DeleteContractResponse response);
	}
}
