package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Rental contracts of the backend stand-in: the account's contracts, newest first, a page at a time
 * (PAGE_SIZE each; the app sends no page size); create, update and delete change that list.
 * Accounts without the user-contract permission get 403; a contract without its names 422; an
 * unknown contract 400 with a message.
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

        server.route("POST", "v1/user/contract", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            BackendServer.Reply invalid = validate(body);
            if (invalid != null) {
                return invalid;
            }
            long id = 1;
            for (BackendServer.Account other : server.accounts.values()) {
                for (JsonObject contract : other.contracts) {
                    id = Math.max(id, contract.get("id").getAsLong() + 1);
                }
            }
            JsonObject contract = contract(id, null, null, null);
            fill(contract, body);
            account.contracts.add(0, contract);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("PUT", "v1/user/contract/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject contract = find(account, Long.parseLong(path.group(1)));
            if (contract == null) {
                return new BackendServer.Reply(400, BackendServer.message("قرارداد یافت نشد"));
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            BackendServer.Reply invalid = validate(body);
            if (invalid != null) {
                return invalid;
            }
            fill(contract, body);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("DELETE", "v1/user/contract/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject contract = find(account, Long.parseLong(path.group(1)));
            if (contract == null) {
                return new BackendServer.Reply(400, BackendServer.message("قرارداد یافت نشد"));
            }
            account.contracts.remove(contract);
            return new BackendServer.Reply(200, Auth.ok(null));
        });
    }

    /** 401 without a known token, 403 without the contracts permission, else null. */
    static BackendServer.Reply check(BackendServer.Account account) {
        if (account == null) {
            return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
        }
        if (!account.permissions.contains("user-contract")) {
            return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
        }
        return null;
    }

    static JsonObject find(BackendServer.Account account, long id) {
        for (JsonObject contract : account.contracts) {
            if (contract.get("id").getAsLong() == id) {
                return contract;
            }
        }
        return null;
    }

    /** 422 when the owner's or the tenant's name is missing, else null. */
    static BackendServer.Reply validate(JsonObject body) {
        for (String key : new String[]{"owner_name", "tenant_name"}) {
            if (!body.has(key) || body.get(key).isJsonNull() || body.get(key).getAsString().isEmpty()) {
                return new BackendServer.Reply(422, BackendServer.message("نام موجر و مستاجر الزامی است"));
            }
        }
        return null;
    }

    /** Copies the fields of the app's Contract that a client may set. */
    static void fill(JsonObject contract, JsonObject body) {
        for (String key : new String[]{"owner_name", "owner_phone", "tenant_name", "tenant_phone", "description", "end_date"}) {
            if (body.has(key)) {
                contract.add(key, body.get(key));
            }
        }
    }

    /** A contract as the app reads it (contractlist.ContractListResponse's items). */
    static JsonObject contract(long id, String owner, String tenant, String endDate) {
        JsonObject contract = new JsonObject();
        contract.addProperty("id", id);
        contract.addProperty("owner_name", owner);
        contract.addProperty("tenant_name", tenant);
        contract.addProperty("end_date", endDate);
        contract.addProperty("created_at", BackendServer.now());
        return contract;
    }
}
