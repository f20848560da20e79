package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Advisers (team management) of the backend stand-in. A parent account (a family account without a
 * parent of its own) adds advisers by phone up to its package's user count less one (itself); an
 * adviser is an account whose parent is that account. Each adviser's work (estate files, classified
 * ads, customers, followed owners and customers, each dated) feeds the quick view, the statistics,
 * the report and the lists; what an adviser deletes is kept for the parent, who restores it or
 * deletes it for good. Every family endpoint answers 403 to an account that is not a parent
 * account, and 403 for an adviser id outside its team.
 */
public final class Advisers {

    /** The stand-in's own agents, who may be added as advisers: phone, first name, last name. */
    static final String[][] AGENTS = {{"09120000001", "رضا", "احمدی"}, {"09120000002", "مینا", "رحیمی"},
            {"09120000003", "علی", "کریمی"}};
    static final String[] SETTING_TYPES = {"SALE", "RENT", "PRESELL", "PARTNERSHIP", "APARTMENT", "VILLA", "EARTH",
            "COMMERCIAL_OFFICE"};
    private static final Map<BackendServer, Advisers> ALL = new WeakHashMap<>();

    /** What one account has done. Items carry created_at; deleted items carry deleted_at. */
    public static final class Work {
        public final List<JsonObject> estates = new ArrayList<>();
        public final List<JsonObject> ads = new ArrayList<>();
        public final List<JsonObject> customers = new ArrayList<>();
        /** Dates (days ago) of calls to estate owners and to customers. */
        public final List<Integer> followedOwners = new ArrayList<>();
        public final List<Integer> followedCustomers = new ArrayList<>();
        /** The report targets the parent set (DashboardStats). */
        public JsonObject targets = targets(0, 0, 0, 0, 0);
        /** Setting type (ESTATE, NOTIFICATION) -> on/off per kind. */
        public final Map<String, Map<String, Integer>> settings = new HashMap<>();
    }

    final BackendServer server;
    /** Account id -> work. */
    public final Map<Integer, Work> work = new HashMap<>();
    /** Estates and customers deleted by advisers, kept for the parent account (by its id). */
    public final Map<Integer, List<JsonObject>> deletedEstates = new HashMap<>();
    public final Map<Integer, List<JsonObject>> deletedCustomers = new HashMap<>();
    /** Ids clear of the filing's (Files) and of the files accounts create (MyFiles). */
    private long nextId = 7000;

    private Advisers(BackendServer server) {
        this.server = server;
    }

    /** The advisers' state of a running stand-in. */
    public static synchronized Advisers of(BackendServer server) {
        return ALL.get(server);
    }

    static void register(BackendServer server) {
        Advisers advisers = new Advisers(server);
        synchronized (Advisers.class) {
            ALL.put(server, advisers);
        }

        server.route("GET", "v1/user/family/advisor", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            List<BackendServer.Account> team = advisers.search(parent, request.field("phone"));
            JsonArray data = new JsonArray();
            for (BackendServer.Account adviser : BackendServer.page(team, number(request, "page", 1),
                    number(request, "limit", 15))) {
                data.add(profile(adviser));
            }
            JsonObject json = Auth.ok(data);
            JsonObject meta = new JsonObject();
            meta.addProperty("total", team.size());
            json.add("meta", meta);
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/family/advisor/report", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            List<BackendServer.Account> team = advisers.search(parent, request.field("phone"));
            JsonArray data = new JsonArray();
            for (BackendServer.Account adviser : BackendServer.page(team, number(request, "page", 1),
                    number(request, "limit", 15))) {
                data.add(advisers.card(adviser));
            }
            JsonObject json = Auth.ok(data);
            JsonObject meta = new JsonObject();
            meta.addProperty("total", team.size());
            json.add("meta", meta);
            return new BackendServer.Reply(200, json);
        });

        server.route("POST", "v1/user/family/advisor", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            String phone = request.field("phone");
            if (phone == null || !phone.matches("09\\d{9}")) {
                return new BackendServer.Reply(422, BackendServer.message("شماره موبایل معتبر نیست"));
            }
            // The package counts the parent as one of its users.
            if (advisers.team(parent).size() >= parent.subsetCount - 1) {
                return new BackendServer.Reply(400, BackendServer.message("ظرفیت مشاوران پکیج شما تکمیل شده است."));
            }
            BackendServer.Account adviser = advisers.agent(phone);
            if (adviser == parent || adviser != null && (adviser.parent != null || adviser.familyAccount)) {
                return new BackendServer.Reply(400, BackendServer.message("این شماره قبلا ثبت شده است."));
            }
            if (adviser == null) {
                adviser = advisers.account(phone, null, null);
            }
            adviser.parent = parent;
            adviser.cityId = parent.cityId;
            JsonObject json = Auth.ok(profile(adviser));
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/family/advisor/(\\d+)", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(advisers.advisorData(adviser)));
        });

        server.route("PUT", "v1/user/family/advisor/(\\d+)", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            JsonObject errors = new JsonObject();
            for (String field : new String[]{"first_name", "last_name"}) {
                if (!body.has(field) || body.get(field).getAsString().trim().isEmpty()) {
                    errors.add(field, list("این فیلد الزامی است."));
                }
            }
            JsonArray regions = body.has("regions") ? body.getAsJsonArray("regions") : new JsonArray();
            for (JsonElement region : regions) {
                if (!inCity(adviser.cityId, region.getAsInt())) {
                    errors.add("regions", list("منطقه انتخاب شده معتبر نیست."));
                }
            }
            if (errors.size() > 0) {
                JsonObject json = BackendServer.message("اطلاعات وارد شده معتبر نیست.");
                json.add("errors", errors);
                return new BackendServer.Reply(422, json);
            }
            adviser.firstName = body.get("first_name").getAsString().trim();
            adviser.lastName = body.get("last_name").getAsString().trim();
            adviser.regions.clear();
            for (JsonElement region : regions) {
                adviser.regions.add(region.getAsInt());
            }
            return new BackendServer.Reply(200, Auth.ok(advisers.advisorData(adviser)));
        });

        server.route("DELETE", "v1/user/family/advisor/(\\d+)", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            // The adviser leaves the team and keeps its own account.
            adviser.parent = null;
            JsonObject json = Auth.ok(null);
            json.addProperty("message", "مشاور حذف شد.");
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/family/advisor/(\\d+)/report", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(advisers.report(adviser)));
        });

        server.route("GET", "v3/user/family/advisor/(\\d+)/estate", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(paged(advisers.work(adviser).estates, request)));
        });

        server.route("GET", "v1/user/family/advisor/(\\d+)/divar/estate", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(paged(advisers.work(adviser).ads, request)));
        });

        server.route("GET", "v1/user/family/advisor/(\\d+)/report/setting", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(advisers.work(adviser).targets.deepCopy()));
        });

        server.route("POST", "v1/user/family/advisor/(\\d+)/report/setting", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(1));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            JsonObject targets = advisers.work(adviser).targets;
            for (String key : targets.keySet().toArray(new String[0])) {
                if (body.has(key)) {
                    if (body.get(key).getAsInt() < 0) {
                        return new BackendServer.Reply(422, BackendServer.message("مقدار هدف معتبر نیست."));
                    }
                    targets.addProperty(key, body.get(key).getAsInt());
                }
            }
            JsonObject json = Auth.ok(null);
            json.addProperty("message", "تنظیمات ذخیره شد.");
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/setting/([A-Z_]+)/(\\d+)", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(2));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(advisers.settings(adviser, path.group(1))));
        });

        server.route("PUT", "v1/user/setting/([A-Z_]+)/(\\d+)", (path, request) -> {
            BackendServer.Account adviser = advisers.adviser(request, path.group(2));
            if (adviser == null) {
                return advisers.refusal(request);
            }
            return advisers.saveSettings(adviser, path.group(1), request);
        });

        server.route("GET", "v1/user/family/statistics", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            int days = "YESTERDAY".equals(request.field("period")) ? 1 : "15D".equals(request.field("period")) ? 15 : 30;
            List<JsonObject> rows = new ArrayList<>();
            for (BackendServer.Account adviser : advisers.team(parent)) {
                rows.add(advisers.statistic(adviser, days));
            }
            // Most active first, unless the least active are asked for.
            boolean least = "LEAST_ACTIVITY".equals(request.field("sort_by"));
            rows.sort((a, b) -> least ? a.get("total").getAsInt() - b.get("total").getAsInt()
                    : b.get("total").getAsInt() - a.get("total").getAsInt());
            JsonArray data = new JsonArray();
            for (JsonObject row : BackendServer.page(rows, number(request, "page", 1), 15)) {
                data.add(row);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v1/user/family/deleted-customer", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(paged(advisers.deleted(advisers.deletedCustomers, parent), request)));
        });

        server.route("GET", "v3/user/family/deleted-estate", (path, request) -> {
            BackendServer.Account parent = advisers.parent(request);
            if (parent == null) {
                return advisers.refusal(request);
            }
            return new BackendServer.Reply(200, Auth.ok(paged(advisers.deleted(advisers.deletedEstates, parent), request)));
        });

        server.route("PUT", "v1/user/family/deleted-customer/(\\d+)", (path, request) ->
                advisers.restoreOrDelete(request, advisers.deletedCustomers, path.group(1), true, false));
        server.route("DELETE", "v1/user/family/deleted-customer/(\\d+)", (path, request) ->
                advisers.restoreOrDelete(request, advisers.deletedCustomers, path.group(1), false, false));
        server.route("PUT", "v1/user/family/deleted-estate/(\\d+)", (path, request) ->
                advisers.restoreOrDelete(request, advisers.deletedEstates, path.group(1), true, true));
        server.route("DELETE", "v1/user/family/deleted-estate/(\\d+)", (path, request) ->
                advisers.restoreOrDelete(request, advisers.deletedEstates, path.group(1), false, true));
    }

    // ---- seed ----

    /**
     * One of the stand-in's agents, with its work (a few estates, ads and customers over the last
     * month), made when first asked for so that the accounts a test signs in keep their ids; null
     * for a phone that is no agent's.
     */
    public BackendServer.Account agent(String phone) {
        BackendServer.Account existing = server.accounts.get(phone);
        if (existing != null) {
            return existing;
        }
        for (int n = 0; n < AGENTS.length; n++) {
            if (AGENTS[n][0].equals(phone)) {
                BackendServer.Account account = account(phone, AGENTS[n][1], AGENTS[n][2]);
                account.cityId = 1;
                Work work = work(account);
                for (int i = 0; i <= n + 1; i++) {
                    work.estates.add(estate(account, i % 2 == 0 ? "SALE" : "RENT", i * 7 + n));
                    work.customers.add(customer(account, i * 9 + n));
                    work.followedOwners.add(i * 5 + n);
                }
                for (int i = 0; i <= n; i++) {
                    work.ads.add(estate(account, "SALE", i * 3 + 1));
                    work.followedCustomers.add(i * 4 + 1);
                }
                return account;
            }
        }
        return null;
    }

    /** Makes an account for a phone (a new user until it has a name). */
    BackendServer.Account account(String phone, String first, String last) {
        BackendServer.Account account = new BackendServer.Account();
        account.id = server.accounts.size() + 1;
        account.phone = phone;
        account.firstName = first;
        account.lastName = last;
        server.accounts.put(phone, account);
        return account;
    }

    public Work work(BackendServer.Account account) {
        return work.computeIfAbsent(account.id, id -> new Work());
    }

    /** An estate file of an account, created days ago, as com.vallatia.amlakplus.model.File reads it. */
    public JsonObject estate(BackendServer.Account account, String transaction, int daysAgo) {
        JsonObject estate = new JsonObject();
        estate.addProperty("id", nextId++);
        estate.addProperty("estate_type", "APARTMENT");
        estate.addProperty("transaction_type", transaction);
        estate.addProperty("direction", "NORTH");
        estate.addProperty("document", "READY");
        estate.addProperty("address", "خیابان " + (nextId % 10 + 1));
        JsonObject region = new JsonObject();
        region.addProperty("id", 1);
        region.addProperty("name", Auth.REGIONS[0][2]);
        estate.add("region", region);
        estate.addProperty("area", 100);
        estate.addProperty("age", 5);
        estate.addProperty("amount", "RENT".equals(transaction) ? 500000000L : 9000000000L);
        estate.addProperty("rent_amount", "RENT".equals(transaction) ? 20000000L : 0L);
        estate.addProperty("count_sleep_room", 2);
        estate.addProperty("floor", 3);
        estate.addProperty("owner_name", "مالک " + (nextId % 100));
        estate.addProperty("owner_phone", "0912555" + String.format("%04d", nextId % 10000));
        estate.addProperty("created_at", date(daysAgo));
        estate.add("image", new JsonArray());
        estate.add("user", profile(account));
        return estate;
    }

    /** A customer (request) of an account, created days ago, as model.Customer reads it. */
    public JsonObject customer(BackendServer.Account account, int daysAgo) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", nextId++);
        customer.addProperty("type", "CUSTOMER");
        customer.addProperty("transaction_type", "SALE");
        customer.addProperty("estate_type", "APARTMENT");
        customer.addProperty("min_area", 80);
        customer.addProperty("max_area", 120);
        customer.addProperty("min_amount", 5000000000L);
        customer.addProperty("max_amount", 9000000000L);
        customer.addProperty("owner_name", "مشتری " + (nextId % 100));
        customer.addProperty("owner_phone", "0912666" + String.format("%04d", nextId % 10000));
        customer.addProperty("user_id", account.id);
        customer.add("user", profile(account));
        customer.addProperty("created_at", date(daysAgo));
        JsonArray regions = new JsonArray();
        JsonObject region = new JsonObject();
        region.addProperty("id", 1);
        region.addProperty("name", Auth.REGIONS[0][2]);
        regions.add(region);
        customer.add("regions", regions);
        return customer;
    }

    /**
     * An adviser deletes one of its estates or customers: it leaves its list and is kept, with the
     * reason, for its parent to restore or delete for good.
     */
    public JsonObject delete(BackendServer.Account adviser, boolean estate, long id, String reason) {
        List<JsonObject> items = estate ? work(adviser).estates : work(adviser).customers;
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) {
                items.remove(item);
                item.addProperty("deleted_at", date(0));
                JsonObject label = new JsonObject();
                label.addProperty("id", 1);
                label.addProperty("title", reason);
                label.addProperty("name", reason);
                item.add("deleted_reason", label);
                (estate ? deletedEstates : deletedCustomers).computeIfAbsent(adviser.parent.id, k -> new ArrayList<>())
                        .add(item);
                return item;
            }
        }
        return null;
    }

    // ---- helpers ----

    /** The account behind the request if it may manage advisers, else null. */
    BackendServer.Account parent(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        return account != null && account.familyAccount && account.parent == null ? account : null;
    }

    /** One adviser of the requesting parent account, else null. */
    BackendServer.Account adviser(BackendServer.Request request, String id) {
        BackendServer.Account parent = parent(request);
        if (parent == null) {
            return null;
        }
        for (BackendServer.Account adviser : team(parent)) {
            if (String.valueOf(adviser.id).equals(id)) {
                return adviser;
            }
        }
        return null;
    }

    /** 401 for an unknown token, else 403. */
    BackendServer.Reply refusal(BackendServer.Request request) {
        if (server.account(request) == null) {
            return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
        }
        return new BackendServer.Reply(403, BackendServer.message("شما به این بخش دسترسی ندارید."));
    }

    List<BackendServer.Account> team(BackendServer.Account parent) {
        List<BackendServer.Account> team = new ArrayList<>();
        for (BackendServer.Account account : server.accounts.values()) {
            if (account.parent == parent) {
                team.add(account);
            }
        }
        return team;
    }

    /** The team, filtered by a search text on phone or name (none or empty: all). */
    List<BackendServer.Account> search(BackendServer.Account parent, String text) {
        List<BackendServer.Account> found = new ArrayList<>();
        for (BackendServer.Account adviser : team(parent)) {
            String name = adviser.firstName + " " + adviser.lastName;
            if (text == null || text.trim().isEmpty() || adviser.phone.contains(text.trim()) || name.contains(text.trim())) {
                found.add(adviser);
            }
        }
        return found;
    }

    List<JsonObject> deleted(Map<Integer, List<JsonObject>> deleted, BackendServer.Account parent) {
        return deleted.computeIfAbsent(parent.id, k -> new ArrayList<>());
    }

    BackendServer.Reply restoreOrDelete(BackendServer.Request request, Map<Integer, List<JsonObject>> deleted, String id,
            boolean restore, boolean estate) {
        BackendServer.Account parent = parent(request);
        if (parent == null) {
            return refusal(request);
        }
        for (JsonObject item : deleted(deleted, parent)) {
            if (item.get("id").getAsString().equals(id)) {
                deleted.get(parent.id).remove(item);
                if (restore) {
                    item.remove("deleted_at");
                    item.remove("deleted_reason");
                    BackendServer.Account owner = null;
                    for (BackendServer.Account account : team(parent)) {
                        if (account.id == item.getAsJsonObject("user").get("id").getAsInt()) {
                            owner = account;
                        }
                    }
                    if (owner != null) {
                        (estate ? work(owner).estates : work(owner).customers).add(0, item);
                    }
                }
                JsonObject json = Auth.ok(null);
                json.addProperty("message", restore ? "بازیابی شد." : "حذف شد.");
                return new BackendServer.Reply(200, json);
            }
        }
        return new BackendServer.Reply(400, BackendServer.message("مورد یافت نشد."));
    }

    /** advisor.ApiResult's data: the adviser and its city's regions, its own marked selected. */
    JsonObject advisorData(BackendServer.Account adviser) {
        JsonObject data = new JsonObject();
        data.add("advisor", profile(adviser));
        JsonArray regions = new JsonArray();
        for (String[] region : Auth.REGIONS) {
            if (region[0].equals(String.valueOf(adviser.cityId))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(region[1]));
                item.addProperty("name", region[2]);
                item.addProperty("city", Auth.CITIES[Integer.parseInt(region[0]) - 1][1]);
                item.addProperty("selected", adviser.regions.contains(Integer.parseInt(region[1])));
                regions.add(item);
            }
        }
        data.add("regions", regions);
        return data;
    }

    /** The quick view card (adviser.AdviserCard): last 30 days against the report targets. */
    JsonObject card(BackendServer.Account adviser) {
        Work work = work(adviser);
        JsonObject card = profile(adviser);
        card.add("ads_stats", stats(dated(work.ads, 30), work.targets.get("ad_count").getAsInt()));
        card.add("estate_stats", stats(dated(work.estates, 30), work.targets.get("file_count").getAsInt()));
        card.add("customer_stats", stats(dated(work.customers, 30), work.targets.get("request_count").getAsInt()));
        card.add("followed_owner_stats", stats(within(work.followedOwners, 30), work.targets.get("visit_count").getAsInt()));
        card.add("followed_customer_stats", stats(within(work.followedCustomers, 30),
                work.targets.get("folder_count").getAsInt()));
        return card;
    }

    /** One statistics row (statistics.AdviserStatistic) over the last days. */
    JsonObject statistic(BackendServer.Account adviser, int days) {
        Work work = work(adviser);
        JsonObject row = new JsonObject();
        row.addProperty("id", adviser.id);
        row.addProperty("title", adviser.firstName == null ? adviser.phone : adviser.firstName + " " + adviser.lastName);
        row.addProperty("subtitle", adviser.phone);
        int contacts = within(work.followedOwners, days) + within(work.followedCustomers, days);
        int customers = dated(work.customers, days);
        int files = dated(work.estates, days);
        int others = dated(work.ads, days);
        row.addProperty("contact_count", contacts);
        row.addProperty("customer_count", customers);
        row.addProperty("file_count", files);
        row.addProperty("other_count", others);
        row.addProperty("total", contacts + customers + files + others);
        return row;
    }

    /** The adviser's report (nb.ContactSummary). */
    JsonObject report(BackendServer.Account adviser) {
        Work work = work(adviser);
        JsonObject report = new JsonObject();
        report.add("estate", counts(work.estates, null, work.targets.get("file_count").getAsInt()));
        report.add("customer", counts(work.customers, null, work.targets.get("request_count").getAsInt()));
        report.add("divar_estate", counts(work.ads, null, work.targets.get("ad_count").getAsInt()));
        report.add("call_owner", counts(null, work.followedOwners, work.targets.get("visit_count").getAsInt()));
        report.add("call_customer", counts(null, work.followedCustomers, work.targets.get("folder_count").getAsInt()));
        JsonObject user = profile(adviser);
        user.addProperty("description", adviser.phone);
        report.add("user", user);
        return report;
    }

    JsonArray settings(BackendServer.Account adviser, String type) {
        Map<String, Integer> values = work(adviser).settings.computeIfAbsent(type, k -> new HashMap<>());
        JsonArray data = new JsonArray();
        for (String kind : SETTING_TYPES) {
            JsonObject setting = new JsonObject();
            setting.addProperty("type", kind);
            setting.addProperty("status", values.getOrDefault(kind, 1));
            data.add(setting);
        }
        return data;
    }

    /** Saves {settings:[{type, status}]}; an unknown kind or a status other than 0/1 answers 422. */
    BackendServer.Reply saveSettings(BackendServer.Account account, String type, BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("settings") || !body.get("settings").isJsonArray()) {
            return new BackendServer.Reply(422, BackendServer.message("تنظیمات ارسال نشده است."));
        }
        Map<String, Integer> values = new HashMap<>();
        for (JsonElement element : body.getAsJsonArray("settings")) {
            JsonObject setting = element.getAsJsonObject();
            String kind = setting.has("type") ? setting.get("type").getAsString() : null;
            int status = setting.has("status") ? setting.get("status").getAsInt() : -1;
            if (kind == null || !java.util.Arrays.asList(SETTING_TYPES).contains(kind) || status < 0 || status > 1) {
                return new BackendServer.Reply(422, BackendServer.message("تنظیمات معتبر نیست."));
            }
            values.put(kind, status);
        }
        work(account).settings.computeIfAbsent(type, k -> new HashMap<>()).putAll(values);
        JsonObject json = Auth.ok(null);
        json.addProperty("message", "تنظیمات ذخیره شد.");
        return new BackendServer.Reply(200, json);
    }

    static JsonObject profile(BackendServer.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("phone", account.phone);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        return user;
    }

    static JsonObject targets(int files, int ads, int requests, int visits, int folders) {
        JsonObject targets = new JsonObject();
        targets.addProperty("file_count", files);
        targets.addProperty("ad_count", ads);
        targets.addProperty("request_count", requests);
        targets.addProperty("visit_count", visits);
        targets.addProperty("folder_count", folders);
        return targets;
    }

    static JsonObject stats(int count, int target) {
        JsonObject stats = new JsonObject();
        stats.addProperty("count", count);
        stats.addProperty("target", target);
        return stats;
    }

    /** Counts (nb.ContactCount) of dated items or of days-ago values. */
    static JsonObject counts(List<JsonObject> items, List<Integer> days, int target) {
        JsonObject count = new JsonObject();
        int month = LocalDate.now().getDayOfMonth() - 1;
        count.addProperty("all_time", items != null ? items.size() : days.size());
        count.addProperty("current_month", items != null ? dated(items, month) : within(days, month));
        count.addProperty("thirty_day", items != null ? dated(items, 30) : within(days, 30));
        JsonObject json = new JsonObject();
        json.addProperty("average_count", target);
        json.add("count", count);
        return json;
    }

    /** How many items were created within the last days (today is day 0). */
    static int dated(List<JsonObject> items, int days) {
        LocalDate from = LocalDate.now().minusDays(days);
        int n = 0;
        for (JsonObject item : items) {
            if (!LocalDate.parse(item.get("created_at").getAsString().substring(0, 10)).isBefore(from)) {
                n++;
            }
        }
        return n;
    }

    static int within(List<Integer> daysAgo, int days) {
        int n = 0;
        for (int day : daysAgo) {
            if (day <= days) {
                n++;
            }
        }
        return n;
    }

    static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ISO_LOCAL_DATE) + " 10:30:00";
    }

    static boolean inCity(int cityId, int regionId) {
        for (String[] region : Auth.REGIONS) {
            if (region[0].equals(String.valueOf(cityId)) && region[1].equals(String.valueOf(regionId))) {
                return true;
            }
        }
        return false;
    }

    static JsonArray list(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return list;
    }

    static JsonArray paged(List<JsonObject> items, BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject item : BackendServer.page(items, number(request, "page", 1), number(request, "limit", 15))) {
            data.add(item);
        }
        return data;
    }

    static int number(BackendServer.Request request, String name, int fallback) {
        String value = request.field(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
