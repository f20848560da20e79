/*
 * Rx Action that performs one database write through the repository's DAO when it runs. An int
 * code chooses the write: FileRepository passes 0 to save the file and 1 to delete it.
 */
package app.repository;

import com.vallatia.amlakplus.model.File;
import io.reactivex.rxjava3.functions.Action;

public final class FileOperation implements Action {

    /**
     * Only 0 selects saveFile; every other value, such as 1, -1 or 7, falls through to deleteFile.
     */
    public final int operation;
    public final FileRepository repository;
    public final File file;


    public FileOperation(FileRepository repository, File file, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.file = file;
    }

    // Operation 0 inserts the file, any other value deletes it
    @Override
    public final void run() {
        switch (operation) {
            case 0:
                // Reads repository.database at run time, not at construction, so reassigning that
                // field before the action runs changes which database is used.
                repository.database.dao().saveFile(file);
                return;
            default:
                repository.database.dao().deleteFile(file);
                return;
        }
    }
}
