/*
 * Holds the navigation arguments for the user profile screen, which has one required key, "user".
 * fromBundle reads and checks that key, and getUser returns it. equals, hashCode and toString all
 * work on that value alone.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.vallatia.amlakplus.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class UserProfileFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static UserProfileFragmentArgs fromBundle(Bundle bundle) {
        UserProfileFragmentArgs userProfileFragmentArgs = new UserProfileFragmentArgs();
        // The class loader is set before reading so that a parceled User can be rebuilt from the
        // bundle.
        bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
        // There are three failures, checked in order. A missing key throws
        // IllegalArgumentException. A User type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. A key that is present but null throws
        // IllegalArgumentException.
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            User user = (User) bundle.get("user");
            if (user != null) {
                userProfileFragmentArgs.arguments.put("user", user);
                return userProfileFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
    }

    public User getUser() {
        return (User) this.arguments.get("user");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserProfileFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UserProfileFragmentArgs userProfileFragmentArgs = (UserProfileFragmentArgs) obj;
        // Two instances differ if only one holds the key. Otherwise the users are compared with
        // equals, and two null users count as equal.
        if (this.arguments.containsKey("user") != userProfileFragmentArgs.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null) {
            if (!getUser().equals(userProfileFragmentArgs.getUser())) {
                return false;
            }
            return true;
        } else if (userProfileFragmentArgs.getUser() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Starts from 1 and multiplies by 31, so a null user hashes to 31 and any other user to 31
        // plus its own hash.
        return 31 + (getUser() != null ? getUser().hashCode() : 0);
    }

    public String toString() {
        return "UserProfileFragmentArgs{user=" + getUser() + "}";
    }
}
