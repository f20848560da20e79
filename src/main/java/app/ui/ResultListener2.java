/*
 * Declares one callback that receives an AdviserDeletedEstatesFragment.
 */
package app.ui;

public interface ResultListener2 {
        void accept(AdviserDeletedEstatesFragment fragment);
}
