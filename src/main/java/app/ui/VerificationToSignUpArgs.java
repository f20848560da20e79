/*
 * Navigation action from the verification screen to the sign-up form, carrying one required User
 * argument. The user is stored in the arguments map at construction and packed into a Bundle by
 * getArguments when navigation runs. equals, hashCode and toString all read it back through
 * getUser.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationToSignUpArgs implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public VerificationToSignUpArgs(User user, VerificationFragmentDirections directions) {
            // A null user fails here with IllegalArgumentException rather than later, when the
            // Bundle is built.
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user", user);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("user")) {
                User user = (User) arguments.get("user");
                // Picks the Bundle entry type from User's class: Parcelable if User implements it,
                // otherwise Serializable, otherwise UnsupportedOperationException. A null user is
                // stored as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                    bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
                } else {
                    if (Serializable.class.isAssignableFrom(User.class)) {
                        bundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
                    } else {
                        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Fixed id of the navigation graph action that this direction triggers.
            return R.id.action_verificationFragment_to_signUpFormFragment;
        }

        public User getUser() {
            return (User) arguments.get("user");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && VerificationToSignUpArgs.class == object.getClass()) {
                VerificationToSignUpArgs that = (VerificationToSignUpArgs) object;
                // The action id is not compared because every instance of this class uses the same
                // one, so equality rests on the user alone.
                if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
                    return false;
                }
                if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: a user whose hash is 0 gives 31 * (31 * 1 + 0) + actionId, which is 961
            // plus the action id.
            result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionVerificationFragmentToSignUpFormFragment(actionId=" + getActionId() + "){"
                    + "user=" + getUser()
                    + "}";
        }
    }
