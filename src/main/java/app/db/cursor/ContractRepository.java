/*
 * Declares the local storage operations that screens and sources share: saving and deleting files,
 * customers and contracts, paged factories to read them back, and search-history access.
 */
package app.db.cursor;

import androidx.paging.DataSource;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;

import java.util.List;

import app.model2.FileSearchHistory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * The app's Room DAO over the files, customers, contracts and file_search_history tables. Room's
 * generated EstateDaoImpl implements it (its SQL and conflict strategies live there), and
 * AppDatabase hands it out.
 */
public interface ContractRepository {
    void saveFiles(List<File> items);

    void saveFile(File item);

    void deleteFile(File file);

    /**
     * Returns a factory, not rows; Paging creates sources from it, and Room invalidates them when
     * the files table changes.
     */
    DataSource.Factory<Integer, File> getPagedFiles();

    DataSource.Factory<Integer, File> getPagedBookmarkedFiles();

    void saveCustomer(Customer item);

    void saveCustomers(List<Customer> items);

    void deleteCustomer(Customer customer);

    DataSource.Factory<Integer, Customer> getPagedCustomers();

    void saveContract(Contract item);

    void saveContracts(List<Contract> items);

    void deleteContract(Contract contract);

    DataSource.Factory<Integer, Contract> getPagedContracts();

    void insertSearchHistory(FileSearchHistory item);

    /**
     * Blocking form of the history read. Room rejects it on the main thread by default, unlike
     * getSearchHistoryFlow, which emits again after each change.
     */
    List<FileSearchHistory> getSearchHistory();

    Observable<List<FileSearchHistory>> getSearchHistoryFlow();

    void deleteSearchHistory(int id);

    /**
     * Does nothing until subscribed, unlike deleteSearchHistory, which runs at once on the
     * caller's thread.
     */
    Completable deleteSearchHistoryAsync(int id);
}
