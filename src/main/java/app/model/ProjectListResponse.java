/*
 * Wraps one reply of the projects list: the status and the projects under data, which stays null
 * when the reply has no data key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import java.util.List;

/**
 * A page of builder projects.
 */
public class ProjectListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<BuilderProject> projectList;

    public List<BuilderProject> getProjectList() {
        return projectList;
    }
}
