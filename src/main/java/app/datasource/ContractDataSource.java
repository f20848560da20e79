package app.datasource;

import android.util.Log;

import bg.z_2;

import com.vallatia.amlakplus.model.Contract;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import java.io.IOException;
import java.util.List;

import app.db.cursor.ContractRepository;

import org.json.JSONException;
import org.json.JSONObject;

import ub.ContractListResponse;

import w0.x_2;

/**
 * Pages contracts by page number and saves delivered pages through contractRepository. No page
 * size is sent, so the server decides how many contracts a page holds.
 */
public class ContractDataSource extends x_2<Integer, Contract> {

    /**
     * Must be assigned before any load, because an unset token is sent as the text "Bearer null".
     */
    public String token;
    public ApiService apiService;
    public ContractRepository contractRepository;
    public androidx.lifecycle.r_2<String> loadState;
    /**
     * Created on the first save and reused for later pages. ContractInsertCallback calls into it,
     * so it must exist before that callback runs.
     */
    public le.b_2 contractDb;

    public ContractDataSource(ApiService apiService, ContractRepository contractRepository) {
        this.apiService = apiService;
        this.contractRepository = contractRepository;
        loadState = new androidx.lifecycle.r_2<>();
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, Contract> callback) {

        apiService.getContracts("Bearer " + token, params.a).L(new bg.d_2<ContractListResponse>() {
            @Override
            public void b(bg.b_2<ContractListResponse> call, z_2<ContractListResponse> response) {

                if (response.b != null) {

                    // The next key is one higher while pages have contracts. Page 2 with contracts
                    // gives 3; an empty page gives null and ends paging.
                    Integer adjacentPageKey = (response.b.getContracts().size() != 0) ? params.a + 1 : null;

                    // This load skips saving empty pages, while the other two loads start a save
                    // even for an empty list.
                    if (response.b.getContracts().size() != 0) {
                        insertContracts(ContractDataSource.this, response.b.getContracts());
                    }

                    callback.a(response.b.getContracts(), adjacentPageKey);
                    Log.i("ContractDataSource", "LoadAfter successfully");

                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadAfter response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        Log.i("ContractDataSource", new JSONObject(response.c.string()).toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // Only 403, 401 and 500 get their own states; every other status code becomes
                    // ERROR.
                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<ContractListResponse> call, Throwable t) {
                // On a failed call only the message is logged, and nothing is passed to the
                // callback.
                Log.i("ContractDataSource", t.getLocalizedMessage());
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, Contract> callback) {

        // The preceding key is one lower and becomes null at page 1. For example, page 3 gives 2.
        Integer adjacentPageKey = (params.a > 1) ? params.a - 1 : null;

        apiService.getContracts("Bearer " + token, params.a).L(new bg.d_2<ContractListResponse>() {
            @Override
            public void b(bg.b_2<ContractListResponse> call, z_2<ContractListResponse> response) {

                if (response.b != null) {
                    insertContracts(ContractDataSource.this, response.b.getContracts());
                    callback.a(response.b.getContracts(), adjacentPageKey);
                    Log.i("ContractDataSource", "LoadBefore successFully.");
                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadBefore response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        Log.i("ContractDataSource", new JSONObject(response.c.string()).toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<ContractListResponse> call, Throwable t) {
                Log.i("ContractDataSource", t.getLocalizedMessage());
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, Contract> callback) {

        // Only this page 1 load sets LOADING; the other two loads change loadState only on
        // failure.
        loadState.i("LOADING");

        apiService.getContracts("Bearer " + token, 1).L(new bg.d_2<ContractListResponse>() {
            @Override
            public void b(bg.b_2<ContractListResponse> call, z_2<ContractListResponse> response) {

                if (response.b != null) {
                    insertContracts(ContractDataSource.this, response.b.getContracts());
                    // Page 1 was just requested, so 2 is passed on as the following page key and
                    // null as the preceding one.
                    callback.b(response.b.getContracts(), null, 2);
                    Log.i("ContractDataSource", "LoadInitial successFully.");

                    // An empty first page reports EMPTY instead of OK.
                    if (response.b.getContracts().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadInitial response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        // The error body is logged as JSON. A read or parse failure is only
                        // printed, and the status mapping below still runs.
                        Log.i("ContractDataSource", new JSONObject(response.c.string()).toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<ContractListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "ContractDataSource");
                loadState.i("ERROR");
            }
        });
    }

    public static void insertContracts(ContractDataSource dataSource, List<Contract> contracts) {

        // Created here rather than in the constructor, so it exists only once a save has been
        // started.
        if (dataSource.contractDb == null) {
            dataSource.contractDb = new le.b_2(0);
        }

        // Saves the page of contracts locally; ContractInsertCallback reports the outcome.
        new re.a_2(() -> {
            // Contracts are saved one at a time in list order; an empty list saves nothing.
            for (Contract contract1 : contracts) {
                dataSource.contractRepository.save(contract1);
            }
        }).d(ze.a_2.b).a(je.b_2.a()).b(new ContractInsertCallback(dataSource));
    }
}
