/*
 * Navigation action from the profile screen to the user profile screen, carrying one required User
 * argument under the key "user". The constructor rejects null. getArguments packs the user into a
 * Bundle as Parcelable or Serializable, depending on which interface User implements. Equality,
 * hash code and toString are based on the user together with the fixed action id.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileToUserProfileAction implements NavDirections {
  /**
   * A raw map keyed by argument name. Only "user" is ever put into it, and only by the
   * constructor.
   */
  public final HashMap arguments = new HashMap();

  public ProfileToUserProfileAction(@NonNull User user) {
    if (user == null) {
      throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("user", user);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // The test is on the User class, not the instance, so every call takes the same path. A null
      // user goes the Parcelable way, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        // Reached only if User implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User getUser() {
    return (User) arguments.get("user");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact class is compared rather than using instanceof, so an instance of a subclass never
    // equals this one.
    if (object == null || ProfileToUserProfileAction.class != object.getClass()) {
        return false;
    }
    ProfileToUserProfileAction that = (ProfileToUserProfileAction) object;
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null user adds 0, giving 31*1 + 0 = 31. The next step gives 31*31 + action id =
    // 961 + action id.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionProfileFragmentToUserProfileFragment(actionId=" + getActionId() + "){"
        + "user=" + getUser()
        + "}";
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_profileFragment_to_userProfileFragment;
  }
}
