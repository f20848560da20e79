/*
 * Bundles one of seven persistence jobs into a single runnable: each constructor fixes a kind tag,
 * with target holding the object that reaches storage and payload holding the data to store. run()
 * switches on kind. Kinds 1 to 3 save one contract, file or customer through a database DAO, and
 * kinds 4 to 6 pass a list to a repository or cache. The remaining kind, 7 from the view-model
 * constructor, records a file search in history. That path reads the stored searches, looks for
 * one equal on every filter field, and reuses its id or trims the history before inserting.
 */
package app.callbacks;

import app.callback.VoidAction;

import app.datasource.ContractDataSource;
import app.datasource.CustomerDataSource;
import app.datasource.FileDataSource;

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

public final class DispatchTask implements VoidAction {
    /**
     * Tag from 1 to 7, set by the constructor used; run() casts target and payload by it, so the
     * pair must always match the tag.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Kind 7 is the only tag handled by the default branch of run(), which stores searchHistory in
     * the view model's search history.
     */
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

    /**
     * Kinds 4 to 6 take an untyped list that is handed on unchanged to the matching save method.
     */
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

    public DispatchTask(FileDataSource fileDataSource2, List items) {
        this.kind = 6;
        this.target = fileDataSource2;
        this.payload = items;
    }

    @Override
    public final void run() {
        boolean matches;
        // Stays 0 when no stored search matches, and 0 then marks the search as a new entry
        // further down.
        int id = 0;
        switch (this.kind) {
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
                FileDataSource fileDataSource2 = (FileDataSource) this.target;
                fileDataSource2.repository.saveFiles((List) this.payload);
                break;
            default:
                FileingViewModel fileingViewModel = (FileingViewModel) this.target;
                FileSearchHistory searchHistory = (FileSearchHistory) this.payload;
                // Read once, before any write, so the size check below counts the entries that
                // existed before this insert.
                List<FileSearchHistory> histories = fileingViewModel.repository.database.dao().getSearchHistory();
                Iterator<FileSearchHistory> it = histories.iterator();
                // Reuse the id of an identical saved search, if there is one
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FileSearchHistory fileSearchHistory = it.next();
                    // A null search or null stored entry throws NullPointerException here; with an
                    // empty history the loop body never runs, so neither check happens.
                    Objects.requireNonNull(searchHistory);
                    Objects.requireNonNull(fileSearchHistory, "history");
                    // Array fields are compared by content with Arrays.equals, other fields with
                    // Objects.equals so two nulls count as equal, and the four amenity flags with
                    // ==. id and lastUsedTime are left out, so a match ignores when and under
                    // which id the search was stored.
                    if (Objects.equals(searchHistory.searchText, fileSearchHistory.searchText) && Arrays.equals(searchHistory.regionIds, fileSearchHistory.regionIds) && Objects.equals(searchHistory.ownerName, fileSearchHistory.ownerName) && Objects.equals(searchHistory.ownerPhone, fileSearchHistory.ownerPhone) && Objects.equals(searchHistory.transactionType, fileSearchHistory.transactionType) && Objects.equals(searchHistory.direction, fileSearchHistory.direction) && Objects.equals(searchHistory.estateType, fileSearchHistory.estateType) && Objects.equals(searchHistory.minAmount, fileSearchHistory.minAmount) && Objects.equals(searchHistory.maxAmount, fileSearchHistory.maxAmount) && Objects.equals(searchHistory.minAmountPerMeter, fileSearchHistory.minAmountPerMeter) && Objects.equals(searchHistory.maxAmountPerMeter, fileSearchHistory.maxAmountPerMeter) && Objects.equals(searchHistory.minRentAmount, fileSearchHistory.minRentAmount) && Objects.equals(searchHistory.maxRentAmount, fileSearchHistory.maxRentAmount) && Objects.equals(searchHistory.minArea, fileSearchHistory.minArea) && Objects.equals(searchHistory.maxArea, fileSearchHistory.maxArea) && Objects.equals(searchHistory.minFloor, fileSearchHistory.minFloor) && Objects.equals(searchHistory.maxFloor, fileSearchHistory.maxFloor) && Objects.equals(searchHistory.minUnitOfFloor, fileSearchHistory.minUnitOfFloor) && Objects.equals(searchHistory.maxUnitOfFloor, fileSearchHistory.maxUnitOfFloor) && Objects.equals(searchHistory.minAge, fileSearchHistory.minAge) && Objects.equals(searchHistory.maxAge, fileSearchHistory.maxAge) && Arrays.equals(searchHistory.sleepRooms, fileSearchHistory.sleepRooms) && Objects.equals(searchHistory.document, fileSearchHistory.document) && Objects.equals(searchHistory.startDate, fileSearchHistory.startDate) && Objects.equals(searchHistory.endDate, fileSearchHistory.endDate) && searchHistory.hasElevator == fileSearchHistory.hasElevator && searchHistory.hasTerrace == fileSearchHistory.hasTerrace && searchHistory.hasParking == fileSearchHistory.hasParking && searchHistory.hasWarehouse == fileSearchHistory.hasWarehouse) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        // The first matching entry in list order wins, and the loop stops there.
                        id = fileSearchHistory.id;
                        break;
                    }
                }
                searchHistory.id = id;
                // Stamped in both branches, so reusing a matched search also refreshes its time.
                searchHistory.lastUsedTime = System.currentTimeMillis();
                if (searchHistory.id != 0) {
                    // No trimming on this path: a reused id does not add a new entry, so the count
                    // is not checked.
                    fileingViewModel.repository.database.dao().insertSearchHistory(searchHistory);
                } else {
                    // A new entry: drop the last stored one once 50 are kept
                    int size = histories.size();
                    // Example: with 50 stored, index 49 is deleted and the insert brings the count
                    // back to 50; with 49 stored, nothing is deleted and the count becomes 50.
                    if (size >= 50) {
                        FileSearchHistory last = (FileSearchHistory) histories.get(size - 1);
                        fileingViewModel.repository.database.dao().deleteSearchHistory(last.id);
                    }
                    fileingViewModel.repository.database.dao().insertSearchHistory(searchHistory);
                }
                break;
        }
    }
}
