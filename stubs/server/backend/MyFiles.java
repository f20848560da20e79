package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's own estate files of the backend stand-in: the create form's facilities and
 * regions, image uploads, creating, reading, updating and deleting a file, the lists of my files
 * (my_estate) and saved files (is_bookmarked), file folders (customers of type PERSONAL_FOLDER or
 * BOOKMARK_FOLDER) with their files, and the customers that match a file. Files are kept on the
 * account that created them (Account.files); requests this area does not own (other estate lists,
 * plain customers) are answered null and so left to the next route of the path.
 */
public final class MyFiles {

    static final String[][] PROPERTIES = {{"1", "کمد دیواری"}, {"2", "شوفاژ"}, {"3", "کولر گازی"}};
    public static final String PERSONAL_FOLDER = "PERSONAL_FOLDER";
    public static final String BOOKMARK_FOLDER = "BOOKMARK_FOLDER";

    /** Ids for files, images and folders; files start high to stay clear of other areas' seeds. */
    private static long nextId = 5000;

    static void register(BackendServer server) {
        server.route("GET", "v1/user/properties", (path, request) -> {
            if (server.account(request) == null) {
                return unauthorized();
            }
            JsonArray data = new JsonArray();
            for (String[] property : PROPERTIES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(property[0]));
                item.addProperty("title", property[1]);
                data.add(item);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        // One image a request (multipart: type, image); its id goes into the file's images_id[].
        server.route("POST", "v1/user/estate/upload", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            if (request.body == null || !request.body.contains("name=\"image\"")) {
                return new BackendServer.Reply(422, BackendServer.message("تصویر ارسال نشده است"));
            }
            JsonObject image = new JsonObject();
            long id = nextId++;
            server.media.put("uploads/" + id + ".jpg", request.part("image"));
            image.addProperty("id", id);
            image.addProperty("src", server.baseUrl + "uploads/" + id + ".jpg");
            image.addProperty("type", "ESTATE");
            account.uploads.add(image);
            return new BackendServer.Reply(200, Auth.ok(image));
        });

        // The uploaded images (files' and profiles') at the paths handed out for them.
        server.route("GET", "((uploads|profile)/\\d+\\.jpg)", (path, request) -> server.media.containsKey(path.group(1))
                ? new BackendServer.Reply(200, new BackendServer.Media("image/jpeg", server.media.get(path.group(1)))) : null);

        server.route("DELETE", "v1/user/estate/upload/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            JsonObject image = find(account.uploads, Long.parseLong(path.group(1)));
            if (image == null) {
                return new BackendServer.Reply(404, BackendServer.message("تصویر یافت نشد"));
            }
            account.uploads.remove(image);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("POST", "v3/user/estate", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            if (!account.permissions.contains("user-estate")) {
                return forbidden();
            }
            BackendServer.Reply invalid = validate(request);
            if (invalid != null) {
                return invalid;
            }
            JsonObject file = new JsonObject();
            file.addProperty("id", nextId++);
            file.addProperty("created_at", BackendServer.now());
            // the co-worker form shares the file with other users (share_to_users)
            file.addProperty("type", "1".equals(request.field("share_to_users")) ? "SHARE_USER" : "PERSONAL");
            fill(file, request, account);
            account.files.add(0, file);
            JsonObject data = new JsonObject();
            data.addProperty("id", file.get("id").getAsLong());
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v3/user/estate/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            JsonObject file = find(account.files, Long.parseLong(path.group(1)));
            if (file == null) {
                return new BackendServer.Reply(404, BackendServer.message("فایل یافت نشد"));
            }
            BackendServer.Reply invalid = validate(request);
            if (invalid != null) {
                return invalid;
            }
            fill(file, request, account);
            file.addProperty("updated_at", BackendServer.now());
            JsonObject data = new JsonObject();
            data.addProperty("id", file.get("id").getAsLong());
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v3/user/estate/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            JsonObject file = anyFile(server, account, Long.parseLong(path.group(1)));
            return file == null ? null : new BackendServer.Reply(200, Auth.ok(file));
        });

        server.route("DELETE", "v1/user/estate/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            JsonObject file = find(account.files, Long.parseLong(path.group(1)));
            if (file == null) {
                return null;
            }
            account.files.remove(file);
            account.bookmarks.remove(file.get("id").getAsLong());
            JsonObject json = Auth.ok(null);
            json.addProperty("message", "فایل حذف شد");
            return new BackendServer.Reply(200, json);
        });

        // My files and saved files (the one bookmark set over created and agency files); the
        // other lists of the path belong to the files area.
        server.route("GET", "v3/user/estate", (path, request) -> {
            boolean mine = "1".equals(request.field("my_estate"));
            boolean saved = "1".equals(request.field("is_bookmarked"));
            if (!mine && !saved) {
                return null;
            }
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject file : mine ? account.files : saved(server, account)) {
                if (!saved || account.bookmarks.contains(file.get("id").getAsLong())) {
                    files.add(anyFile(server, account, file.get("id").getAsLong()));
                }
            }
            return pageOf(files, request);
        });

        // Folders are customers of a folder type; other customers belong to the customers area.
        server.route("GET", "v3/user/customer", (path, request) -> {
            String type = request.field("type");
            if (!PERSONAL_FOLDER.equals(type) && !BOOKMARK_FOLDER.equals(type)) {
                return null;
            }
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            // My files and Saved need no permission (home's my files button is always open).
            List<JsonObject> folders = new ArrayList<>();
            for (JsonObject folder : account.folders) {
                if (folder.get("type").getAsString().equals(type)) {
                    folder.addProperty("estate_count", filesOf(server, account, folder).size());
                    folders.add(folder);
                }
            }
            return pageOf(folders, request);
        });

        server.route("POST", "v3/user/customer", (path, request) -> {
            JsonObject body;
            try {
                body = JsonParser.parseString(request.body).getAsJsonObject();
            } catch (RuntimeException e) {
                return null;
            }
            String type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : null;
            if (!PERSONAL_FOLDER.equals(type) && !BOOKMARK_FOLDER.equals(type)) {
                return null;
            }
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            // A folder is a saved search: its deal and property types are required.
            if (text(body, "transaction_type") == null || text(body, "estate_type") == null) {
                JsonObject json = BackendServer.message("نوع معامله و نوع ملک الزامی است");
                JsonObject errors = new JsonObject();
                errors.addProperty("transaction_type", "الزامی");
                json.add("errors", errors);
                return new BackendServer.Reply(422, json);
            }
            JsonObject folder = body.deepCopy();
            // The form sends the flag as a boolean; a customer carries it as 0/1.
            if (body.has("is_show_teammate") && body.get("is_show_teammate").isJsonPrimitive()
                    && body.get("is_show_teammate").getAsJsonPrimitive().isBoolean()) {
                folder.addProperty("is_show_teammate", body.get("is_show_teammate").getAsBoolean() ? 1 : 0);
            }
            folder.addProperty("id", nextId++);
            folder.addProperty("user_id", account.id);
            folder.addProperty("created_at", BackendServer.now());
            // The form sends region ids; a customer shows its regions as objects.
            JsonArray regions = new JsonArray();
            if (body.has("regions") && body.get("regions").isJsonArray()) {
                for (JsonElement region : body.getAsJsonArray("regions")) {
                    regions.add(region(region.getAsInt()));
                }
            }
            folder.add("regions", regions);
            account.folders.add(0, folder);
            JsonObject data = new JsonObject();
            data.addProperty("id", folder.get("id").getAsLong());
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("DELETE", "v1/user/customer/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return null;
            }
            JsonObject folder = find(account.folders, Long.parseLong(path.group(1)));
            if (folder == null) {
                return null;
            }
            account.folders.remove(folder);
            JsonObject json = Auth.ok(null);
            json.addProperty("message", "پوشه حذف شد");
            return new BackendServer.Reply(200, json);
        });

        // The account's customers whose request the file meets.
        server.route("GET", "v1/user/estate/(\\d+)/customer", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return unauthorized();
            }
            if (!account.permissions.contains("user-costumers")) {
                return forbidden();
            }
            JsonObject file = anyFile(server, account, Long.parseLong(path.group(1)));
            if (file == null) {
                return new BackendServer.Reply(404, BackendServer.message("فایل یافت نشد"));
            }
            List<JsonObject> customers = new ArrayList<>();
            for (JsonObject customer : Customers.of(account)) {
                if (matches(customer, file)) {
                    // How many files meet the customer's request; none is new since it looked.
                    customer.addProperty("estate_count", Customers.estates(server, account, customer, null).size());
                    customer.addProperty("new_estate_count", 0);
                    customers.add(customer);
                }
            }
            return pageOf(customers, request);
        });

        // A folder's files: the account's files (a personal folder) or its saved files (a
        // bookmark folder) that meet the folder's criteria.
        server.route("GET", "v3/user/customer/(\\d+)/estate", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return null;
            }
            JsonObject folder = find(account.folders, Long.parseLong(path.group(1)));
            return folder == null ? null : pageOf(filesOf(server, account, folder), request);
        });
    }

    /** A file of the account's, as the create form would send it (for a test's own setup). */
    public static JsonObject file(BackendServer.Account account, String owner, String transactionType,
                                  String estateType, int regionId, long amount) {
        JsonObject file = new JsonObject();
        file.addProperty("id", nextId++);
        file.addProperty("created_at", BackendServer.now());
        file.addProperty("type", "PERSONAL");
        file.addProperty("owner_name", owner);
        file.addProperty("owner_phone", "09350000000");
        file.addProperty("transaction_type", transactionType);
        file.addProperty("estate_type", estateType);
        file.addProperty("amount", amount);
        file.add("region", region(regionId));
        file.add("image", new JsonArray());
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        file.add("user", user);
        file.addProperty("user_id", account.id);
        account.files.add(0, file);
        return file;
    }

    /** A folder of the account's with two criteria (for a test's own setup). */
    public static JsonObject folder(BackendServer.Account account, String type, String name, String transactionType,
                                    String estateType) {
        JsonObject folder = new JsonObject();
        folder.addProperty("id", nextId++);
        folder.addProperty("type", type);
        folder.addProperty("owner_name", name);
        folder.addProperty("transaction_type", transactionType);
        folder.addProperty("estate_type", estateType);
        folder.addProperty("user_id", account.id);
        folder.addProperty("created_at", BackendServer.now());
        folder.add("regions", new JsonArray());
        account.folders.add(0, folder);
        return folder;
    }

    /** A customer (buyer or tenant request) of the account's (for a test's own setup). */
    public static JsonObject customer(BackendServer.Account account, String name, String phone,
                                      String transactionType, String estateType, Long maxAmount) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", nextId++);
        customer.addProperty("type", "CUSTOMER");
        customer.addProperty("owner_name", name);
        customer.addProperty("owner_phone", phone);
        customer.addProperty("transaction_type", transactionType);
        customer.addProperty("estate_type", estateType);
        customer.addProperty("max_amount", maxAmount);
        customer.addProperty("is_show_teammate", 0);
        customer.addProperty("user_id", account.id);
        JsonObject user = new JsonObject();
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        customer.add("user", user);
        customer.addProperty("created_at", BackendServer.now());
        customer.add("regions", new JsonArray());
        Customers.of(account).add(0, customer);
        return customer;
    }

    /** The files of every account, newest first per account. */
    static List<JsonObject> allFiles(BackendServer server) {
        List<JsonObject> files = new ArrayList<>();
        for (BackendServer.Account account : server.accounts.values()) {
            files.addAll(account.files);
        }
        return files;
    }

    /**
     * A file by id as the viewer sees it (is_bookmarked from its bookmarks): one an account created
     * or one of the stand-in's estates (Files), or null.
     */
    static JsonObject anyFile(BackendServer server, BackendServer.Account viewer, long id) {
        JsonObject file = find(allFiles(server), id);
        if (file == null) {
            Files.Estate estate = Files.find(server, id);
            return estate == null ? null : estate.json(viewer);
        }
        file = file.deepCopy();
        file.addProperty("is_bookmarked", viewer.bookmarks.contains(id) ? 1 : 0);
        return file;
    }

    /** The account's one bookmark set over created and agency files, the last saved first. */
    static List<JsonObject> saved(BackendServer server, BackendServer.Account account) {
        List<JsonObject> files = new ArrayList<>();
        for (long id : account.bookmarks) {
            JsonObject file = anyFile(server, account, id);
            if (file != null) {
                files.add(0, file);
            }
        }
        return files;
    }

    static List<JsonObject> filesOf(BackendServer server, BackendServer.Account account, JsonObject folder) {
        List<JsonObject> files = new ArrayList<>();
        boolean personal = folder.get("type").getAsString().equals(PERSONAL_FOLDER);
        for (JsonObject file : personal ? account.files : saved(server, account)) {
            if (matches(folder, file)) {
                files.add(file);
            }
        }
        return files;
    }

    /** Whether a file meets a customer's (or folder's) criteria; unset criteria match all. */
    static boolean matches(JsonObject criteria, JsonObject file) {
        for (String key : new String[]{"transaction_type", "estate_type", "direction", "document"}) {
            String wanted = text(criteria, key);
            if (wanted != null && !wanted.equals(text(file, key))) {
                return false;
            }
        }
        for (String key : new String[]{"area", "amount", "rent_amount", "age", "floor", "unit_number_of_floor"}) {
            long value = file.has(key) && !file.get(key).isJsonNull() ? file.get(key).getAsLong() : 0;
            String min = text(criteria, "min_" + key);
            String max = text(criteria, "max_" + key);
            if (min != null && value < Long.parseLong(min) || max != null && value > Long.parseLong(max)) {
                return false;
            }
        }
        if (criteria.has("regions") && criteria.getAsJsonArray("regions").size() > 0 && file.has("region")) {
            boolean found = false;
            for (JsonElement region : criteria.getAsJsonArray("regions")) {
                found |= region.getAsJsonObject().get("id").getAsLong() == file.getAsJsonObject("region").get("id").getAsLong();
            }
            return found;
        }
        return true;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && !json.get(key).getAsString().isEmpty()
                ? json.get(key).getAsString() : null;
    }

    /** The create/update form's checks: owner name, a valid mobile, deal and property type. */
    private static BackendServer.Reply validate(BackendServer.Request request) {
        JsonObject errors = new JsonObject();
        String owner = request.field("owner_name");
        if (owner == null || owner.trim().length() < 3) {
            errors.addProperty("owner_name", "نام مالک باید حداقل شامل 3 کاراکتر باشد.");
        }
        String phone = request.field("owner_phone");
        if (phone != null && !phone.matches("09\\d{9}")) {
            errors.addProperty("owner_phone", "شماره موبایل معتبر نیست");
        }
        if (request.field("transaction_type") == null) {
            errors.addProperty("transaction_type", "نوع معامله الزامی است");
        }
        if (request.field("estate_type") == null) {
            errors.addProperty("estate_type", "نوع ملک الزامی است");
        }
        if (request.field("region_id") == null) {
            errors.addProperty("region_id", "محله الزامی است");
        }
        if (errors.size() == 0) {
            return null;
        }
        JsonObject json = BackendServer.message("اطلاعات وارد شده معتبر نیست");
        json.add("errors", errors);
        return new BackendServer.Reply(422, json);
    }

    /** Copies the form's fields onto a file as the lists show it. */
    private static void fill(JsonObject file, BackendServer.Request request, BackendServer.Account account) {
        for (String key : new String[]{"owner_name", "owner_phone", "address", "transaction_type", "estate_type",
                "direction", "document", "description"}) {
            file.addProperty(key, request.field(key));
        }
        for (String key : new String[]{"area", "amount", "rent_amount", "age", "count_sleep_room", "floor",
                "unit_number_of_floor", "unit_number", "has_elevator", "has_parking", "has_warehouse",
                "has_terrace", "is_vip", "is_show_teammate", "share_to_users"}) {
            String value = request.field(key);
            file.addProperty(key, value == null || value.isEmpty() ? null : Long.valueOf(value));
        }
        file.add("region", region(Integer.parseInt(request.field("region_id"))));
        JsonArray images = new JsonArray();
        for (String id : request.fields("images_id[]")) {
            JsonObject image = find(account.uploads, Long.parseLong(id));
            if (image != null) {
                images.add(image);
            }
        }
        file.add("image", images);
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        user.addProperty("profile_image", (String) null);
        file.add("user", user);
        file.addProperty("user_id", account.id);
    }

    static JsonObject region(int id) {
        JsonObject region = new JsonObject();
        region.addProperty("id", id);
        for (String[] known : Auth.REGIONS) {
            if (Integer.parseInt(known[1]) == id) {
                region.addProperty("name", known[2]);
            }
        }
        return region;
    }

    static JsonObject find(List<JsonObject> items, long id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    /** A page of items by the request's page and limit (10 when the app sends none). */
    private static BackendServer.Reply pageOf(List<JsonObject> items, BackendServer.Request request) {
        String page = request.field("page");
        String limit = request.field("limit");
        JsonArray data = new JsonArray();
        for (JsonObject item : BackendServer.page(items, page == null ? 1 : Integer.parseInt(page),
                limit == null ? 10 : Integer.parseInt(limit))) {
            data.add(item);
        }
        return new BackendServer.Reply(200, Auth.ok(data));
    }

    private static BackendServer.Reply unauthorized() {
        return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
    }

    private static BackendServer.Reply forbidden() {
        return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
    }
}
