/*
 * Holds the one required navigation argument, a BuilderProject stored under the key "data" in a
 * fragment's argument bundle. fromBundle checks that the key exists and the value is non-null,
 * throwing IllegalArgumentException otherwise, and puts the value into the arguments map. getData
 * reads the value back from that map. Equality, hash and string form depend only on that value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import java.io.Serializable;
import java.util.HashMap;

public class SingleProjectFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SingleProjectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SingleProjectFragmentArgs __result = new SingleProjectFragmentArgs();
        // The class loader is set so the bundle can rebuild the app's BuilderProject class.
        bundle.setClassLoader(SingleProjectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // Checks at run time that BuilderProject can be kept in a bundle; otherwise an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(BuilderProject.class) || Serializable.class.isAssignableFrom(BuilderProject.class)) {
                BuilderProject data;
                data = (BuilderProject) bundle.get("data");
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("data", data);
            } else {
                throw new UnsupportedOperationException(BuilderProject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BuilderProject getData() {
        return (BuilderProject) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SingleProjectFragmentArgs.class != object.getClass()) {
            return false;
        }
        SingleProjectFragmentArgs that = (SingleProjectFragmentArgs) object;
        // Both objects must hold the key, or both lack it, before their values are compared.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // The comparison handles null, so two null values count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, null data gives 31 * 1 + 0 = 31.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SingleProjectFragmentArgs{"
            + "data=" + getData()
            + "}";
    }
}
