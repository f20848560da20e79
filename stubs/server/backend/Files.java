package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Estate files of the backend stand-in: the agency's filing (a seed of files in the regions of
 * Auth.REGIONS) and the lists the app pages through getEstates (filing, hot, updated, VIP - the
 * files taken off the filing -, co-workers' shared files and those the accounts created and shared, the account's own), each filtered by the
 * query the app sends; the user's regions; the owner's number; report types and reports;
 * bookmarks; share links; the deleted reasons. Each list needs the permission the home screen
 * gates it with (403 without it), and an account without a package gets 403 too.
 */
public final class Files {

    /** One estate file; json() gives it as the app reads it (com.vallatia.amlakplus.model.File). */
    public static final class Estate {
        public long id;
        public String estateType;
        public String transactionType;
        public String direction;
        public String address;
        public int regionId;
        public int area;
        public int age;
        public long amount;
        public long rentAmount;
        public int sleepRooms;
        public int floor;
        public int unitsOfFloor;
        public String document;
        public String description;
        public int hasElevator;
        public int hasParking;
        public int hasWarehouse;
        public int hasTerrace;
        public String ownerName;
        public String ownerPhone;
        public boolean hot;
        public boolean vip;
        /** The deleted reason's id (DELETED_REASONS) of a file taken off the filing, or 0. */
        public int deletedReasonId;
        public String deletedAt;
        /** The account (id) that registered the file, or 0 for the agency's filing. */
        public int accountId;
        /** Shared with co-workers (is_show_teammate). */
        public boolean shared;
        /** The site's ad the file came from, or null. */
        public String link;
        public String createdAt;
        public String updatedAt;
        /** Earlier prices, oldest first: {amount, rent amount, date}. */
        public List<Object[]> amountLogs = new ArrayList<>();
        /** Reports sent about this file: {account id, report id}. */
        public List<long[]> reports = new ArrayList<>();

        public JsonObject json(BackendServer.Account viewer) {
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("estate_type", estateType);
            file.addProperty("transaction_type", transactionType);
            file.addProperty("direction", direction);
            file.addProperty("address", address);
            JsonObject region = new JsonObject();
            region.addProperty("id", regionId);
            region.addProperty("name", regionName(regionId));
            file.add("region", region);
            file.addProperty("area", area);
            file.addProperty("age", age);
            file.addProperty("amount", amount);
            file.addProperty("rent_amount", rentAmount);
            file.addProperty("count_sleep_room", sleepRooms);
            file.addProperty("floor", floor);
            file.addProperty("unit_number_of_floor", unitsOfFloor);
            file.addProperty("unit_number", 1);
            file.addProperty("document", document);
            file.addProperty("description", description);
            file.addProperty("has_elevator", hasElevator);
            file.addProperty("has_parking", hasParking);
            file.addProperty("has_warehouse", hasWarehouse);
            file.addProperty("has_terrace", hasTerrace);
            file.addProperty("is_vip", vip ? 1 : 0);
            file.addProperty("customer_count", 0);
            file.addProperty("is_bookmarked", viewer != null && viewer.bookmarks.contains(id) ? 1 : 0);
            if (deletedReasonId != 0) {
                file.addProperty("deleted_at", deletedAt);
                JsonObject reason = new JsonObject();
                reason.addProperty("summary", DELETED_REASONS[deletedReasonId - 1][0]);
                reason.addProperty("color", DELETED_REASONS[deletedReasonId - 1][1]);
                file.add("deleted_reason", reason);
            }
            // The owner's number is shown on the cards of the account's own files and of shared
            // files; the others give it through getEstatePhone.
            boolean own = viewer != null && viewer.id == accountId;
            file.addProperty("owner_name", ownerName);
            if (own || shared) {
                file.addProperty("owner_phone", ownerPhone);
            }
            file.addProperty("is_show_teammate", shared ? 1 : 0);
            file.addProperty("type", accountId == 0 ? "FILING" : "SHARE_USER");
            if (accountId == CO_WORKER) {
                JsonObject user = new JsonObject();
                user.addProperty("first_name", CO_WORKER_NAME[0]);
                user.addProperty("last_name", CO_WORKER_NAME[1]);
                file.add("user", user);
            }
            file.addProperty("accepted_at", createdAt);
            file.addProperty("created_at", createdAt);
            file.addProperty("updated_at", updatedAt);
            file.add("image", new JsonArray());
            // what happened to the file: it came in, was accepted, and was changed if it was
            JsonArray history = new JsonArray();
            for (String[] log : new String[][]{{"CREATE", createdAt}, {"ACCEPT", createdAt},
                    {"UPDATE", updatedAt.equals(createdAt) ? null : updatedAt}}) {
                if (log[1] != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("action", log[0]);
                    item.addProperty("created_at", log[1]);
                    history.add(item);
                }
            }
            file.add("logs", history);
            if (!amountLogs.isEmpty()) {
                long last = (Long) amountLogs.get(amountLogs.size() - 1)[0];
                file.addProperty("change_amount_percent", String.valueOf(Math.round((amount - last) * 100.0 / last)));
                JsonArray logs = new JsonArray();
                for (Object[] log : amountLogs) {
                    JsonObject item = new JsonObject();
                    item.addProperty("amount", (Long) log[0]);
                    item.addProperty("rent_amount", (Long) log[1]);
                    item.addProperty("formatted_date", (String) log[2]);
                    logs.add(item);
                }
                file.add("amount_logs", logs);
            }
            return file;
        }
    }

    /** Reasons a file leaves the filing: summary, colour. Ids are 1-based. */
    static final String[][] DELETED_REASONS = {{"فروخته شد", "#E53935"}, {"اجاره داده شد", "#FB8C00"},
            {"منصرف شد", "#757575"}};
    /** Report types: id, title. */
    static final String[][] REPORT_TYPES = {{"1", "فایل تکراری است"}, {"2", "شماره مالک اشتباه است"},
            {"3", "فایل فروخته یا اجاره رفته است"}};

    static final String[] TYPES = {"APARTMENT", "VILLA", "EARTH", "COMMERCIAL_OFFICE"};
    static final String[] DIRECTIONS = {"NORTH", "SOUTH", "EAST", "WEST"};
    static final String[] DOCUMENTS = {"READY", "UNDER_CONSTRUCTION", "WRITTEN_PROMISE"};
    static final String[] STREETS = {"خیابان آزادی", "خیابان ولیعصر", "خیابان شریعتی", "بلوار کشاورز",
            "خیابان انقلاب"};
    static final String[] OWNERS = {"رضا احمدی", "مریم حسینی", "علی رضایی", "زهرا کریمی", "حسن موسوی"};

    /** The seed: 40 files of the agency's filing in the regions of Tehran (1-3) and Karaj (4-5). */
    static void seed(List<Estate> estates) {
        for (int i = 1; i <= 40; i++) {
            Estate e = new Estate();
            e.id = 1000 + i;
            e.estateType = TYPES[i % TYPES.length];
            // every third file is for rent
            e.transactionType = i % 3 == 0 ? "RENT" : "SALE";
            e.direction = DIRECTIONS[i % DIRECTIONS.length];
            e.regionId = 1 + i % 5;
            e.address = STREETS[i % STREETS.length] + "، پلاک " + i;
            e.area = 60 + 5 * i;
            e.age = i % 15;
            e.sleepRooms = 1 + i % 3;
            e.floor = 1 + i % 6;
            e.unitsOfFloor = 1 + i % 2;
            e.document = DOCUMENTS[i % DOCUMENTS.length];
            e.description = "فایل شماره " + i;
            e.hasElevator = i % 2;
            e.hasParking = i % 3 == 0 ? 0 : 1;
            e.hasWarehouse = i % 4 == 0 ? 1 : 0;
            e.hasTerrace = i % 5 == 0 ? 1 : 0;
            if (e.transactionType.equals("RENT")) {
                e.amount = 100_000_000L * (1 + i % 5);
                e.rentAmount = 5_000_000L * (1 + i % 4);
            } else {
                e.amount = 50_000_000L * e.area;
            }
            e.ownerName = OWNERS[i % OWNERS.length];
            e.ownerPhone = String.format("0912%07d", 1000000 + i);
            // the odd files came from a site's ad
            e.link = i % 2 == 1 ? "https://site.example/ad/" + e.id : null;
            // files 1-8 are hot; 35-40 were taken off the filing (sold, rented, withdrawn): the
            // VIP list, which shows each with its reason and date
            e.hot = i <= 8;
            e.vip = i > 34;
            if (i > 34) {
                e.deletedReasonId = 1 + i % 3;
                e.deletedAt = String.format("2026-12-%02d 09:00:00", i - 30);
            }
            // newest first by number: file 40 came in last
            e.createdAt = String.format("2026-11-%02d 10:%02d:00", 1 + i * 29 / 40, i % 60);
            e.updatedAt = e.createdAt;
            // files 15-20 had their price changed since they came in
            if (i >= 15 && i <= 20) {
                long before = e.amount + e.amount / 10;
                e.amountLogs.add(new Object[]{before, e.rentAmount, "1405/09/01"});
                e.updatedAt = String.format("2026-12-%02d 12:00:00", i - 10);
            }
            estates.add(e);
        }
        // Three files a co-worker of another agency registered and shared (is_show_teammate).
        for (int i = 1; i <= 3; i++) {
            Estate e = new Estate();
            e.id = 2000 + i;
            e.estateType = TYPES[i % TYPES.length];
            e.transactionType = i == 2 ? "RENT" : "SALE";
            e.direction = DIRECTIONS[i % DIRECTIONS.length];
            e.regionId = i;
            e.address = STREETS[(i + 2) % STREETS.length] + "، کوچه " + i;
            e.area = 90 + 10 * i;
            e.age = i;
            e.sleepRooms = 2;
            e.floor = i;
            e.unitsOfFloor = 2;
            e.document = "READY";
            e.description = "فایل همکار " + i;
            e.amount = e.transactionType.equals("RENT") ? 300_000_000L : 60_000_000L * e.area;
            e.rentAmount = e.transactionType.equals("RENT") ? 12_000_000L : 0;
            e.ownerName = OWNERS[(i + 1) % OWNERS.length];
            e.ownerPhone = String.format("0919%07d", 2000000 + i);
            e.accountId = CO_WORKER;
            e.shared = true;
            e.createdAt = String.format("2026-12-%02d 16:00:00", i);
            e.updatedAt = e.createdAt;
            estates.add(e);
        }
    }

    /** The co-worker (an account of another agency, not signed in here) who shared files. */
    static final int CO_WORKER = 9001;
    static final String[] CO_WORKER_NAME = {"نیما", "صادقی"};

    static String regionName(int id) {
        for (String[] region : Auth.REGIONS) {
            if (Integer.parseInt(region[1]) == id) {
                return region[2];
            }
        }
        return null;
    }

    static BackendServer.Reply denied() {
        return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
    }

    static BackendServer.Reply unauthenticated() {
        return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
    }

    static int flag(BackendServer.Request request, String name) {
        String value = request.field(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static boolean on(JsonObject file, String key) {
        return file.has(key) && !file.get(key).isJsonNull() && file.get(key).getAsInt() == 1;
    }

    static Long number(BackendServer.Request request, String name) {
        String value = request.field(name);
        return value == null || value.isEmpty() ? null : Long.parseLong(value);
    }

    static Set<Long> ids(BackendServer.Request request, String name) {
        Set<Long> ids = new HashSet<>();
        List<String> values = request.query.get(name);
        if (values != null) {
            for (String value : values) {
                ids.add(Long.parseLong(value));
            }
        }
        return ids;
    }

    static boolean within(long value, Long min, Long max) {
        return (min == null || value >= min) && (max == null || value <= max);
    }

    public static Estate find(BackendServer server, long id) {
        for (Estate estate : server.estates) {
            if (estate.id == id) {
                return estate;
            }
        }
        return null;
    }

    /** Whether the estate passes the criteria of the request (the filter sheets' fields). */
    static boolean matches(Estate e, BackendServer.Request request) {
        String search = request.field("search");
        if (search != null && !search.isEmpty() && !(e.address.contains(search) || e.description.contains(search)
                || e.ownerName.contains(search) || String.valueOf(e.id).equals(search))) {
            return false;
        }
        Set<Long> regions = ids(request, "region_id[]");
        if (!regions.isEmpty() && !regions.contains((long) e.regionId)) {
            return false;
        }
        String ownerName = request.field("owner_name");
        if (ownerName != null && !e.ownerName.contains(ownerName)) {
            return false;
        }
        String ownerPhone = request.field("owner_phone");
        if (ownerPhone != null && !e.ownerPhone.equals(ownerPhone)) {
            return false;
        }
        String[][] exact = {{"transaction_type", e.transactionType}, {"direction", e.direction},
                {"estate_type", e.estateType}, {"document", e.document}};
        for (String[] pair : exact) {
            String value = request.field(pair[0]);
            if (value != null && !value.isEmpty() && !value.equals(pair[1])) {
                return false;
            }
        }
        if (!within(e.amount, number(request, "min_amount"), number(request, "max_amount"))
                || !within(e.area == 0 ? 0 : e.amount / e.area, number(request, "min_amount_per_meter"),
                        number(request, "max_amount_per_meter"))
                || !within(e.rentAmount, number(request, "min_rent_amount"), number(request, "max_rent_amount"))
                || !within(e.area, number(request, "min_area"), number(request, "max_area"))
                || !within(e.floor, number(request, "min_floor"), number(request, "max_floor"))
                || !within(e.age, number(request, "min_age"), number(request, "max_age"))
                || !within(e.unitsOfFloor, number(request, "min_unit_number_of_floor"),
                        number(request, "max_unit_number_of_floor"))) {
            return false;
        }
        Set<Long> rooms = ids(request, "count_sleep_room[]");
        if (!rooms.isEmpty() && !rooms.contains((long) e.sleepRooms)) {
            return false;
        }
        String day = e.createdAt.substring(0, 10);
        String start = request.field("start_date");
        String end = request.field("end_date");
        if ((start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) {
            return false;
        }
        return (flag(request, "has_elevator") == 0 || e.hasElevator == 1)
                && (flag(request, "has_terrace") == 0 || e.hasTerrace == 1)
                && (flag(request, "has_parking") == 0 || e.hasParking == 1)
                && (flag(request, "has_warehouse") == 0 || e.hasWarehouse == 1);
    }

    static void register(BackendServer server) {
        seed(server.estates);

        server.route("GET", "v3/user/estate", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            if (!account.hasPackage) {
                return denied();
            }
            boolean hot = flag(request, "is_hot_estate") == 1;
            boolean trashed = flag(request, "only_trashed") == 1;
            boolean vip = flag(request, "is_vip") == 1;
            boolean mine = flag(request, "my_estate") == 1;
            boolean shared = flag(request, "is_shared_estate") == 1;
            boolean myShared = flag(request, "is_my_shared_estate") == 1;
            boolean updated = "updated_at".equals(request.field("order_by"));
            // each list needs the permission of its home button
            String permission = hot ? "user-hot-estate" : vip || updated ? "user-updated-estate"
                    : shared || myShared ? "user-share-estate" : mine ? null : "user-estate";
            if (permission != null && !account.permissions.contains(permission)) {
                return denied();
            }
            Set<Long> reasons = ids(request, "deleted_reason_id[]");
            List<Estate> found = new ArrayList<>();
            for (Estate e : server.estates) {
                boolean pick;
                if (mine) {
                    pick = e.accountId == account.id && e.deletedReasonId == 0;
                } else if (myShared) {
                    pick = e.accountId == account.id && e.shared && e.deletedReasonId == 0;
                } else if (shared) {
                    pick = e.accountId != 0 && e.accountId != account.id && e.shared && e.deletedReasonId == 0;
                } else {
                    // the agency's filing and its hot and updated lists; the VIP (and trashed) list
                    // holds the files taken off the filing, by the reasons asked for
                    pick = e.accountId == 0 && (trashed || vip ? e.deletedReasonId != 0 : e.deletedReasonId == 0)
                            && (!hot || e.hot) && (!updated || !e.amountLogs.isEmpty());
                }
                if (pick && !reasons.isEmpty() && !reasons.contains((long) e.deletedReasonId)) {
                    pick = false;
                }
                if (pick && matches(e, request)) {
                    found.add(e);
                }
            }
            // newest first: by the last change on the updated list, by arrival elsewhere
            found.sort(Comparator.comparing((Estate e) -> updated ? e.updatedAt : e.createdAt).reversed());
            List<JsonObject> rows = new ArrayList<>();
            if (shared || myShared) {
                // first the files accounts created and shared (the co-worker form sends
                // share_to_users=1, the file form is_show_teammate=1), by the criteria a folder has
                JsonObject criteria = new JsonObject();
                request.query.forEach((key, values) -> criteria.addProperty(key, values.get(0)));
                for (JsonObject file : MyFiles.allFiles(server)) {
                    if ((file.get("user_id").getAsInt() == account.id) == myShared && MyFiles.matches(criteria, file)
                            && (on(file, "share_to_users") || on(file, "is_show_teammate"))) {
                        rows.add(MyFiles.anyFile(server, account, file.get("id").getAsLong()));
                    }
                }
            }
            for (Estate e : found) {
                rows.add(e.json(account));
            }
            String page = request.field("page");
            String limit = request.field("limit");
            JsonArray data = new JsonArray();
            for (JsonObject row : BackendServer.page(rows, page == null ? 1 : Integer.parseInt(page),
                    limit == null ? 15 : Integer.parseInt(limit))) {
                data.add(row);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        // The regions of the account's city (the builders' regions are the same here).
        server.route("GET", "v1/user/region", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            JsonArray regions = new JsonArray();
            for (String[] region : Auth.REGIONS) {
                if (Integer.parseInt(region[0]) == account.cityId) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(region[1]));
                    item.addProperty("name", region[2]);
                    regions.add(item);
                }
            }
            return new BackendServer.Reply(200, Auth.ok(regions));
        });

        server.route("GET", "v1/user/estate/phone/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            if (!account.hasPackage) {
                return denied();
            }
            long id = Long.parseLong(path.group(1));
            Estate estate = find(server, id);
            // the files accounts created, and the team's estates (Advisers) too
            JsonObject file = MyFiles.anyFile(server, account, id);
            for (Advisers.Work work : Advisers.of(server).work.values()) {
                file = file != null ? file : MyFiles.find(work.estates, id);
            }
            if (file == null) {
                return new BackendServer.Reply(404, BackendServer.message("فایل یافت نشد"));
            }
            account.phonesShown.add(id);
            JsonObject data = new JsonObject();
            data.add("phone", estate != null ? new JsonPrimitive(estate.ownerPhone) : file.get("owner_phone"));
            data.addProperty("link", estate != null ? estate.link : null);
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v1/user/report", (path, request) -> {
            if (server.account(request) == null) {
                return unauthenticated();
            }
            JsonArray types = new JsonArray();
            for (String[] type : REPORT_TYPES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Long.parseLong(type[0]));
                item.addProperty("title", type[1]);
                types.add(item);
            }
            JsonObject json = Auth.ok(types);
            json.addProperty("message", "ok");
            return new BackendServer.Reply(200, json);
        });

        server.route("POST", "v1/user/estate/(\\d+)/report/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            Estate estate = find(server, Long.parseLong(path.group(1)));
            long type = Long.parseLong(path.group(2));
            if (estate == null || type < 1 || type > REPORT_TYPES.length) {
                return new BackendServer.Reply(422, BackendServer.message("گزارش معتبر نیست"));
            }
            for (long[] report : estate.reports) {
                if (report[0] == account.id) {
                    // one report per account and file
                    return new BackendServer.Reply(400, BackendServer.message("قبلا گزارش داده اید"));
                }
            }
            estate.reports.add(new long[]{account.id, type});
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        // Toggles the file in the account's bookmarks and answers the new state.
        server.route("POST", "v1/user/bookmark/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            // one bookmark set over the agency's files and those accounts created (MyFiles)
            long id = Long.parseLong(path.group(1));
            if (MyFiles.anyFile(server, account, id) == null) {
                return new BackendServer.Reply(404, BackendServer.message("فایل یافت نشد"));
            }
            if (!account.bookmarks.remove(id)) {
                account.bookmarks.add(id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_bookmarked", account.bookmarks.contains(id));
            JsonObject json = Auth.ok(data);
            json.addProperty("message", account.bookmarks.contains(id) ? "فایل ذخیره شد" : "فایل از ذخیره ها حذف شد");
            return new BackendServer.Reply(200, json);
        });

        // A link others can open the file with.
        server.route("POST", "v1/user/estate/(\\d+)/share", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthenticated();
            }
            Estate estate = find(server, Long.parseLong(path.group(1)));
            if (estate == null) {
                return new BackendServer.Reply(404, BackendServer.message("فایل یافت نشد"));
            }
            String token = Long.toHexString(estate.id * 7919 + account.id);
            account.sharedLinks.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("link", "https://site.example/estate/" + token);
            JsonObject json = Auth.ok(data);
            json.addProperty("message", "ok");
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/deleted-reason", (path, request) -> {
            if (server.account(request) == null) {
                return unauthenticated();
            }
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < DELETED_REASONS.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("summary", DELETED_REASONS[i][0]);
                item.addProperty("color", DELETED_REASONS[i][1]);
                reasons.add(item);
            }
            return new BackendServer.Reply(200, Auth.ok(reasons));
        });
    }
}
