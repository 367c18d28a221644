/*
 * Stand-in for the ZFP group's REST API server, used by the tests and the start command.
 * It serves the calls of ZFPGroupRestApi from the store in stubs/server/data.json (or the file named
 * by -Dstubserver.data) and from what the requests change (tokens, reactions, seen flags, devices,
 * forms). Every answer is the app's BaseResponse JSON (status, data, error) with the HTTP status set
 * to the same code. Clients authenticate with the header "Authorization: Bearer <token>".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    /** One photo (file part) of a received form. */
    public static class Photo {
        public final String name, filename;
        public final long size;
        Photo(String name, String filename, long size) { this.name = name; this.filename = filename; this.size = size; }
    }

    /** One multipart form posted to "form": its text parts, its file parts and its folder on disk. */
    public static class ReceivedForm {
        public final long userId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<Photo> photos = new ArrayList<>();
        public File dir;
        ReceivedForm(long userId) { this.userId = userId; }
    }

    static final int PER_PAGE = 5;
    private static final Pattern PAGE_ID = Pattern.compile("(?:^|/)page/([^/]+)$");
    private static final Pattern LIKE_ID = Pattern.compile("(?:^|/)page-like/([^/]+)$");
    private static final Pattern IMAGE = Pattern.compile("(?:^|/)img/[^/]+$");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;
    private String url;

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<Long, JsonObject> pages = new LinkedHashMap<>();
    private final Map<Long, JsonObject> authors = new HashMap<>();
    private final Map<Long, JsonObject> specializations = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();
    /** page id -> (user id -> reaction type 1 like, 2 heart, 3 sad) */
    private final Map<Long, Map<Long, Integer>> likes = new HashMap<>();
    private final Map<Long, Set<Long>> seen = new HashMap<>();
    private final Map<Long, List<JsonObject>> devices = new HashMap<>();
    private final List<ReceivedForm> forms = new ArrayList<>();

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.url = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        s.load();
        s.executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-api"); t.setDaemon(true); return t; });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    public String url() { return url; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized List<ReceivedForm> forms() { return new ArrayList<>(forms); }

    public synchronized List<JsonObject> devices(long userId) {
        return new ArrayList<>(devices.getOrDefault(userId, Collections.<JsonObject>emptyList()));
    }

    /** Current access tokens and the user id each belongs to. */
    public synchronized Map<String, Long> tokens() { return new LinkedHashMap<>(tokens); }

    /** Issues a token as "user/login" does, without HTTP; null for wrong credentials. */
    public synchronized String login(String username, String password) {
        JsonObject user = findUser(username, password);
        return user == null ? null : newToken(user.get("id").getAsLong());
    }

    private void load() throws IOException {
        String path = System.getProperty("stubserver.data");
        File file = new File(path != null ? path : "stubs/server/data.json");
        InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : ApiServer.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("data.json not found: " + file.getAbsolutePath());
        String text;
        try (InputStream i = in) { text = new String(readAll(i), StandardCharsets.UTF_8); }
        JsonObject data = JsonParser.parseString(text.replace("{base}", url)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("specializations")) specializations.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("authors")) authors.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("pages")) pages.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    private static class Reply extends RuntimeException {
        final int status;
        Reply(int status, String error) { super(error); this.status = status; }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object data;
        String error = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            if (IMAGE.matcher(path).find()) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            synchronized (this) { data = route(ex, path, ex.getRequestMethod()); }
        } catch (Reply r) {
            status = r.status;
            error = r.getMessage();
            data = "";
        } catch (IOException | RuntimeException e) {
            status = 500;
            error = String.valueOf(e);
            data = "";
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add("data", gson.toJsonTree(data));
        if (error != null) body.addProperty("error", error);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(HttpExchange ex, String path, String method) throws IOException {
        Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
        Set<String> expand = new HashSet<>();
        for (String e : first(q, "expand", "").split(",")) expand.add(e.trim());
        if (path.endsWith("user/login")) {
            allow(method, "POST");
            JsonObject req = jsonBody(ex);
            JsonObject user = findUser(str(req, "username"), str(req, "password"));
            if (user == null) throw new Reply(400, "Nesprávné uživatelské jméno nebo heslo.");
            String token = newToken(user.get("id").getAsLong());
            JsonObject out = userJson(user, expand);
            JsonObject at = new JsonObject();
            at.addProperty("token", token);
            at.addProperty("expiration", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
            out.add("access_token", at);
            return out;
        }
        String token = bearer(ex);
        Long userId = token == null ? null : tokens.get(token);
        if (userId == null) throw new Reply(401, "Neplatný nebo chybějící přístupový token.");
        JsonObject user = userById(userId);
        Matcher m;
        if (path.endsWith("user/status")) {
            allow(method, "GET");
            JsonObject out = userJson(user, expand);
            JsonObject at = new JsonObject();
            at.addProperty("token", token);
            at.addProperty("expiration", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
            out.add("access_token", at);
            return out;
        } else if (path.endsWith("user/logout")) {
            allow(method, "POST");
            tokens.remove(token);
            return new JsonArray();
        } else if (path.endsWith("user/device")) {
            allow(method, "POST");
            JsonObject props = jsonBody(ex);
            devices.computeIfAbsent(userId, k -> new ArrayList<>()).add(props);
            return new ArrayList<>(props.keySet());
        } else if (path.endsWith("page/news") || path.endsWith("page/motivations")) {
            allow(method, "GET");
            return list(path.endsWith("page/news") ? "news" : "motivation", path, ex.getRequestURI().getRawQuery(), q, expand, userId);
        } else if (path.endsWith("page-like")) {
            allow(method, "POST");
            JsonObject req = jsonBody(ex);
            long pageId = page(str(req, "id_page")).get("id").getAsLong();
            String type = str(req, "type");
            if (!Arrays.asList("1", "2", "3").contains(type)) throw new Reply(400, "Neplatný typ reakce.");
            likes.computeIfAbsent(pageId, k -> new HashMap<>()).put(userId, Integer.valueOf(type));
            return new JsonArray();
        } else if ((m = LIKE_ID.matcher(path)).find()) {
            allow(method, "DELETE");
            Map<Long, Integer> pageLikes = likes.get(page(m.group(1)).get("id").getAsLong());
            if (pageLikes != null) pageLikes.remove(userId);
            return new JsonArray();
        } else if (path.endsWith("page-seen")) {
            allow(method, "POST");
            long pageId = page(str(jsonBody(ex), "id_page")).get("id").getAsLong();
            seen.computeIfAbsent(pageId, k -> new HashSet<>()).add(userId);
            return new JsonArray();
        } else if (path.endsWith("/form") || path.equals("form")) {
            allow(method, "POST");
            return receiveForm(ex, user);
        } else if ((m = PAGE_ID.matcher(path)).find()) {
            allow(method, "GET");
            return pageJson(page(m.group(1)), expand, userId);
        }
        throw new Reply(404, "Neznámá adresa: " + path);
    }

    private Object list(String type, String path, String rawQuery, Map<String, List<String>> q, Set<String> expand, long userId) {
        Set<Long> specs = new HashSet<>();
        for (String s : q.getOrDefault("specializations[]", Collections.<String>emptyList())) specs.add(num(s));
        String from = first(q, "date_from", null), to = first(q, "date_to", null);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : pages.values()) {
            long created = p.get("created_at").getAsLong();
            if (!p.get("type").getAsString().equals(type)) continue;
            if (from != null && created < num(from)) continue;
            if (to != null && created > num(to)) continue;
            if (!specs.isEmpty()) {
                boolean any = false;
                for (JsonElement s : p.getAsJsonArray("specializations")) any |= specs.contains(s.getAsLong());
                if (!any) continue;
            }
            found.add(p);
        }
        found.sort((a, b) -> a.get("created_at").getAsLong() != b.get("created_at").getAsLong()
                ? Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong())
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        int page = (int) Math.max(1, num(first(q, "page", "1")));
        int pageCount = (found.size() + PER_PAGE - 1) / PER_PAGE;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) items.add(pageJson(found.get(i), expand, userId));
        JsonObject links = new JsonObject();
        links.add("self", href(path, rawQuery, page));
        links.add("first", href(path, rawQuery, 1));
        if (page < pageCount) links.add("next", href(path, rawQuery, page + 1));
        if (pageCount > 0) links.add("last", href(path, rawQuery, pageCount));
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", found.size());
        meta.addProperty("pageCount", pageCount);
        meta.addProperty("currentPage", page);
        meta.addProperty("perPage", PER_PAGE);
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.add("_links", links);
        out.add("_meta", meta);
        return out;
    }

    private JsonObject href(String path, String rawQuery, int page) {
        StringBuilder sb = new StringBuilder(url).append(path.replaceAll("^/+", "")).append("?");
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (!pair.isEmpty() && !decode(pair.split("=", 2)[0]).equals("page")) sb.append(pair).append("&");
            }
        }
        JsonObject self = new JsonObject();
        self.addProperty("href", sb.append("page=").append(page).toString());
        return self;
    }

    private JsonObject pageJson(JsonObject p, Set<String> expand, long userId) {
        long id = p.get("id").getAsLong();
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "created_at", "updated_at", "title", "image", "type"}) out.add(k, p.get(k));
        if (expand.contains("content")) out.add("content", p.get("content"));
        if (expand.contains("author") && p.has("author")) out.add("author", authors.get(p.get("author").getAsLong()));
        if (expand.contains("calendar_events") && p.has("calendar")) {
            JsonObject ev = new JsonObject();
            ev.add("google_calendar", p.get("calendar"));
            out.add("calendar_events", ev);
        }
        Map<Long, Integer> pageLikes = likes.getOrDefault(id, Collections.<Long, Integer>emptyMap());
        if (expand.contains("likes_counts")) {
            int[] counts = new int[4];
            for (int t : pageLikes.values()) counts[t]++;
            JsonObject lc = new JsonObject();
            lc.addProperty("thumbs_up", counts[1]);
            lc.addProperty("heart", counts[2]);
            lc.addProperty("frowning", counts[3]);
            out.add("likes_counts", lc);
        }
        if (expand.contains("my_liked_type") && pageLikes.containsKey(userId)) out.addProperty("my_liked_type", pageLikes.get(userId));
        if (expand.contains("seen")) out.addProperty("seen", seen.getOrDefault(id, Collections.<Long>emptySet()).contains(userId));
        return out;
    }

    private JsonObject userJson(JsonObject user, Set<String> expand) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "email", "first_name", "last_name", "new_user", "temporary_assemblies", "enabled_forms"}) {
            if (user.has(k)) out.add(k, user.get(k));
        }
        if (expand.contains("office")) out.add("office", user.get("office"));
        if (expand.contains("specializations")) {
            JsonArray specs = new JsonArray();
            for (JsonElement s : user.getAsJsonArray("specializations")) specs.add(specializations.get(s.getAsLong()));
            out.add("specializations", specs);
        }
        return out;
    }

    private Object receiveForm(HttpExchange ex, JsonObject user) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!ct.startsWith("multipart/form-data") || !bm.find()) throw new Reply(400, "Očekáván multipart/form-data.");
        ReceivedForm form = new ReceivedForm(user.get("id").getAsLong());
        Map<String, byte[]> files = new LinkedHashMap<>();
        byte[] body = readAll(ex.getRequestBody());
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd + 4 > next - 2) throw new Reply(400, "Poškozená část formuláře.");
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            String partName = name.find() ? name.group(1) : "";
            if (file.find()) {
                form.photos.add(new Photo(partName, file.group(1), content.length));
                files.put(form.photos.size() + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_"), content);
            } else {
                form.fields.put(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        String typ = form.fields.get("typ"), sendTo = form.fields.get("send_to");
        if (typ == null || !user.getAsJsonObject("enabled_forms").has(typ)
                || !user.getAsJsonObject("enabled_forms").get(typ).getAsBoolean()) throw new Reply(400, "Neznámý nebo nepovolený typ formuláře.");
        if (sendTo == null || !officeEmails(user).contains(sendTo)) throw new Reply(400, "Neplatný příjemce formuláře.");
        forms.add(form);
        File root = new File(System.getProperty("stubserver.forms", "target/stub-forms"));
        form.dir = new File(root, System.currentTimeMillis() + "-" + forms.size());
        if (!form.dir.mkdirs()) throw new IOException("cannot create " + form.dir);
        Files.write(new File(form.dir, "fields.json").toPath(), gson.toJson(form.fields).getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<String, byte[]> f : files.entrySet()) Files.write(new File(form.dir, f.getKey()).toPath(), f.getValue());
        return forms.size();
    }

    private Set<String> officeEmails(JsonObject user) {
        Set<String> out = new HashSet<>();
        JsonObject office = user.getAsJsonObject("office");
        for (String k : new String[]{"emails", "emails_uver", "emails_majetek", "emails_prihlaseni_nahlaseni_na_zs_platba_hotove"}) {
            if (office.has(k)) for (JsonElement e : office.getAsJsonArray(k)) out.add(e.getAsJsonObject().get("email").getAsString());
        }
        return out;
    }

    private JsonObject findUser(String username, String password) {
        if (username == null || password == null) return null;
        for (JsonObject u : users) {
            boolean name = username.equalsIgnoreCase(u.get("username").getAsString()) || username.equalsIgnoreCase(u.get("email").getAsString());
            if (name && password.equals(u.get("password").getAsString())) return u;
        }
        return null;
    }

    private JsonObject userById(long id) {
        for (JsonObject u : users) if (u.get("id").getAsLong() == id) return u;
        throw new Reply(401, "Uživatel neexistuje.");
    }

    private JsonObject page(String id) {
        JsonObject p = null;
        try { p = pages.get(Long.parseLong(id)); } catch (NumberFormatException ignored) { }
        if (p == null) throw new Reply(404, "Stránka nenalezena.");
        return p;
    }

    private String newToken(long userId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, userId);
        return token;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    private static void allow(String method, String allowed) {
        if (!allowed.equals(method)) throw new Reply(405, "Metoda " + method + " není povolena.");
    }

    private JsonObject jsonBody(HttpExchange ex) throws IOException {
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            if (!e.isJsonObject()) throw new Reply(400, "Očekáván objekt JSON.");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new Reply(400, "Neplatný JSON.");
        }
    }

    private static long num(String s) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { throw new Reply(400, "Neplatné číslo: " + s); }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!pair.isEmpty()) q.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String key, String def) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? def : v.get(0);
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
