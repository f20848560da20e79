/*
 * Navigation action from the project map screen to the single project screen, carrying one
 * required BuilderProject argument under the key "data". The constructor throws on null.
 * getArguments writes the project into a Bundle as Parcelable or Serializable, depending on which
 * interface BuilderProject implements. equals, hashCode and toString use the project and the fixed
 * action id.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectMapToSingleProjectAction implements NavDirections {
  /**
   * A raw map from argument name to value. The constructor puts only "data" into it, and nothing
   * else changes it.
   */
  public final HashMap arguments = new HashMap();

  public ProjectMapToSingleProjectAction(@NonNull BuilderProject data) {
    if (data == null) {
      throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("data", data);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      BuilderProject data = (BuilderProject) arguments.get("data");
      // The choice depends on the BuilderProject class, not on the value, so it is the same for
      // every call. A null value is stored through putParcelable, since casting null cannot fail.
      if (Parcelable.class.isAssignableFrom(BuilderProject.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(BuilderProject.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        // Thrown only when BuilderProject implements neither supported interface.
        throw new UnsupportedOperationException(BuilderProject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BuilderProject getData() {
    return (BuilderProject) arguments.get("data");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing exact classes keeps equality symmetric, because a subclass instance never matches.
    if (object == null || ProjectMapToSingleProjectAction.class != object.getClass()) {
        return false;
    }
    ProjectMapToSingleProjectAction that = (ProjectMapToSingleProjectAction) object;
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    // Two actions are equal when both hold equal projects or both hold null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null project, result becomes 31*1 + 0 = 31, then 31*31 + action id = 961 +
    // action id.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionProjectMapFragmentToSingleProjectFragment(actionId=" + getActionId() + "){"
        + "data=" + getData()
        + "}";
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_projectMapFragment_to_singleProjectFragment;
  }
}
