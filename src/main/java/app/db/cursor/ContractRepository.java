package app.db.cursor;

import androidx.paging.DataSource;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;

import java.util.List;

import entity.SearchHistory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * The app's Room DAO over the files, customers, contracts and file_search_history tables. Room's
 * generated EstateDaoImpl implements it (its SQL and conflict strategies live there), and
 * AppDatabase hands it out.
 */
public interface ContractRepository {
    void insertFiles(List<File> items);

    void insertFile(File item);

    void deleteFile(File file);

    DataSource.Factory<Integer, File> getPagedFiles();

    DataSource.Factory<Integer, File> getPagedBookmarkedFiles();

    void insertCustomer(Customer item);

    void insertCustomers(List<Customer> items);

    void deleteCustomer(Customer customer);

    DataSource.Factory<Integer, Customer> getPagedCustomers();

    void insertContract(Contract item);

    void insertContracts(List<Contract> items);

    void deleteContract(Contract contract);

    DataSource.Factory<Integer, Contract> getPagedContracts();

    void insertSearchHistory(SearchHistory item);

    List<SearchHistory> getSearchHistory();

    Observable<List<SearchHistory>> getSearchHistoryFlow();

    void deleteSearchHistory(int id);

    Completable deleteSearchHistoryAsync(int id);
}
