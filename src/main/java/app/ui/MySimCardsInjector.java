/*
 * Declares one inject method; HiltMySimCardsFragmentBase casts its component to this.
 */
package app.ui;

import com.vallatia.amlakplus.view.MySimCardsFragment;

public interface MySimCardsInjector {
    void inject(MySimCardsFragment fragment);
}
