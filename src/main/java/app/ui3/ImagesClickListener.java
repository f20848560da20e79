/*
 * Click handler for a FileDetailSheet whose action code picks the behavior: 0 opens ImagesActivity
 * with the file's image URLs, and any other code shows a ShowNumberSheet for the sheet's file and
 * label.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.view.ImagesActivity;

import java.util.Objects;

public final class ImagesClickListener implements View.OnClickListener {
    public final int action;
    public final FileDetailSheet sheet;

    public ImagesClickListener(FileDetailSheet fileDetailSheet , int i) {
        this.action = i;
        this.sheet = fileDetailSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FileDetailSheet fileDetailSheet = this.sheet;
                Objects.requireNonNull(fileDetailSheet);
                Intent intent = new Intent(fileDetailSheet.requireActivity(), ImagesActivity.class);
                // Copies each image's URL in order into a String array, because the intent carries
                // plain strings under the "images" key; an empty image array sends an empty array.
                int length = fileDetailSheet.file.getImages().length;
                String[] images = new String[length];
                for (int i = 0; i < length; i++) {
                    images[i] = fileDetailSheet.file.getImages()[i].getUrl();
                }
                intent.putExtra("images", images);
                fileDetailSheet.startActivity(intent);
                return;
            }
            default: {
                FileDetailSheet fileDetailSheet = this.sheet;
                // Shown through the activity's fragment manager with an empty tag.
                new ShowNumberSheet(fileDetailSheet.file, fileDetailSheet.label).show(fileDetailSheet.requireActivity().getSupportFragmentManager(), "");
                return;
            }
        }
    }
}
