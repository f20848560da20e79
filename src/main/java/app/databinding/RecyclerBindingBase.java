/*
 * Abstract data-binding base for a list screen with a container, an image, a RecyclerView, a
 * search button and a search input with its TextInputLayout. A subclass passes the resolved views
 * positionally, and the constructor stores them in public final fields under the names below.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int sBindingVersion = 0;

    public final LinearLayout container;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final MaterialButton button;
    public final EditText editText2;
    /**
     * edittext2, with a lower-case t, holds the TextInputLayout, while editText2 holds the
     * EditText. The two names differ only in case, so check which one is meant.
     */
    public final TextInputLayout edittext2;

    public RecyclerBindingBase(Object bindingComponent,
                               View root, int localFieldCount, LinearLayout linearLayoutContainer,
                               ImageView imageView, RecyclerView recyclerViewList,
                               LinearLayout relativeLayout, MaterialButton searchButton,
                               RelativeLayout searchBtnLayout,
                               EditText searchEditText, TextInputLayout searchTextInputLayout) {
        super(bindingComponent, root, localFieldCount);
        // linearLayoutContainer becomes container, recyclerViewList becomes recyclerView,
        // searchButton becomes button, searchEditText becomes editText2, and searchTextInputLayout
        // becomes edittext2.
        this.container = linearLayoutContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerViewList;
        this.button = searchButton;
        this.editText2 = searchEditText;
        this.edittext2 = searchTextInputLayout;
    }

}
