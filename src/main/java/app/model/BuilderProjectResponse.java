/*
 * Maps the reply for one builder project. A status and a ProjectDetail are filled by Gson, and the
 * detail adds an Owner to the BuilderProject fields. message is a plain public field with no
 * annotation, next to the mapped ones.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

/**
 * One builder project with its owner's contact. The callbacks put the server's message from an
 * error reply in message.
 */
public class BuilderProjectResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private ProjectDetail data;

    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProjectDetail getData() {
        return data;
    }

    /**
     * The project as in the lists, plus who to call about it.
     */
    public static class ProjectDetail extends BuilderProject {
        @SerializedName("owner")
        private Owner owner;

        public Owner getOwner() {
            return owner;
        }
    }

    /**
     * Holds the owner's name and phone as sent; either is null when the reply leaves its key out.
     */
    public static class Owner {
        @SerializedName("name")
        private String name;

        @SerializedName("phone")
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
