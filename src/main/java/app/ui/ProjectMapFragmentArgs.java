/*
 * Navigation arguments for the project map screen, holding one required searchList value in a map.
 * fromBundle reads and validates it, and equals, hashCode and toString work only from that value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectMapFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ProjectMapFragmentArgs fromBundle(Bundle bundle) {
        ProjectMapFragmentArgs __result = new ProjectMapFragmentArgs();
        // The class loader is set before reading so that the stored Parcelable or Serializable
        // value can be rebuilt.
        bundle.setClassLoader(ProjectMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchList")) {
            // The check depends only on the class, so it passes or throws the same way on every
            // call.
            if (!Parcelable.class.isAssignableFrom(GetBuilderFirstProjectResponse.class) && !Serializable.class.isAssignableFrom(GetBuilderFirstProjectResponse.class)) {
                throw new UnsupportedOperationException(GetBuilderFirstProjectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key with a null value reaches the IllegalArgumentException below; a
            // missing key goes to the else branch instead.
            GetBuilderFirstProjectResponse getBuilderFirstProjectResponse = bundle.get("searchList") != null ? (GetBuilderFirstProjectResponse) bundle.get("searchList") : null;
            if (getBuilderFirstProjectResponse == null) {
                throw new IllegalArgumentException("Argument \"searchList\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("searchList", getBuilderFirstProjectResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"searchList\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public GetBuilderFirstProjectResponse getSearchList() {
        return (GetBuilderFirstProjectResponse) this.arguments.get("searchList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ProjectMapFragmentArgs.class == object.getClass()) {
                ProjectMapFragmentArgs that = (ProjectMapFragmentArgs) object;
                // Two instances differ when only one has the key; otherwise their searchList
                // values are compared with equals, and two nulls count as equal.
                if (this.arguments.containsKey("searchList") != that.arguments.containsKey("searchList")) {
                    return false;
                } else {
                    return this.getSearchList() != null ? this.getSearchList().equals(that.getSearchList()) : that.getSearchList() == null;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null searchList gives 31 * 1 + 0 = 31; any other value gives 31 plus its
        // hash.
        result = 31 * result + (this.getSearchList() != null ? this.getSearchList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProjectMapFragmentArgs{searchList=" + getSearchList() + '}';
    }
}
