package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The construction market of the backend stand-in: builders (with their number, given out against
 * the account's request quota), estates offered to builders, builders' requests and building
 * projects, each behind its own permission (user-builders, user-builder-estates,
 * user-builder-requests, user-builder-projects; 403 without it). Regions are the stand-in's
 * regions (Auth.REGIONS).
 */
final class Builders {

    static final String SUPPORT_MESSAGE = "برای استفاده از بخش سازندگان با پشتیبانی تماس بگیرید";

    /** id, first name, last name, region id, project count, phone. */
    static final String[][] BUILDERS = {
            {"1", "رضا", "احمدی", "1", "4", "09120000001"},
            {"2", "مریم", "حسینی", "2", "2", "09120000002"},
            {"3", "علی", "رضایی", "1", "0", "09120000003"},
            {"4", "حسن", "کریمی", "4", "1", "09120000004"}};

    static final int PAGE_SIZE = 15;

    static void register(BackendServer server) {
        registerProjects(server);
        registerEstatesAndRequests(server);
        server.route("GET", "v1/user/builder", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builders");
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            String search = request.field("search");
            List<Integer> regionIds = ints(request.query.get("region_ids[]"));
            List<JsonObject> found = new ArrayList<>();
            for (String[] builder : BUILDERS) {
                String name = builder[1] + " " + builder[2];
                if ((search == null || search.isEmpty() || name.contains(search))
                        && (regionIds.isEmpty() || regionIds.contains(Integer.parseInt(builder[3])))) {
                    found.add(builder(builder));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject builder : BackendServer.page(found, number(request.field("page"), 1), PAGE_SIZE)) {
                data.add(builder);
            }
            JsonObject json = Auth.ok(data);
            json.add("meta", meta(number(request.field("page"), 1), found.size()));
            // The number requests the account has left.
            json.addProperty("limit", account.builderPhoneRequests);
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/builder/phone/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builders");
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            String[] builder = null;
            for (String[] item : BUILDERS) {
                if (item[0].equals(path.group(1))) {
                    builder = item;
                }
            }
            if (builder == null) {
                return new BackendServer.Reply(400, BackendServer.message("سازنده یافت نشد"));
            }
            return contactReply(account, contact(builder[1], builder[2], builder[5]));
        });
    }

    /** id, name, region id, address, step, latitude, longitude, builder id, floors, units, roofs, parking. */
    static final String[][] PROJECTS = {
            {"1", "برج نگین", "1", "خیابان ولیعصر، کوچه ۱۲", "SKELETON", "35.7448", "51.3753", "1", "12", "48", "12", "RAMP"},
            {"2", "مجتمع یاس", "2", "بلوار فرحزادی", "BUILT", "35.7601", "51.3890", "1", "6", "18", "6", "PILOT"},
            {"3", "ساختمان آفتاب", "3", "شهرک غرب، خیابان ایران زمین", "EXCAVATION", "35.7580", "51.3700", "2", "8", "16", "8", "PILOT"},
            {"4", "پروژه گوهر", "4", "عظیمیه، میدان مهران", "READY", "35.8350", "50.9600", "4", "5", "10", "5", "PILOT"}};

    static String[] builderOf(String[] project) {
        for (String[] builder : BUILDERS) {
            if (builder[0].equals(project[7])) {
                return builder;
            }
        }
        return null;
    }

    static int cityOf(int regionId) {
        for (String[] region : Auth.REGIONS) {
            if (Integer.parseInt(region[1]) == regionId) {
                return Integer.parseInt(region[0]);
            }
        }
        return 0;
    }

    static JsonObject project(String[] project) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(project[0]));
        item.addProperty("name", project[1]);
        item.add("region", region(Integer.parseInt(project[2])));
        item.addProperty("address", project[3]);
        item.addProperty("step", project[4]);
        item.addProperty("latitude", project[5]);
        item.addProperty("longitude", project[6]);
        item.addProperty("number_of_floors", Integer.parseInt(project[8]));
        item.addProperty("number_of_units", Integer.parseInt(project[9]));
        item.addProperty("number_of_roofs", Integer.parseInt(project[10]));
        item.addProperty("parking", project[11]);
        item.addProperty("build_age", 0);
        item.addProperty("infrastructure", 120 * Integer.parseInt(project[8]));
        item.addProperty("unit_area_types", 2);
        item.addProperty("renewal_code", "R-" + project[0]);
        item.addProperty("description", "پروژه " + project[1] + " در " + project[3]);
        item.addProperty("created_at", "2024-10-01 09:00:00");
        item.addProperty("modified_at", "2024-12-01 09:00:00");
        String[] builder = builderOf(project);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", Integer.parseInt(builder[0]));
        owner.addProperty("first_name", builder[1]);
        owner.addProperty("last_name", builder[2]);
        owner.addProperty("phone", builder[5]);
        item.add("builder", owner);
        JsonArray phones = new JsonArray();
        JsonObject phone = new JsonObject();
        phone.addProperty("phone", builder[5]);
        phone.addProperty("full_name", builder[1] + " " + builder[2]);
        phones.add(phone);
        item.add("phones", phones);
        return item;
    }

    /** A project as a map marker (app.model.Building). */
    static JsonObject building(String[] project) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(project[0]));
        item.addProperty("latitude", project[5]);
        item.addProperty("longitude", project[6]);
        item.addProperty("step", project[4]);
        item.addProperty("type", "PROJECT");
        return item;
    }

    static void registerProjects(BackendServer server) {
        server.route("GET", "v1/user/builder-project", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-projects");
            if (denied != null) {
                return denied;
            }
            String search = request.field("search");
            String step = request.field("step");
            List<Integer> regionIds = ints(request.query.get("region_ids[]"));
            List<JsonObject> found = new ArrayList<>();
            for (String[] project : PROJECTS) {
                if ((search == null || search.isEmpty() || project[1].contains(search))
                        && (step == null || step.isEmpty() || step.equals(project[4]))
                        && (regionIds.isEmpty() || regionIds.contains(Integer.parseInt(project[2])))) {
                    found.add(project(project));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject project : BackendServer.page(found, number(request.field("page"), 1), PAGE_SIZE)) {
                data.add(project);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v1/user/builder-project/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-projects");
            if (denied != null) {
                return denied;
            }
            for (String[] project : PROJECTS) {
                if (project[0].equals(path.group(1))) {
                    JsonObject item = project(project);
                    String[] builder = builderOf(project);
                    JsonObject owner = new JsonObject();
                    owner.addProperty("name", builder[1] + " " + builder[2]);
                    owner.addProperty("phone", builder[5]);
                    item.add("owner", owner);
                    return new BackendServer.Reply(200, Auth.ok(item));
                }
            }
            return new BackendServer.Reply(404, BackendServer.message("پروژه یافت نشد"));
        });

        // The map's markers: the projects of a city.
        server.route("GET", "v1/user/builder-project-first-page", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-projects");
            if (denied != null) {
                return denied;
            }
            int city = number(request.field("city_id"), 0);
            JsonArray data = new JsonArray();
            for (String[] project : PROJECTS) {
                if (cityOf(Integer.parseInt(project[2])) == city) {
                    data.add(building(project));
                }
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        // The advanced search's markers: projects by name, builder's name, step and regions.
        server.route("GET", "v2/user/builder-project-first-page", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-projects");
            if (denied != null) {
                return denied;
            }
            String name = request.field("name");
            String fullName = request.field("full_name");
            String step = request.field("step");
            List<Integer> regionIds = ints(request.query.get("region_ids[]"));
            JsonArray data = new JsonArray();
            for (String[] project : PROJECTS) {
                String[] builder = builderOf(project);
                if ((name == null || name.isEmpty() || project[1].contains(name))
                        && (fullName == null || fullName.isEmpty() || (builder[1] + " " + builder[2]).contains(fullName))
                        && (step == null || step.isEmpty() || step.equals(project[4]))
                        && (regionIds.isEmpty() || regionIds.contains(Integer.parseInt(project[2])))) {
                    data.add(building(project));
                }
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });
    }

    /** id, estate type, region id, area, age, amount, owner, owner phone, address. */
    static final String[][] ESTATES = {
            {"1", "EARTH", "1", "300", "0", "30000000000", "محمد نوری", "09121110001", "خیابان شریعتی"},
            {"2", "OLD", "2", "250", "35", "25000000000", "زهرا صالحی", "09121110002", "خیابان پاسداران"},
            {"3", "EARTH", "4", "500", "0", "12000000000", "کاظم مرادی", "09121110003", "عظیمیه، بلوار اصلی"}};

    /** id, type (BUY / PARTNERSHIP), name, region id, area, amount, phone. */
    static final String[][] REQUESTS = {
            {"1", "BUY", "امیر فرهادی", "1", "120", "9000000000", "09122220001"},
            {"2", "PARTNERSHIP", "نرگس امینی", "2", "400", "0", "09122220002"},
            {"3", "BUY", "بهرام شاکری", "3", "90", "6000000000", "09122220003"}};

    static void registerEstatesAndRequests(BackendServer server) {
        server.route("GET", "v1/user/builder-estate", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-estates");
            if (denied != null) {
                return denied;
            }
            List<Integer> regionIds = ints(request.query.get("region_id[]"));
            String type = request.field("estate_type");
            Long minAmount = longOrNull(request.field("min_amount"));
            Long maxAmount = longOrNull(request.field("max_amount"));
            Long minArea = longOrNull(request.field("min_area"));
            Long maxArea = longOrNull(request.field("max_area"));
            List<JsonObject> found = new ArrayList<>();
            for (String[] estate : ESTATES) {
                long amount = Long.parseLong(estate[5]);
                long area = Long.parseLong(estate[3]);
                if ((regionIds.isEmpty() || regionIds.contains(Integer.parseInt(estate[2])))
                        && (type == null || type.equals(estate[1]))
                        && (minAmount == null || amount >= minAmount) && (maxAmount == null || amount <= maxAmount)
                        && (minArea == null || area >= minArea) && (maxArea == null || area <= maxArea)) {
                    found.add(estate(estate));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject estate : BackendServer.page(found, number(request.field("page"), 1), PAGE_SIZE)) {
                data.add(estate);
            }
            JsonObject json = Auth.ok(data);
            // The number requests the account has left.
            json.addProperty("total_count", server.account(request).builderPhoneRequests);
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/builder-estate/phone/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-estates");
            if (denied != null) {
                return denied;
            }
            for (String[] estate : ESTATES) {
                if (estate[0].equals(path.group(1))) {
                    String[] name = estate[6].split(" ", 2);
                    return contactReply(server.account(request), contact(name[0], name[1], estate[7]));
                }
            }
            return new BackendServer.Reply(400, BackendServer.message("فایل یافت نشد"));
        });

        server.route("GET", "v1/user/builder-request", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-requests");
            if (denied != null) {
                return denied;
            }
            String type = request.field("type");
            Long minArea = longOrNull(request.field("min_area"));
            Long maxArea = longOrNull(request.field("max_area"));
            // the sheet's price bounds, "min-max" with either side empty
            String priceFilters = request.field("priceFilters");
            String[] prices = (priceFilters == null ? "-" : priceFilters).split("-", -1);
            Long minPrice = longOrNull(prices[0]);
            Long maxPrice = longOrNull(prices[1]);
            List<JsonObject> found = new ArrayList<>();
            for (String[] offer : REQUESTS) {
                long area = Long.parseLong(offer[4]);
                long price = Long.parseLong(offer[5]);
                if ((type == null || type.isEmpty() || type.equals(offer[1]))
                        && (minArea == null || area >= minArea) && (maxArea == null || area <= maxArea)
                        && (minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice)) {
                    found.add(offer(offer));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject offer : BackendServer.page(found, number(request.field("page"), 1), PAGE_SIZE)) {
                data.add(offer);
            }
            JsonObject json = Auth.ok(data);
            // The number requests the account has left.
            json.addProperty("limit", server.account(request).builderPhoneRequests);
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/builder-request/phone/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request, "user-builder-requests");
            if (denied != null) {
                return denied;
            }
            for (String[] offer : REQUESTS) {
                if (offer[0].equals(path.group(1))) {
                    String[] name = offer[2].split(" ", 2);
                    return contactReply(server.account(request), contact(name[0], name[1], offer[6]));
                }
            }
            return new BackendServer.Reply(400, BackendServer.message("درخواست یافت نشد"));
        });
    }

    /** Gives a number out against the account's quota; 400 once it is spent. */
    static BackendServer.Reply contactReply(BackendServer.Account account, JsonObject contact) {
        if (account.builderPhoneRequests <= 0) {
            return new BackendServer.Reply(400, BackendServer.message("سهمیه درخواست شماره شما تمام شده است"));
        }
        account.builderPhoneRequests--;
        return new BackendServer.Reply(200, Auth.ok(contact));
    }

    /** An estate as the file lists read it (model.File). */
    static JsonObject estate(String[] estate) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(estate[0]));
        item.addProperty("estate_type", estate[1]);
        item.addProperty("transaction_type", "SALE");
        item.add("region", region(Integer.parseInt(estate[2])));
        item.addProperty("area", Integer.parseInt(estate[3]));
        item.addProperty("age", Integer.parseInt(estate[4]));
        item.addProperty("amount", Long.parseLong(estate[5]));
        item.addProperty("rent_amount", 0);
        item.addProperty("owner_name", estate[6]);
        item.addProperty("address", estate[8]);
        item.addProperty("description", "مناسب ساخت و ساز، " + estate[8]);
        item.addProperty("created_at", "2024-11-20 10:00:00");
        item.addProperty("updated_at", "2024-11-20 10:00:00");
        item.add("image", new JsonArray());
        return item;
    }

    /** A builder request (model2.Offer; its created_at is a Calendar, as Gson writes one). */
    static JsonObject offer(String[] offer) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(offer[0]));
        item.addProperty("type", offer[1]);
        item.addProperty("name", offer[2]);
        JsonArray regions = new JsonArray();
        regions.add(region(Integer.parseInt(offer[3])));
        item.add("regions", regions);
        item.addProperty("area", Integer.parseInt(offer[4]));
        item.addProperty("amount", Long.parseLong(offer[5]));
        item.addProperty("description", "درخواست " + offer[2]);
        JsonObject created = new JsonObject();
        created.addProperty("year", 2024);
        created.addProperty("month", 10);
        created.addProperty("dayOfMonth", 20);
        created.addProperty("hourOfDay", 10);
        created.addProperty("minute", 0);
        created.addProperty("second", 0);
        item.add("created_at", created);
        item.addProperty("limit", 2);
        return item;
    }

    static Long longOrNull(String value) {
        return value == null || value.isEmpty() ? null : Long.parseLong(value);
    }

    static BackendServer.Reply unauthorized() {
        return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
    }

    /** 401 for an unknown token, 403 without the permission, else null. */
    static BackendServer.Reply denied(BackendServer server, BackendServer.Request request, String permission) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return unauthorized();
        }
        if (!account.permissions.contains(permission)) {
            return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
        }
        return null;
    }

    static JsonObject builder(String[] builder) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(builder[0]));
        item.addProperty("first_name", builder[1]);
        item.addProperty("last_name", builder[2]);
        item.addProperty("project_count", Integer.parseInt(builder[4]));
        item.add("region", region(Integer.parseInt(builder[3])));
        return item;
    }

    static JsonObject contact(String first, String last, String phone) {
        JsonObject contact = new JsonObject();
        contact.addProperty("first_name", first);
        contact.addProperty("last_name", last);
        contact.addProperty("phone", phone);
        return contact;
    }

    static JsonObject region(int id) {
        for (String[] region : Auth.REGIONS) {
            if (Integer.parseInt(region[1]) == id) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", region[2]);
                return item;
            }
        }
        return null;
    }

    static JsonArray regions(int cityId) {
        JsonArray regions = new JsonArray();
        for (String[] region : Auth.REGIONS) {
            if (Integer.parseInt(region[0]) == cityId) {
                regions.add(region(Integer.parseInt(region[1])));
            }
        }
        return regions;
    }

    static JsonObject meta(int page, int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("per_page", PAGE_SIZE);
        meta.addProperty("total", total);
        meta.addProperty("last_page", Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE));
        return meta;
    }

    static List<Integer> ints(List<String> values) {
        List<Integer> ints = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                ints.add(Integer.parseInt(value));
            }
        }
        return ints;
    }

    static int number(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }
}
