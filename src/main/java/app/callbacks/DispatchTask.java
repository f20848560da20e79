package app.callbacks;

import app.bundle.ChangeTracker;
import app.bundle.QueryDatabase;

import app.callback.VoidAction;

import app.checks.ArgChecks;

import app.datasource.ContractDataSource;
import app.datasource.CustomerDataSource;
import app.datasource.FileDataSource2;

import app.model2.FileSearchHistory;

import app.repository.CreateFileRepository;
import app.repository.CustomerRepository;
import app.repository.PackageRepoDeps;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One action type for several deferred jobs. The constructor sets kind, and run() casts target and
 * payload to the pair that constructor took, so kind must never be changed apart from them.
 */
public final class DispatchTask implements VoidAction {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchTask(QueryDatabase database, ChangeTracker.Observer item) {
        this.kind = 0;
        this.target = database;
        this.payload = item;
    }

    public DispatchTask(FileingViewModel viewModel, FileSearchHistory searchHistory) {
        this.kind = 7;
        this.target = viewModel;
        this.payload = searchHistory;
    }

    public DispatchTask(PackageRepoDeps packageRepoDeps, Contract contract) {
        this.kind = 1;
        this.target = packageRepoDeps;
        this.payload = contract;
    }

    public DispatchTask(CreateFileRepository createFileRepository, File file) {
        this.kind = 2;
        this.target = createFileRepository;
        this.payload = file;
    }

    public DispatchTask(CustomerRepository customerRepository, Customer customer) {
        this.kind = 3;
        this.target = customerRepository;
        this.payload = customer;
    }

    public DispatchTask(ContractDataSource contractDataSource, List items) {
        this.kind = 4;
        this.target = contractDataSource;
        this.payload = items;
    }

    public DispatchTask(CustomerDataSource customerDataSource, List items) {
        this.kind = 5;
        this.target = customerDataSource;
        this.payload = items;
    }

    public DispatchTask(FileDataSource2 fileDataSource2, List items) {
        this.kind = 6;
        this.target = fileDataSource2;
        this.payload = items;
    }

    @Override
    public final void run() {
        boolean matches;
        // Stays 0 unless a saved search matches; 0 then marks the search as new.
        int id = 0;
        switch (this.kind) {
            case 0:
                ((QueryDatabase) this.target).changeTracker.removeObserver((ChangeTracker.Observer) this.payload);
                break;
            case 1:
                PackageRepoDeps packageRepoDeps = (PackageRepoDeps) this.target;
                packageRepoDeps.database.dao().saveContract((Contract) this.payload);
                break;
            case 2:
                CreateFileRepository createFileRepository = (CreateFileRepository) this.target;
                createFileRepository.database.dao().saveFile((File) this.payload);
                break;
            case 3:
                CustomerRepository customerRepository = (CustomerRepository) this.target;
                customerRepository.database.dao().saveCustomer((Customer) this.payload);
                break;
            case 4:
                ContractDataSource contractDataSource = (ContractDataSource) this.target;
                contractDataSource.contractRepository.saveContracts((List) this.payload);
                break;
            case 5:
                CustomerDataSource customerDataSource = (CustomerDataSource) this.target;
                customerDataSource.cache.saveCustomers((List) this.payload);
                break;
            case 6:
                FileDataSource2 fileDataSource2 = (FileDataSource2) this.target;
                fileDataSource2.repository.saveFiles((List) this.payload);
                break;
            // Only the search-history constructor sets kind 7, so it is the one kind handled here.
            default:
                FileingViewModel fileingViewModel = (FileingViewModel) this.target;
                FileSearchHistory searchHistory = (FileSearchHistory) this.payload;
                List<FileSearchHistory> histories = fileingViewModel.searchHistoryDao.getHistories();
                Iterator<FileSearchHistory> it = histories.iterator();
                // Reuse the id of an identical saved search, if there is one
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FileSearchHistory fileSearchHistory = it.next();
                    Objects.requireNonNull(searchHistory);
                    ArgChecks.checkNotNull(fileSearchHistory, "history");
                    // Two searches match when all filters, both selection arrays (compared by
                    // content) and all four options are equal. The id and timestamp are left out,
                    // so a repeated search matches its saved copy.
                    if (ArgChecks.areEqual(searchHistory.filter1, fileSearchHistory.filter1) && Arrays.equals(searchHistory.selection1, fileSearchHistory.selection1) && ArgChecks.areEqual(searchHistory.filter2, fileSearchHistory.filter2) && ArgChecks.areEqual(searchHistory.filter3, fileSearchHistory.filter3) && ArgChecks.areEqual(searchHistory.filter4, fileSearchHistory.filter4) && ArgChecks.areEqual(searchHistory.filter5, fileSearchHistory.filter5) && ArgChecks.areEqual(searchHistory.filter6, fileSearchHistory.filter6) && ArgChecks.areEqual(searchHistory.filter7, fileSearchHistory.filter7) && ArgChecks.areEqual(searchHistory.filter8, fileSearchHistory.filter8) && ArgChecks.areEqual(searchHistory.filter9, fileSearchHistory.filter9) && ArgChecks.areEqual(searchHistory.filter10, fileSearchHistory.filter10) && ArgChecks.areEqual(searchHistory.filter11, fileSearchHistory.filter11) && ArgChecks.areEqual(searchHistory.filter12, fileSearchHistory.filter12) && ArgChecks.areEqual(searchHistory.filter13, fileSearchHistory.filter13) && ArgChecks.areEqual(searchHistory.filter14, fileSearchHistory.filter14) && ArgChecks.areEqual(searchHistory.filter15, fileSearchHistory.filter15) && ArgChecks.areEqual(searchHistory.filter16, fileSearchHistory.filter16) && ArgChecks.areEqual(searchHistory.filter17, fileSearchHistory.filter17) && ArgChecks.areEqual(searchHistory.filter18, fileSearchHistory.filter18) && ArgChecks.areEqual(searchHistory.filter19, fileSearchHistory.filter19) && ArgChecks.areEqual(searchHistory.filter20, fileSearchHistory.filter20) && Arrays.equals(searchHistory.selection2, fileSearchHistory.selection2) && ArgChecks.areEqual(searchHistory.filter21, fileSearchHistory.filter21) && ArgChecks.areEqual(searchHistory.filter22, fileSearchHistory.filter22) && ArgChecks.areEqual(searchHistory.filter23, fileSearchHistory.filter23) && searchHistory.option1 == fileSearchHistory.option1 && searchHistory.option2 == fileSearchHistory.option2 && searchHistory.option3 == fileSearchHistory.option3 && searchHistory.option4 == fileSearchHistory.option4) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        id = fileSearchHistory.id;
                        break;
                    }
                }
                // A matched search takes over the saved id, so the save below overwrites that row
                // instead of adding a second copy.
                searchHistory.id = id;
                // Both a repeated search and a new one get the current time.
                searchHistory.timestamp = System.currentTimeMillis();
                if (searchHistory.id != 0) {
                    fileingViewModel.searchHistoryDao.saveHistory(searchHistory);
                } else {
                    // A new entry: drop the last stored one once 50 are kept
                    int size = histories.size();
                    // The limit is checked against the list read before this save. At 50 entries,
                    // one is deleted and one added, so 50 remain. If more than 50 are already
                    // stored, only one is removed each time, so the count stays above 50.
                    if (size >= 50) {
                        // This is whichever entry getHistories returned last. Whether that is the
                        // oldest depends on that query's ordering.
                        FileSearchHistory last = (FileSearchHistory) histories.get(size - 1);
                        fileingViewModel.searchHistoryDao.deleteHistory(last.id);
                    }
                    fileingViewModel.searchHistoryDao.saveHistory(searchHistory);
                }
                break;
        }
    }
}
