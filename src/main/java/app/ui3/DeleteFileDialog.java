/*
 * Dialog that asks the user to confirm deleting a file, set up entirely in its constructor. The
 * constructor inflates the layout, sizes the window and looks up the buttons and the loading
 * layout. It then gives close, cancel and delete to DeleteEstateClickListener with codes 0, 1 and
 * 2. The listener, deleteHandler and deleting fields are public and not set by the constructor.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DeleteFileDialog extends Dialog {

    public Context context;
    public String fileName;
    public File file;
    public DeleteConfirmListener listener;
    public CompositeDisposable deleteHandler;
    public ImageView closeButton;
    public MaterialButton deleteButton;
    public MaterialButton cancelButton;
    public LinearLayout loadingLayout;

    public boolean deleting = false;

    public DeleteFileDialog(@NonNull Context context, String fileName, File file) {
        super(context);
        this.context = context;
        this.fileName = fileName;
        this.file = file;
        setContentView(R.layout.dialog_delete_file);
        // The window takes the parent's full width and wraps its content's height; the transparent
        // background lets the layout's own background show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton = findViewById(R.id.dialog_delete_file_close_imageView);
        deleteButton = findViewById(R.id.dialog_delete_file_delete_btn);
        cancelButton = findViewById(R.id.dialog_delete_file_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_delete_file_loading_layout);
        closeButton.setOnClickListener(new DeleteEstateClickListener(this,0));
        cancelButton.setOnClickListener(new DeleteEstateClickListener(this,1));
        deleteButton.setOnClickListener(new DeleteEstateClickListener(this,2));
    }

    /**
     * Callback that receives the delete API's response object.
     */
    public interface DeleteConfirmListener{
        void onConfirm(estatedelete.ApiResponse response);
    }
}
