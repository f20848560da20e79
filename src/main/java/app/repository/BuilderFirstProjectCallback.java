package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import bg.b_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the first-project call to a GetBuilderFirstProjectResponse. Every outcome, including a
 * Throwable, ends in a single liveData.l call.
 */
public class BuilderFirstProjectCallback implements bg.d_2<GetBuilderFirstProjectResponse> {
    public final r_2<GetBuilderFirstProjectResponse> liveData;
    public GetBuilderFirstProjectResponse projectResponse;

    public BuilderFirstProjectCallback(BuilderRepository repository, r_2<GetBuilderFirstProjectResponse> liveData) {
        this.liveData = liveData;
        this.projectResponse = new GetBuilderFirstProjectResponse();
    }

    @Override
    public void a(b_2<GetBuilderFirstProjectResponse> call, Throwable t) {
        Log.i ("getUserRegions API" , t.getLocalizedMessage ());
        projectResponse.setStatus("NETWORK_ERROR");
        liveData.l(projectResponse);
    }

    @Override
    public void b(b_2<GetBuilderFirstProjectResponse> call, z_2<GetBuilderFirstProjectResponse> response) {
        // No response.b means an error. The response.c text is parsed only to be logged, and a
        // read or JSON failure is printed without skipping the status mapping.
        if(response.b == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only 401 and 400 have their own statuses; all other codes become UNKNOWN_ERROR.
            if (response.a() == 401) {
                projectResponse.setStatus("UNAUTHORIZED");
            } else if(response.a() == 400){
                projectResponse.setStatus("ERROR");
            } else {
                projectResponse.setStatus("UNKNOWN_ERROR");
            }

        } else {
            projectResponse = response.b;
            Log.i("getUserRegions API" , response.b.getStatus());
        }

        liveData.l(projectResponse);
    }
}
