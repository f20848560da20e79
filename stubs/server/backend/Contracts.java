package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Rental contracts of the backend stand-in: the account's contracts, newest first, a page at a time
 * (PAGE_SIZE each; the app sends no page size). Accounts without the user-contract permission get 403.
 */
final class Contracts {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        server.route("GET", "v1/user/contract", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            if (!account.permissions.contains("user-contract")) {
                return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
            }
            String page = request.field("page");
            JsonArray data = new JsonArray();
            for (JsonObject contract : BackendServer.page(account.contracts,
                    page == null ? 1 : Integer.parseInt(page), PAGE_SIZE)) {
                data.add(contract);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });
    }

    /** A contract as the app reads it (contractlist.ContractListResponse's items). */
    static JsonObject contract(long id, String owner, String tenant, String endDate) {
        JsonObject contract = new JsonObject();
        contract.addProperty("id", id);
        contract.addProperty("owner_name", owner);
        contract.addProperty("tenant_name", tenant);
        contract.addProperty("end_date", endDate);
        contract.addProperty("created_at", "2024-12-14 10:30:00");
        return contract;
    }
}
