/*
 * Stand-in for the app's REST backend, and for the geocoding service and privacy page beside it:
 * a small HTTP server on 127.0.0.1 that keeps users, tokens, families, memberships, notifications,
 * products, orders, recommendations, complaints and contact messages in memory, seeded with
 * countries, cities, categories, units and about entries. Paths are the app's Urls under /api/;
 * errors are DRF-style bodies, and a missing or unknown token answers 401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    private static final Gson gson = new Gson();
    private static final DateTimeFormatter MODIFIED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final SecureRandom random = new SecureRandom();

    private final HttpServer server;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private int nextId = 1;

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<Integer, JsonObject> families = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> memberships = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> notifications = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> recommendations = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    private final JsonArray countries = rows("Egypt", "Saudi Arabia");
    private final JsonArray cities = rows("Cairo", "Alexandria", "Riyadh");
    private final JsonArray categories = rows("Vegetables", "Fruits", "Dairy", "Bakery");
    private final JsonArray units = rows("kg", "piece", "liter");
    /** Places the geocoding stand-in knows: place id, address, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"place-tahrir", "Tahrir Square, Cairo, Egypt", 30.0444, 31.2357},
            {"place-corniche", "Corniche, Alexandria, Egypt", 31.2001, 29.9187},
            {"place-olaya", "Olaya, Riyadh, Saudi Arabia", 24.6905, 46.6853},
    };

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in listening on " + backend.baseUrl);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        routes();
    }

    // ----------------------------------------------------------------------------------- routes

    private void routes() {
        route("POST", "auth/token/login/", false, this::login);
        route("POST", "auth/token/logout/", true, r -> {
            tokens.remove(r.token);
            return new Answer(204, null);
        });
        route("POST", "auth/users/create/", false, this::register);
        route("GET", "auth/users/me/", true, r -> ok(user(r.user)));
        route("PATCH", "users/(\\d+)/", true, this::editMe);
        route("POST", "auth/password/reset/", false, this::forgotPassword);
        route("POST", "auth/password/reset/confirm/", false, this::resetPassword);

        route("GET", "core/countries/", false, r -> ok(countries));
        route("GET", "core/cities/", false, r -> ok(cities));
        route("GET", "core/about/", false, r -> ok(about("ar".equals(r.query("lang")))));
        route("POST", "core/complaint/", true, r -> created(store(complaints, r, "email", "message")));
        route("POST", "core/contact/", false, r -> created(store(contacts, r, "name", "email", "message")));
        route("GET", "core/units/", true, r -> ok(units));

        route("GET", "notifications/", true, r -> {
            JsonArray results = new JsonArray();
            for (JsonObject n : notifications.values())
                if (n.get("user").getAsInt() == r.user) results.add(without(n, "user", "id"));
            return ok(object("results", results));
        });
        route("GET", "users/", true, this::searchUsers);

        route("GET", "order/categories/", true, this::categories);
        route("GET", "order/product/", true, r -> ok(familyRows(products.values(), r, p -> !p.has("deleted")
                && p.get("category").getAsString().equals(r.query("category")))));
        route("POST", "order/product/", true, this::postProduct);
        route("DELETE", "order/product/(\\d+)/", true, r -> {
            JsonObject product = owned(products, r);
            if (product == null) return notFound();
            product.addProperty("deleted", true);
            orders.values().removeIf(o -> o.get("product").getAsInt() == product.get("id").getAsInt() && !o.get("is_done").getAsBoolean());
            return new Answer(204, null);
        });
        route("POST", "order/order/", true, this::postOrder);
        route("GET", "order/fullorders/", true, this::cart);
        route("PATCH", "order/Done/(\\d+)/", true, this::patchOrder);
        route("DELETE", "order/delete/(\\d+)/", true, r -> {
            JsonObject order = owned(orders, r);
            if (order == null) return notFound();
            orders.remove(order.get("id").getAsInt());
            return new Answer(204, null);
        });
        route("GET", "order/orderReport/", true, r -> report(r, "family_product__name", null));
        route("GET", "order/orderReport/all-categories/", true, r -> report(r, "family_product__category__name", null));
        route("GET", "order/orderReport/category/", true, r -> report(r, "family_product__name", r.query("category")));
        route("POST", "order/recommendation/", true, this::postRecommendation);
        route("GET", "order/recommendation/", true, r -> ok(familyRows(recommendations, r,
                rec -> rec.get("category").getAsString().equals(r.query("category")))));

        route("GET", "family/", true, r -> {
            JsonArray results = new JsonArray();
            JsonObject family = familyOf(r.user);
            if (family != null) results.add(family(family));
            return ok(object("results", results));
        });
        route("POST", "family/", true, this::createFamily);
        route("PATCH", "family/(\\d+)/", true, this::editFamily);
        route("POST", "family/all/", true, r -> {
            JsonObject family = familyByCode(r.body("code"));
            return family == null ? error(404, "detail", "No family has this code.") : ok(family(family));
        });
        route("POST", "family/membership/request/", true, this::requestJoin);
        route("POST", "family/membership/request/approve/", true, this::approve);
        route("POST", "family/membership/addmember/", true, this::addMember);
        route("POST", "family/membership/remove/", true, this::removeMember);
        route("DELETE", "family/membership/remove/", true, this::leaveFamily);
    }

    private Answer login(Request r) {
        Integer id = userByPhone(r.body("phone_number"));
        if (id == null || !Objects.equals(passwords.get(id), r.body("password")))
            return error(400, "non_field_errors", "Unable to log in with provided credentials.");
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, id);
        return ok(object("auth_token", token));
    }

    private Answer register(Request r) {
        String phone = phone(r.body("phone_number"));
        String password = r.body("password");
        if (phone == null || r.body("first_name") == null || password == null)
            return error(400, phone == null ? "phone_number" : password == null ? "password" : "first_name", "This field is required.");
        if (userByPhone(phone) != null) return error(400, "phone_number", "A user with this phone number already exists.");
        if (password.length() < 8) return error(400, "password", "This password is too short.");
        JsonObject user = new JsonObject();
        int id = nextId++;
        user.addProperty("id", id);
        user.addProperty("first_name", r.body("first_name"));
        user.addProperty("last_name", "");
        user.addProperty("username", phone);
        user.addProperty("email", r.body("email"));
        user.addProperty("phone_number", phone);
        users.put(id, user);
        passwords.put(id, password);
        if (r.body("avatar") != null) storeAvatar(user, r.body("avatar"));
        return created(user(id));
    }

    private Answer editMe(Request r) {
        if (Integer.parseInt(r.path(1)) != r.user) return error(403, "detail", "You can only edit your own profile.");
        JsonObject user = users.get(r.user);
        for (String field : new String[]{"first_name", "email"})
            if (r.body(field) != null) user.addProperty(field, r.body(field));
        for (String field : new String[]{"country", "city"})
            if (r.body(field) != null) user.addProperty(field, Integer.parseInt(r.body(field)));
        if (r.body("avatar") != null) storeAvatar(user, r.body("avatar"));
        return ok(user(r.user));
    }

    private Answer forgotPassword(Request r) {
        String phone = phone(r.body("phone_number"));
        if (userByPhone(phone) == null) return error(400, "phone_number", "No user has this phone number.");
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        resetCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": your password reset code is " + code);
        return new Answer(204, null);
    }

    private Answer resetPassword(Request r) {
        String phone = phone(r.body("phone_number"));
        Integer id = userByPhone(phone);
        if (id == null || !Objects.equals(resetCodes.get(phone), r.body("code")))
            return error(400, "code", "Invalid code.");
        String password = r.body("new_password");
        if (password == null || !password.equals(r.body("re_new_password")))
            return error(400, "re_new_password", "The two password fields didn't match.");
        resetCodes.remove(phone);
        passwords.put(id, password);
        return new Answer(204, null);
    }

    private Answer searchUsers(Request r) {
        String search = r.query("search") == null ? "" : r.query("search").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonObject user : users.values()) {
            int id = user.get("id").getAsInt();
            String text = (string(user, "first_name") + " " + string(user, "phone_number") + " " + string(user, "email")).toLowerCase();
            if (id != r.user && text.contains(search)) found.add(user(id));
        }
        return ok(found);
    }

    private Answer categories(Request r) {
        JsonObject family = familyOf(r.user);
        JsonArray answer = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            int id = category.get("id").getAsInt();
            int open = 0, recommended = 0;
            for (JsonObject order : orders.values())
                if (family != null && order.get("family").equals(family.get("id")) && !order.get("is_done").getAsBoolean()
                        && products.get(order.get("product").getAsInt()).get("category").getAsInt() == id) open++;
            for (JsonObject rec : recommendations)
                if (family != null && rec.get("family").equals(family.get("id")) && rec.get("category").getAsInt() == id) recommended++;
            category.add("icon", null);
            category.addProperty("orders_count", open);
            category.addProperty("recommendations_count", recommended);
            answer.add(category);
        }
        return ok(answer);
    }

    private Answer postProduct(Request r) {
        JsonObject family = familyOf(r.user);
        if (family == null) return noFamily();
        if (r.body("name") == null || r.body("unit") == null || r.body("category") == null)
            return error(400, "detail", "Name, unit and category are required.");
        JsonObject product = new JsonObject();
        product.addProperty("id", nextId++);
        product.addProperty("name", r.body("name"));
        int unit = Integer.parseInt(r.body("unit"));
        product.addProperty("unit", unit);
        product.addProperty("unit_name", units.get(unit - 1).getAsJsonObject().get("name").getAsString());
        product.addProperty("price", r.body("price") == null ? 0.0 : Double.parseDouble(r.body("price")));
        product.addProperty("category", Integer.parseInt(r.body("category")));
        product.add("family", family.get("id"));
        products.put(product.get("id").getAsInt(), product);
        return created(without(product, "family"));
    }

    private Answer postOrder(Request r) {
        JsonObject family = familyOf(r.user);
        if (family == null) return noFamily();
        JsonObject product = r.body("family_product") == null ? null : products.get(Integer.parseInt(r.body("family_product")));
        if (product == null || !product.get("family").equals(family.get("id")) || product.has("deleted"))
            return error(400, "family_product", "Invalid product.");
        int member = Integer.parseInt(r.body("family_member"));
        if (!members(family).contains(member)) return error(400, "family_member", "Not a member of this family.");
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId++);
        order.add("family", family.get("id"));
        order.add("product", product.get("id"));
        order.addProperty("family_member", member);
        order.addProperty("order_count", Double.parseDouble(r.body("order_count")));
        order.addProperty("price", 0.0);
        order.addProperty("is_done", false);
        order.addProperty("modified", LocalDateTime.now().format(MODIFIED));
        orders.put(order.get("id").getAsInt(), order);
        return new Answer(201, null);
    }

    private Answer cart(Request r) {
        JsonArray answer = new JsonArray();
        for (JsonObject order : familyRows(orders.values(), r, o -> o.get("is_done").getAsString().equals(r.query("is_done"))
                && products.get(o.get("product").getAsInt()).get("category").getAsString().equals(r.query("category")))) {
            JsonObject row = without(order, "family", "product", "done");
            row.add("family_product", without(products.get(order.get("product").getAsInt()), "family", "deleted"));
            JsonObject member = users.get(order.get("family_member").getAsInt());
            row.add("family_member_name", member.get("first_name"));
            row.add("family_member_avatar", member.get("avatar"));
            answer.add(row);
        }
        return ok(answer);
    }

    private Answer patchOrder(Request r) {
        JsonObject order = owned(orders, r);
        if (order == null) return notFound();
        if (r.body("order_count") != null) order.addProperty("order_count", Double.parseDouble(r.body("order_count")));
        if (r.body("price") != null) order.addProperty("price", Double.parseDouble(r.body("price")));
        if (r.body("is_done") != null) {
            order.addProperty("is_done", Boolean.parseBoolean(r.body("is_done")));
            if (order.get("is_done").getAsBoolean()) order.addProperty("done", LocalDate.now().toString());
        }
        order.addProperty("modified", LocalDateTime.now().format(MODIFIED));
        JsonObject answer = new JsonObject();
        answer.add("order_count", order.get("order_count"));
        answer.add("price", order.get("price"));
        answer.add("is_done", order.get("is_done"));
        answer.add("family_member", order.get("family_member"));
        answer.add("family_product", order.get("product"));
        return ok(answer);
    }

    /**
     * The family's orders done between the dates "from" and "to" (inclusive), summed per product
     * or per category: units, prices (count times price) and the number of orders. The rows go
     * as JSON text under "totals".
     */
    private Answer report(Request r, String key, String category) {
        JsonObject family = familyOf(r.user);
        if (family == null) return noFamily();
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.query("from"));
            to = LocalDate.parse(r.query("to"));
        } catch (RuntimeException e) {
            return error(400, "detail", "from and to must be dates written yyyy-MM-dd.");
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : orders.values()) {
            if (!order.get("family").equals(family.get("id")) || !order.has("done")) continue;
            LocalDate done = LocalDate.parse(order.get("done").getAsString());
            JsonObject product = products.get(order.get("product").getAsInt());
            if (done.isBefore(from) || done.isAfter(to) || (category != null && !product.get("category").getAsString().equals(category)))
                continue;
            JsonObject fresh = new JsonObject();
            fresh.add("family_product__name", product.get("name"));
            fresh.add("family_product__category__name", categories.get(product.get("category").getAsInt() - 1).getAsJsonObject().get("name"));
            fresh.add("family_product__unit__name", product.get("unit_name"));
            fresh.addProperty("units", 0.0);
            fresh.addProperty("prices", 0.0);
            fresh.addProperty("count", 0);
            JsonObject row = rows.computeIfAbsent(fresh.get(key).getAsString(), name -> fresh);
            double count = order.get("order_count").getAsDouble();
            row.addProperty("units", row.get("units").getAsDouble() + count);
            row.addProperty("prices", row.get("prices").getAsDouble() + count * order.get("price").getAsDouble());
            row.addProperty("count", row.get("count").getAsInt() + 1);
        }
        JsonArray totals = new JsonArray();
        rows.values().forEach(totals::add);
        JsonArray answer = new JsonArray();
        answer.add(object("totals", totals.toString()));
        return ok(answer);
    }

    private Answer postRecommendation(Request r) {
        JsonObject family = familyOf(r.user);
        if (family == null) return noFamily();
        if (r.body("merchant_name") == null || r.body("category") == null || r.body("latitude") == null)
            return error(400, "detail", "Merchant, category and location are required.");
        JsonObject recommendation = r.json.deepCopy();
        recommendation.addProperty("id", nextId++);
        recommendation.addProperty("category", Integer.parseInt(r.body("category")));
        recommendation.add("family", family.get("id"));
        recommendations.add(recommendation);
        return created(without(recommendation, "family"));
    }

    private Answer createFamily(Request r) {
        String title = r.body("title"), code = r.body("code");
        if (title == null || code == null) return error(400, title == null ? "title" : "code", "This field is required.");
        if (familyOf(r.user) != null) return error(400, "detail", "You are already in a family.");
        if (familyByCode(code) != null) return error(400, "code", "A family with this code already exists.");
        JsonObject family = new JsonObject();
        family.addProperty("id", nextId++);
        family.addProperty("title", title);
        family.addProperty("code", code);
        family.addProperty("admin", r.user);
        JsonArray members = new JsonArray();
        members.add(r.user);
        family.add("members", members);
        families.put(family.get("id").getAsInt(), family);
        return created(without(family, "admin", "members"));
    }

    private Answer editFamily(Request r) {
        JsonObject family = families.get(Integer.parseInt(r.path(1)));
        if (family == null) return notFound();
        if (family.get("admin").getAsInt() != r.user) return notAdmin();
        JsonObject other = r.body("code") == null ? null : familyByCode(r.body("code"));
        if (other != null && other != family) return error(400, "code", "A family with this code already exists.");
        for (String field : new String[]{"title", "code"})
            if (r.body(field) != null) family.addProperty(field, r.body(field));
        return ok(family(family));
    }

    private Answer requestJoin(Request r) {
        JsonObject family = familyByCode(r.body("code"));
        if (family == null) return error(404, "detail", "No family has this code.");
        if (familyOf(r.user) != null) return error(400, "detail", "You are already in a family.");
        JsonObject membership = new JsonObject();
        int id = nextId++;
        membership.addProperty("id", id);
        membership.add("family", family.get("id"));
        membership.addProperty("user", r.user);
        memberships.put(id, membership);
        JsonObject user = users.get(r.user);
        JsonObject payload = new JsonObject();
        payload.addProperty("title", "Membership Request");
        payload.addProperty("content", string(user, "first_name") + " (" + string(user, "phone_number") + ") asks to join "
                + family.get("title").getAsString());
        payload.addProperty("membership_request_time", LocalDateTime.now().format(MODIFIED));
        payload.addProperty("membership_id", id);
        JsonObject notification = object("title", "Membership Request");
        notification.addProperty("id", id);
        notification.add("user", family.get("admin"));
        notification.add("data_payload", payload);
        notifications.put(id, notification);
        return new Answer(201, null);
    }

    private Answer approve(Request r) {
        JsonObject membership = r.body("membership") == null ? null : memberships.get(Integer.parseInt(r.body("membership")));
        if (membership == null) return notFound();
        JsonObject family = families.get(membership.get("family").getAsInt());
        if (family.get("admin").getAsInt() != r.user) return notAdmin();
        memberships.remove(membership.get("id").getAsInt());
        notifications.remove(membership.get("id").getAsInt());
        int user = membership.get("user").getAsInt();
        if (Boolean.parseBoolean(r.body("approve")) && familyOf(user) == null)
            family.getAsJsonArray("members").add(user);
        return ok(new JsonObject());
    }

    private Answer addMember(Request r) {
        JsonObject family = familyByCode(r.body("code"));
        if (family == null) return error(404, "detail", "No family has this code.");
        if (family.get("admin").getAsInt() != r.user) return notAdmin();
        Integer user = userByPhone(r.body("phone_number"));
        if (user == null) return error(404, "detail", "No user has this phone number.");
        if (familyOf(user) != null) return error(400, "detail", "This user is already in a family.");
        family.getAsJsonArray("members").add(user);
        return new Answer(201, null);
    }

    private Answer removeMember(Request r) {
        JsonObject family = familyByCode(r.body("family"));
        if (family == null) return error(404, "detail", "No family has this code.");
        if (family.get("admin").getAsInt() != r.user) return notAdmin();
        Integer user = userByPhone(r.body("phone_number"));
        if (user == null || !members(family).contains(user)) return error(404, "detail", "This user is not in the family.");
        if (user == r.user) return error(400, "detail", "The admin cannot be removed.");
        family.getAsJsonArray("members").remove(new JsonPrimitive(user));
        return new Answer(204, null);
    }

    private Answer leaveFamily(Request r) {
        JsonObject family = familyOf(r.user);
        if (family == null) return noFamily();
        if (family.get("admin").getAsInt() == r.user) return error(400, "detail", "The admin cannot leave the family.");
        family.getAsJsonArray("members").remove(new JsonPrimitive(r.user));
        return new Answer(204, null);
    }

    // ---------------------------------------------------------------------------------- helpers

    private JsonObject user(int id) {
        JsonObject user = users.get(id).deepCopy();
        JsonObject family = familyOf(id);
        user.addProperty("is_family_admin", family != null && family.get("admin").getAsInt() == id);
        return user;
    }

    private JsonObject family(JsonObject family) {
        JsonObject answer = without(family, "admin", "members");
        JsonArray members = new JsonArray();
        for (int id : members(family)) members.add(user(id));
        answer.add("members", members);
        return answer;
    }

    private static List<Integer> members(JsonObject family) {
        List<Integer> members = new ArrayList<>();
        family.getAsJsonArray("members").forEach(m -> members.add(m.getAsInt()));
        return members;
    }

    private JsonObject familyOf(int user) {
        for (JsonObject family : families.values())
            if (members(family).contains(user)) return family;
        return null;
    }

    private JsonObject familyByCode(String code) {
        for (JsonObject family : families.values())
            if (family.get("code").getAsString().equals(code)) return family;
        return null;
    }

    /** A row of the caller's family, found by the id in the path; null when it is another's. */
    private JsonObject owned(Map<Integer, JsonObject> rows, Request r) {
        JsonObject row = rows.get(Integer.parseInt(r.path(1)));
        JsonObject family = familyOf(r.user);
        return row == null || family == null || !row.get("family").equals(family.get("id")) ? null : row;
    }

    private List<JsonObject> familyRows(Iterable<JsonObject> rows, Request r, Predicate<JsonObject> filter) {
        JsonObject family = familyOf(r.user);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject row : rows)
            if (family != null && row.get("family").equals(family.get("id")) && filter.test(row))
                answer.add(without(row, "family", "deleted", "done"));
        return answer;
    }

    /** Numbers written without "+" are local ones: "+2" goes in front, as the app registers them. */
    private static String phone(String number) {
        return number == null || number.startsWith("+") ? number : "+2" + number;
    }

    private Integer userByPhone(String number) {
        for (JsonObject user : users.values())
            if (user.get("phone_number").getAsString().equals(phone(number))) return user.get("id").getAsInt();
        return null;
    }

    private void storeAvatar(JsonObject user, String base64) {
        String name = "avatar-" + user.get("id").getAsString() + "-" + nextId++ + ".png";
        media.put(name, Base64.getDecoder().decode(base64));
        user.addProperty("avatar", baseUrl + "/media/" + name);
    }

    private JsonObject store(List<JsonObject> list, Request r, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        for (String field : fields) row.addProperty(field, r.body(field));
        list.add(row);
        return row;
    }

    private static JsonArray about(boolean arabic) {
        JsonArray entries = new JsonArray();
        String[][] texts = arabic
                ? new String[][]{{"من نحن", "تطبيق يساعد الأسرة على إدارة مشترياتها معا."}, {"كيف يعمل", "يضيف كل فرد طلباته، ويشتريها أحدكم ثم يسجل الدفع."}}
                : new String[][]{{"Who we are", "An app that helps a family shop together."}, {"How it works", "Each member adds orders; one buys them and checks them out."}};
        for (String[] text : texts) {
            JsonObject entry = object("title", text[0]);
            entry.addProperty("content", text[1]);
            entries.add(entry);
        }
        return entries;
    }

    private static JsonArray rows(String... names) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", i + 1);
            row.addProperty("name", names[i]);
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        return object;
    }

    private static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String field : fields) copy.remove(field);
        return copy;
    }

    private static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static Answer ok(Object body) {
        return new Answer(200, gson.toJsonTree(body));
    }

    private static Answer created(Object body) {
        return new Answer(201, gson.toJsonTree(body));
    }

    private static Answer error(int status, String field, String message) {
        JsonObject body = new JsonObject();
        if ("detail".equals(field)) body.addProperty(field, message);
        else {
            JsonArray messages = new JsonArray();
            messages.add(message);
            body.add(field, messages);
        }
        return new Answer(status, body);
    }

    private static Answer notFound() {
        return error(404, "detail", "Not found.");
    }

    private static Answer notAdmin() {
        return error(403, "detail", "Only the family admin can do this.");
    }

    private static Answer noFamily() {
        return error(400, "detail", "You are not in a family.");
    }

    // ------------------------------------------------------------------------------------- HTTP

    private void route(String method, String path, boolean auth, Function<Request, Answer> handler) {
        routes.add(new Route(method, Pattern.compile("/api/" + path), auth, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/maps/api/geocode/json")) {
                send(exchange, 200, "application/json", gson.toJson(geocode(parseQuery(exchange.getRequestURI().getRawQuery()).get("latlng"))).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/privacy/")) {
                send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>Terms and privacy</h1><p>The family's orders, reports and"
                        + " recommendations are kept for the family only and are never shared.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/") && media.containsKey(path.substring(7))) {
                send(exchange, 200, "image/png", media.get(path.substring(7)));
            } else {
                Answer answer;
                synchronized (this) {
                    answer = api(exchange, path);
                }
                send(exchange, answer.status, "application/json", answer.body == null ? null : gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, "application/json", gson.toJson(error(400, "detail", "Bad request: " + e.getMessage()).body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Answer api(HttpExchange exchange, String path) throws IOException {
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches() || !route.method.equals(exchange.getRequestMethod())) continue;
            Request request = new Request(exchange, matcher);
            if (route.auth) {
                String header = exchange.getRequestHeaders().getFirst("Authorization");
                Integer user = header == null || !header.startsWith("Token ") ? null : tokens.get(header.substring(6));
                if (user == null) return error(401, "detail", "Invalid token.");
                request.user = user;
                request.token = header.substring(6);
            }
            return route.handler.apply(request);
        }
        return notFound();
    }

    /**
     * Google's Geocoding API gives a list of results for most coordinates and rejects calls
     * without a key. This stub reads only latlng, knows three places, and answers with at most the
     * nearest one within 0.5 degrees; otherwise it answers ZERO_RESULTS with HTTP 200.
     */
    private static JsonObject geocode(String latLng) {
        String[] parts = latLng.split(",");
        double lat = Double.parseDouble(parts[0]), lng = Double.parseDouble(parts[1]);
        JsonArray results = new JsonArray();
        Object[] nearest = null;
        double best = 0.5; // degrees, about 50 km: farther than that there is no known place
        for (Object[] place : PLACES) {
            double distance = Math.hypot(lat - (double) place[2], lng - (double) place[3]);
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        if (nearest != null) {
            JsonObject result = object("place_id", nearest[0]);
            result.addProperty("formatted_address", (String) nearest[1]);
            results.add(result);
        }
        JsonObject answer = object("results", results);
        answer.addProperty("status", nearest == null ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (body != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
        exchange.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return values;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Function<Request, Answer> handler;

        Route(String method, Pattern pattern, boolean auth, Function<Request, Answer> handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A request's path groups, query and body (JSON or a form), and the caller once checked. */
    private static class Request {
        final Matcher path;
        final Map<String, String> query;
        final JsonObject json;
        int user;
        String token;

        Request(HttpExchange exchange, Matcher path) throws IOException {
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                json = new JsonObject();
                parseQuery(body).forEach(json::addProperty);
            } else {
                json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            }
        }

        String path(int group) {
            return path.group(group);
        }

        String query(String name) {
            return query.get(name);
        }

        String body(String name) {
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }
}
