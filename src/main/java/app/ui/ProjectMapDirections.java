/*
 * Describes one navigation action that carries a required GetBuilderFirstProjectResponse under the
 * key searchList. The constructor stores the response in an argument map, getActionId names the
 * action resource, and getArguments packs the map into a Bundle. equals, hashCode and toString are
 * all derived from the single stored value, so two instances holding equal responses compare equal
 * and hash alike.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectMapDirections implements NavDirections {
    /**
     * Holds at most one entry, searchList, which is put in only by the constructor.
     */
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return R.id.action_proSearchFragment_to_constructorsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("searchList")) {
            GetBuilderFirstProjectResponse getBuilderFirstProjectResponse = (GetBuilderFirstProjectResponse) this.arguments.get("searchList");
            // The value is stored as a Parcelable when the response class implements Parcelable or
            // when the value is null. Otherwise it is stored as Serializable, and a class that is
            // neither throws UnsupportedOperationException when the bundle is built.
            if (Parcelable.class.isAssignableFrom(GetBuilderFirstProjectResponse.class) || getBuilderFirstProjectResponse == null) {
                bundle.putParcelable("searchList", (Parcelable) Parcelable.class.cast(getBuilderFirstProjectResponse));
            } else if (Serializable.class.isAssignableFrom(GetBuilderFirstProjectResponse.class)) {
                bundle.putSerializable("searchList", (Serializable) Serializable.class.cast(getBuilderFirstProjectResponse));
            } else {
                throw new UnsupportedOperationException(GetBuilderFirstProjectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public ProjectMapDirections(GetBuilderFirstProjectResponse getBuilderFirstProjectResponse) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null response is rejected with IllegalArgumentException, so the map is filled only
        // with a present value.
        if (getBuilderFirstProjectResponse != null) {
            hashMap.put("searchList", getBuilderFirstProjectResponse);
            return;
        }
        throw new IllegalArgumentException("Argument \"searchList\" is marked as non-null but was passed a null value.");
    }

    /**
     * The form the search result observer calls (ProSearchObserver); the second argument is not
     * used.
     */
    public ProjectMapDirections(GetBuilderFirstProjectResponse getBuilderFirstProjectResponse, Object unused) {
        this(getBuilderFirstProjectResponse);
    }

    public GetBuilderFirstProjectResponse getSearchList() {
        return (GetBuilderFirstProjectResponse) this.arguments.get("searchList");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProjectMapDirections.class != obj.getClass()) {
            return false;
        }
        ProjectMapDirections other = (ProjectMapDirections) obj;
        // Two instances differ if only one holds the key. Otherwise the stored responses are
        // compared with their own equals, and two nulls count as equal.
        if (this.arguments.containsKey("searchList") != other.arguments.containsKey("searchList")) {
            return false;
        }
        if (getSearchList() == null ? other.getSearchList() == null : getSearchList().equals(other.getSearchList())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the response's hash (0 for null) plus 31, multiplies by 31, and adds a fixed
        // constant. For a null response this gives 31 times 31 plus that constant.
        return (((getSearchList() != null ? getSearchList().hashCode() : 0) + 31) * 31) + 2131361903;
    }

    @Override
    public String toString() {
        return "ActionProSearchFragmentToConstructorsFragment(actionId=" + R.id.action_proSearchFragment_to_constructorsFragment + "){searchList=" + getSearchList() + "}";
    }
}
