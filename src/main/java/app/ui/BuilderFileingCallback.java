/*
 * Single-method callback that receives a BuilderFileingFragment when invoked.
 */
package app.ui;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

public interface BuilderFileingCallback {
    void accept(BuilderFileingFragment value);
}
