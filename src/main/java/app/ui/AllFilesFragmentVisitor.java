/*
 * Callback type that receives an AllFilesFragment so an operation can be run on it.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllFilesFragment;

public interface AllFilesFragmentVisitor {

    void visit(AllFilesFragment host);

}
