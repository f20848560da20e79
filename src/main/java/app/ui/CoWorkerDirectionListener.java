/*
 * Maps a spinner's selected position to a direction code stored in the activity's title field.
 * Position 0 clears the field to null, positions 1 to 6 set fixed uppercase codes, and any other
 * position leaves the earlier value unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CoWorkerDirectionListener implements AdapterView.OnItemSelectedListener{
    public final CreateCoWorkerFileActivity activity;
    public CoWorkerDirectionListener(CreateCoWorkerFileActivity activity) {
        this.activity=activity;
    }    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch(i){
            case 0:

                // Position 0 stores null rather than a code.
                activity.title =null;

                break;

            case 1:

                activity.title = "NORTH";

                break;
            case 2:


                activity.title = "SOUTH";

                break;
            case 3:


                activity.title = "EAST";

                break;
            case 4:


                activity.title = "WEST";

                break;
            case 5:


                activity.title = "CONNER";

                break;
            case 6:

                activity.title = "TWO_HEADS";
                break;
        }
    }    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
