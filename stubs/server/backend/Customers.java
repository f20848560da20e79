package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Customers (buyer and tenant requests) of the backend stand-in. Each account keeps its own
 * customers, newest first, seeded with three on first use (the last without a phone); lists are paged by page/limit and
 * filtered by type, transaction_type, estate_type, from (MY_CUSTOMERS, SHARE_CUSTOMERS: the other
 * accounts' customers shared with teammates, ALL_CUSTOMERS) and search (name, phone, description).
 * Create, update and delete change what the lists return. Accounts without user-costumers get 403.
 */
final class Customers {

    static final String PERMISSION = "user-costumers";

    static void register(BackendServer server) {
        // The regions of the account's city, offered by the customer form (user_builder_region is
        // false there; builders' regions are the same list here).
        server.route("GET", "v3/user/customer", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            String from = request.field("from");
            List<JsonObject> found = new ArrayList<>();
            for (BackendServer.Account owner : server.accounts.values()) {
                boolean mine = owner == account;
                if (mine ? "SHARE_CUSTOMERS".equals(from) : !"SHARE_CUSTOMERS".equals(from)
                        && !"ALL_CUSTOMERS".equals(from)) {
                    continue;
                }
                for (JsonObject customer : of(owner)) {
                    if ((mine || customer.get("is_show_teammate").getAsInt() == 1)
                            && matches(customer, "type", request.field("type"))
                            && matches(customer, "transaction_type", request.field("transaction_type"))
                            && matches(customer, "estate_type", request.field("estate_type"))
                            && searched(customer, request.field("search"))) {
                        found.add(customer);
                    }
                }
            }
            int page = request.field("page") == null ? 1 : Integer.parseInt(request.field("page"));
            int limit = request.field("limit") == null ? 15 : Integer.parseInt(request.field("limit"));
            JsonArray data = new JsonArray();
            for (JsonObject customer : BackendServer.page(found, page, limit)) {
                int count = estates(server, account, customer, null).size();
                customer.addProperty("estate_count", count);
                customer.addProperty("new_estate_count", count);
                data.add(customer);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v3/user/customer", (path, request) -> {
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
            JsonObject customer = customer(nextId(server), account);
            fill(customer, body);
            of(account).add(0, customer);
            JsonObject data = new JsonObject();
            data.addProperty("id", customer.get("id").getAsLong());
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("PUT", "v3/user/customer/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject customer = find(account, Long.parseLong(path.group(1)));
            if (customer == null) {
                return new BackendServer.Reply(404, BackendServer.message("مشتری یافت نشد"));
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            BackendServer.Reply invalid = validate(body);
            if (invalid != null) {
                return invalid;
            }
            fill(customer, body);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        // The files that match a customer. The app sends "GET_CUSTOMER_ESTATE" and the chosen file
        // source (FilterBottomSheet) as from and page_slug; whichever is the source filters.
        server.route("GET", "v3/user/customer/(\\d+)/estate", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject customer = find(account, Long.parseLong(path.group(1)));
            if (customer == null) {
                return new BackendServer.Reply(404, BackendServer.message("مشتری یافت نشد"));
            }
            String source = "GET_CUSTOMER_ESTATE".equals(request.field("from")) ? request.field("page_slug")
                    : request.field("from");
            int page = request.field("page") == null ? 1 : Integer.parseInt(request.field("page"));
            int limit = request.field("limit") == null ? 15 : Integer.parseInt(request.field("limit"));
            JsonArray data = new JsonArray();
            for (JsonObject estate : BackendServer.page(estates(server, account, customer, source), page, limit)) {
                data.add(estate);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("DELETE", "v1/user/customer/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            BackendServer.Reply denied = check(account);
            if (denied != null) {
                return denied;
            }
            JsonObject customer = find(account, Long.parseLong(path.group(1)));
            if (customer == null) {
                return new BackendServer.Reply(404, BackendServer.message("مشتری یافت نشد"));
            }
            of(account).remove(customer);
            return new BackendServer.Reply(200, Auth.ok(null));
        });
    }

    /** 401 without a known token, 403 without the customers permission, else null. */
    static BackendServer.Reply check(BackendServer.Account account) {
        if (account == null) {
            return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
        }
        if (!account.permissions.contains(PERMISSION)) {
            return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
        }
        return null;
    }

    /** The account's customers, seeded on first use with three of the stand-in's own. */
    static List<JsonObject> of(BackendServer.Account account) {
        if (account.customers == null) {
            account.customers = new ArrayList<>();
            String[][] seed = {{"علی رضایی", "09120000001", "SALE", "APARTMENT", "1"},
                    {"مریم احمدی", "09120000002", "RENT", "APARTMENT", "2"},
                    {"حسن موسوی", null, "SALE", "VILLA", "3"}};
            for (int i = 0; i < seed.length; i++) {
                JsonObject customer = customer(account.id * 1000L + i + 1, account);
                customer.addProperty("owner_name", seed[i][0]);
                customer.addProperty("owner_phone", seed[i][1]);
                customer.addProperty("transaction_type", seed[i][2]);
                customer.addProperty("estate_type", seed[i][3]);
                customer.add("regions", regions(new int[]{Integer.parseInt(seed[i][4])}));
                account.customers.add(customer);
            }
        }
        return account.customers;
    }

    /**
     * The stand-in's files that meet the customer's request (the rule of MyFiles.matches): the
     * account's own (MY_ESTATES) and the agency's filing (FILING), each tagged with its source as
     * from, from the given source (null or ALL_ESTATES: both).
     */
    static List<JsonObject> estates(BackendServer server, BackendServer.Account account, JsonObject customer,
                                    String source) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject file : account.files) {
            files.add(MyFiles.anyFile(server, account, file.get("id").getAsLong()));
            files.get(files.size() - 1).addProperty("from", "MY_ESTATES");
        }
        for (Files.Estate estate : server.estates) {
            if (estate.accountId == 0 && estate.deletedReasonId == 0) {
                files.add(estate.json(account));
                files.get(files.size() - 1).addProperty("from", "FILING");
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject file : files) {
            if (MyFiles.matches(customer, file) && (source == null || source.isEmpty() || source.equals("ALL_ESTATES")
                    || source.equals(file.get("from").getAsString()))) {
                found.add(file);
            }
        }
        return found;
    }

    static JsonObject find(BackendServer.Account account, long id) {
        for (JsonObject customer : of(account)) {
            if (customer.get("id").getAsLong() == id) {
                return customer;
            }
        }
        return null;
    }

    private static long nextId(BackendServer server) {
        long id = 0;
        for (BackendServer.Account account : server.accounts.values()) {
            for (JsonObject customer : of(account)) {
                id = Math.max(id, customer.get("id").getAsLong());
            }
        }
        return id + 1;
    }

    /** A customer as the app reads it (model.Customer), owned by the account. */
    private static JsonObject customer(long id, BackendServer.Account account) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", id);
        customer.addProperty("type", "CUSTOMER");
        customer.addProperty("user_id", account.id);
        customer.add("user", Auth.user(account));
        customer.addProperty("is_show_teammate", 0);
        customer.addProperty("estate_count", 0);
        customer.addProperty("new_estate_count", 0);
        customer.addProperty("created_at", BackendServer.now());
        customer.add("regions", new JsonArray());
        return customer;
    }

    /** 422 with the message the app shows when a customer lacks its deal or property type. */
    private static BackendServer.Reply validate(JsonObject body) {
        if (!body.has("transaction_type") || !body.has("estate_type")) {
            return new BackendServer.Reply(422, BackendServer.message("نوع معامله و نوع ملک الزامی است"));
        }
        return null;
    }

    /** Copies a CustomerRequest's fields; its flags come as booleans and are kept as 1 or 0. */
    private static void fill(JsonObject customer, JsonObject body) {
        for (String key : body.keySet()) {
            JsonElement value = body.get(key);
            if (key.equals("regions")) {
                int[] ids = new int[value.getAsJsonArray().size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = value.getAsJsonArray().get(i).getAsInt();
                }
                customer.add("regions", regions(ids));
            } else if (key.startsWith("has_") || key.equals("is_show_teammate")) {
                customer.addProperty(key, value.getAsBoolean() ? 1 : 0);
            } else {
                customer.add(key, value);
            }
        }
    }

    private static JsonArray regions(int[] ids) {
        JsonArray regions = new JsonArray();
        for (int id : ids) {
            for (String[] region : Auth.REGIONS) {
                if (Integer.parseInt(region[1]) == id) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("name", region[2]);
                    regions.add(item);
                }
            }
        }
        return regions;
    }

    private static boolean matches(JsonObject customer, String key, String wanted) {
        return wanted == null || wanted.isEmpty()
                || customer.has(key) && !customer.get(key).isJsonNull() && customer.get(key).getAsString().equals(wanted);
    }

    private static boolean searched(JsonObject customer, String search) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String key : new String[]{"owner_name", "owner_phone", "description"}) {
            if (customer.has(key) && !customer.get(key).isJsonNull() && customer.get(key).getAsString().contains(search)) {
                return true;
            }
        }
        return false;
    }
}
