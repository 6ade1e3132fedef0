// Stand-in for the app's REST backend: answers every call of callback/ApiCallback.kt at the same paths, in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import static backend.Candidate.s;

public final class BackendServer {
    /** The app compares CheckAlreadyApplied's answer with its string resource you_have_already_. */
    static final String ALREADY_APPLIED = "You have already applied for this job.";

    /** An answer other than 200: {"response": message} with that status. */
    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    /** One multipart part: its file name (null for a plain field) and its bytes. */
    record Part(String fileName, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** One call: its body as JSON (or its multipart parts), its token, and the address files are served from. */
    record Call(JsonObject body, Map<String, Part> parts, String token, String base) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Catalog cat;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();

    private final Map<Integer, Candidate> candidates = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Mobile number or email (lower case) -> the last code issued for it. */
    private final Map<String, String> otps = new HashMap<>();
    /** Address (lower case) -> the last code sent to it, as the person's phone or inbox shows it to a run. */
    private final Map<String, String> delivered = new HashMap<>();
    /** Email -> name of the accounts the LinkedIn stand-in signed in. */
    private final Map<String, String> linkedIn = new HashMap<>();
    /** Device (android id) -> firebase device id, saved before and after login. */
    private final Map<String, String> devices = new HashMap<>();
    /** Served path (files/...) -> file name and bytes. */
    private final Map<String, Part> files = new HashMap<>();
    private int nextCandidateId = 101;

    private BackendServer(int port) throws IOException {
        cat = Catalog.load();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080"));
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    /** Calls being answered now; GET busy tells how many besides itself (a host waits for the app's calls with it). */
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            int code = 200;
            Object answer;
            byte[] raw = null;
            String type = "application/json; charset=utf-8";
            try {
                if (path.startsWith("files/") || path.startsWith("jd/") || path.startsWith("outbox/") || path.startsWith("firebase/")) {
                    if (!ex.getRequestMethod().equals("GET")) throw new Http(405, "Use GET");
                    Part f;
                    synchronized (this) {
                        f = served(path);
                    }
                    raw = f.data();
                    String guessed = URLConnection.guessContentTypeFromName(f.fileName());
                    type = guessed != null ? guessed : "application/octet-stream";
                    answer = null;
                } else {
                    Function<Call, Object> route = routes.get(ex.getRequestMethod() + " " + path);
                    if (route == null) {
                        boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                        throw new Http(other ? 405 : 404, (other ? "Wrong method for " : "No such call: ") + path);
                    }
                    Call call = read(ex);
                    synchronized (this) {
                        answer = route.apply(call);
                    }
                }
            } catch (Http h) {
                code = h.code;
                answer = obj("response", h.getMessage());
            } catch (com.google.gson.JsonParseException e) {
                code = 400;
                answer = obj("response", "Malformed JSON body: " + e.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                answer = obj("response", "Server error: " + e);
            }
            byte[] out = raw != null ? raw : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    private Call read(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Part> parts = new HashMap<>();
        JsonObject body = new JsonObject();
        if (contentType.startsWith("multipart/form-data")) {
            parts = multipart(bytes, contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (bytes.length > 0) {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new Http(400, "The body must be a JSON object");
            body = e.getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        return new Call(body, parts, token, base);
    }

    /** Splits a multipart/form-data body into its named parts. */
    static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // the CRLF before the delimiter
            String name = headers.replaceFirst("(?is).*content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\".*", "$1");
            String fileName = headers.matches("(?is).*content-disposition:[^\r\n]*filename=\"[^\"]*\".*")
                    ? headers.replaceFirst("(?is).*content-disposition:[^\r\n]*filename=\"([^\"]*)\".*", "$1") : null;
            parts.put(name, new Part(fileName, data));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Part served(String path) {
        if (path.startsWith("jd/")) {
            JsonObject job = cat.jobById.get(intOf(path.substring(3).replace(".txt", ""), -1));
            if (job == null) throw new Http(404, "No such job description");
            return new Part(path, Catalog.jdText(job).getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("firebase/")) { // what a push sender reads: the Firebase id saved for device/<android id> or candidate/<id>
            String key = path.substring(9), id = null;
            if (key.startsWith("device/")) id = devices.get(key.substring(7));
            if (key.startsWith("candidate/") && candidates.containsKey(intOf(key.substring(10), -1))) id = candidates.get(intOf(key.substring(10), -1)).firebaseDeviceId;
            if (id == null || id.isEmpty()) throw new Http(404, "No Firebase id saved for " + key);
            return new Part("firebase.txt", id.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("outbox/")) {
            String code = delivered.get(path.substring(7).trim().toLowerCase(Locale.ROOT)); // what the phone or inbox shows a run, read over HTTP (Host.code)
            if (code == null) throw new Http(404, "Nothing was sent there");
            return new Part("code.txt", code.getBytes(StandardCharsets.UTF_8));
        }
        Part f = files.get(path);
        if (f == null) throw new Http(404, "No such file");
        return f;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static int intOf(String text, int fallback) {
        try { return Integer.parseInt(text.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    // ---- candidates, tokens, codes ----

    /** The candidate the call's token belongs to; 401 without a known token. */
    private Candidate signedIn(Call c) {
        Integer id = tokens.get(c.token());
        if (id == null) throw new Http(401, "Unauthorized");
        return candidates.get(id);
    }

    /** The candidate a body id names, which must be the signed-in one. */
    private Candidate owner(Call c, String key) {
        Candidate me = signedIn(c);
        if (intOf(s(c.body(), key), -1) != me.id) throw new Http(403, "Not your account");
        return me;
    }

    private Candidate byMobile(String mobile) {
        for (Candidate c : candidates.values()) {
            if (!mobile.isBlank() && c.get("mobileNumber").equals(mobile.trim())) return c;
        }
        return null;
    }

    private Candidate byEmail(String email) {
        for (Candidate c : candidates.values()) {
            if (!email.isBlank() && c.get("emailId").equalsIgnoreCase(email.trim())) return c;
        }
        return null;
    }

    private Candidate newCandidate(String source) {
        Candidate c = new Candidate(nextCandidateId++, source);
        candidates.put(c.id, c);
        return c;
    }

    /** SocialLoginData for a signed-in candidate, with a fresh token. */
    private JsonObject session(Candidate c, String msg, String type) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c.id);
        return obj("jobseekerdetails", c.profile(token), "msg", msg, "type", type);
    }

    /** SocialLoginData for a refusal: jobSeekerId 0, the message in token (where the app shows it) and msg. */
    private JsonObject refusal(String message) {
        return obj("jobseekerdetails", new Candidate(0, "").profile(message), "msg", message, "type", "");
    }

    private String issueCode(String address) {
        String code = String.valueOf(1000 + random.nextInt(9000)); // the app reads a 4-digit code from the SMS
        otps.put(address.trim().toLowerCase(Locale.ROOT), code);
        delivered.put(address.trim().toLowerCase(Locale.ROOT), code);
        return code;
    }

    /** The address an OTP call names ("msg" picks Mobile or Email) and whose it is. */
    private String otpAddress(JsonObject b) {
        boolean email = s(b, "msg").equalsIgnoreCase("Email");
        String address = (email ? s(b, "emailId") : s(b, "mobileNumber")).trim();
        if (address.isEmpty()) throw new Http(400, email ? "Please enter your email id." : "Please enter your mobile number.");
        return address;
    }

    private static String exists(boolean email) {
        return email ? "Email Already Exists !" : "Mobile No Already Exists !";
    }

    // ---- jobs ----

    /** One page of jobs as the paged lists read it (pagedReponse); past the end the page is empty. */
    private JsonObject page(Call c, String path, List<JsonObject> all) {
        int number = Math.max(1, intOf(s(c.body(), "pageNumber"), 1));
        int size = intOf(s(c.body(), "pageSize"), 10);
        if (size < 1) size = 10;
        int total = all.size(), pages = (total + size - 1) / size;
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(total, number * size); i++) data.add(Catalog.listJob(all.get(i)));
        String link = c.base() + path + "?pageSize=" + size + "&pageNumber=";
        JsonObject paged = obj("pageNumber", number, "pageSize", size, "firstPage", link + 1,
                "lastPage", link + Math.max(1, pages), "totalPages", pages, "totalRecords", total,
                "nextPage", number < pages ? link + (number + 1) : "",
                "previousPage", number > 1 ? link + (number - 1) : "",
                "data", data, "succeeded", true, "errors", new JsonArray(), "message", "");
        return obj("pagedReponse", paged);
    }

    private List<JsonObject> jobs(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : cat.jobs) if (keep.test(j)) out.add(j);
        return out;
    }

    private static boolean has(JsonObject job, String field, String term) {
        return job.get(field).getAsString().toLowerCase(Locale.ROOT).contains(term.trim().toLowerCase(Locale.ROOT));
    }

    /** Whether one of the job's comma-separated locations contains the term. */
    private static boolean at(JsonObject job, String term) {
        if (term.isBlank()) return false;
        for (String place : job.get("joblocation").getAsString().split(",")) {
            if (place.trim().toLowerCase(Locale.ROOT).contains(term.trim().toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** How well a job fits a candidate: qualification, places, functional area, industry and skills. */
    private static int fit(JsonObject job, Candidate c) {
        int score = 0;
        for (String q : new String[]{c.get("qualification"), c.get("qualification1"), c.get("qualification2")}) {
            for (String need : job.get("requiredQualification").getAsString().split(",")) {
                if (!q.isBlank() && need.trim().equalsIgnoreCase(q.trim())) score += 2;
            }
        }
        String places = String.join(",", c.get("preferredJobLocation"), c.get("currentLocation"),
                c.get("districtName1"), c.get("stateName1"));
        for (String place : places.split(",")) if (at(job, place)) { score += 2; break; }
        if (!c.get("funtionalArea").isBlank() && has(job, "functionalArea", c.get("funtionalArea"))) score++;
        if (!c.get("currentIndustry").isBlank() && has(job, "industry", c.get("currentIndustry"))) score++;
        for (String skill : c.get("keySkills").split(",")) {
            if (!skill.isBlank() && (has(job, "keywords", skill) || has(job, "jobTitle", skill))) score++;
        }
        return score;
    }

    private JsonObject job(String id) {
        JsonObject job = cat.jobById.get(intOf(id, -1));
        if (job == null) throw new Http(404, "No such job: " + id);
        return job;
    }

    // ---- drop-down lists ----

    private static JsonObject list(String name, List<Catalog.Item> items, Function<Catalog.Item, JsonObject> row) {
        JsonArray a = new JsonArray();
        for (Catalog.Item i : items) {
            JsonObject o = row.apply(i);
            if (!o.has("isSelectSate")) o.addProperty("isSelected", false);
            a.add(o);
        }
        return obj(name, a);
    }

    private static int n(String id) { return Integer.parseInt(id); }

    // ---- the calls ----

    private void post(String path, Function<Call, Object> f) { routes.put("POST " + path, f); }

    private void routes() {
        routes.put("GET busy", c -> busy.get() - 1);
        // Sign-in and registration
        post("Token/auth", c -> {
            String user = s(c.body(), "username").trim();
            Candidate who = user.contains("@") ? byEmail(user) : byMobile(user);
            if (who == null || who.password.isEmpty() || !who.password.equals(s(c.body(), "password"))) {
                return refusal("Invalid username or password.");
            }
            return session(who, "Login Successfully", "Existing");
        });
        post("Token/authMobile", c -> {
            String mobile = s(c.body(), "mobile").trim();
            Candidate who = byMobile(mobile);
            if (who == null) return refusal("Mobile No is not registered !");
            if (otps.remove(mobile.toLowerCase(Locale.ROOT)) == null) return refusal("Please ask for an OTP first.");
            return session(who, "Login Successfully", "Existing");
        });
        post("Token/authEmail", c -> {
            String email = s(c.body(), "email").trim();
            String name = linkedIn.get(email.toLowerCase(Locale.ROOT));
            if (name == null) return refusal("This email was not signed in with LinkedIn.");
            Candidate who = byEmail(email);
            if (who != null) return session(who, "Login Successfully", "Existing");
            who = newCandidate("LinkedIn");
            who.set("fullName", name);
            who.set("emailId", email);
            who.set("emailVerified", "Verified");
            return session(who, "Registered Successfully", "New");
        });
        post("Token/LinkedInLogin", c -> {
            // Stands in for LinkedIn's sign-in service: the account is derived from the authorization code.
            String code = s(c.body(), "code").trim();
            if (code.isEmpty()) throw new Http(400, "Missing authorization code");
            // LinkedIn's own sign-in service trades an authorization code at its token endpoint
            // and refuses a code that is invalid, expired or already used. Here any non-empty code
            // is accepted, even when sent again, and the member's sub, email and name all come
            // from the SHA-256 hex of the code. The same code therefore always gives the same
            // account, and a different code gives a different one.
            String sub = sha256(code).substring(0, 12);
            String email = "member." + sub.substring(0, 8) + "@linkedin.example";
            String given = "LinkedIn", family = "Member " + sub.substring(0, 4).toUpperCase(Locale.ROOT);
            linkedIn.put(email, given + " " + family);
            return obj("email", email, "email_verified", "true", "family_name", family, "given_name", given,
                    "name", given + " " + family, "picture", "", "sub", sub);
        });
        post("Registration/RegistrationSocial", c -> {
            String email = s(c.body(), "emailId").trim(), googleId = s(c.body(), "tokenId").trim();
            if (email.isEmpty() || googleId.isEmpty()) return refusal("Google account details are missing.");
            Candidate who = null;
            for (Candidate x : candidates.values()) if (x.googleId.equals(googleId)) who = x;
            if (who == null) who = byEmail(email);
            if (who != null) {
                who.googleId = googleId;
                return session(who, "Login Successfully", "Existing");
            }
            who = newCandidate("Google");
            who.googleId = googleId;
            who.set("fullName", s(c.body(), "fullName").trim());
            who.set("emailId", email);
            who.set("emailVerified", "Verified");
            return session(who, "Registered Successfully", "New");
        });
        post("Registration/CommonRegistration", c -> {
            JsonObject b = c.body();
            String mobile = s(b, "mobileNumber").trim(), email = s(b, "emailId").trim();
            if (s(b, "firstName").isBlank() || mobile.isEmpty()) return refusal("Name and mobile number are required.");
            if (byMobile(mobile) != null) return refusal(exists(false));
            if (byEmail(email) != null) return refusal(exists(true));
            String dob = Candidate.date(s(b, "dob"));
            Candidate who = newCandidate("App");
            who.set("fullName", s(b, "firstName").trim());
            who.address("mobileNumber", mobile, "mobileVerified");
            who.address("emailId", email, "emailVerified");
            who.set("birthDate", dob);
            who.set("gender", s(b, "gender"));
            who.setState(cat, s(b, "stateName"), s(b, "districtName"));
            who.setEducation(cat, 0, s(b, "qualification"), s(b, "courseName"), s(b, "specialization"), "", "", "");
            return session(who, "Registered Successfully", "New");
        });
        post("Registration/ForgotPassword", c -> {
            String email = s(c.body(), "emailId").trim(), mobile = s(c.body(), "mobileNumber").trim();
            Candidate who = !email.isEmpty() ? byEmail(email) : byMobile(mobile);
            if (who == null) {
                return obj("res", obj("msg", "No account is registered with this " + (email.isEmpty() ? "mobile number" : "email id"), "responce", ""));
            }
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz";
            StringBuilder temp = new StringBuilder();
            for (int i = 0; i < 4; i++) temp.append(letters.charAt(random.nextInt(letters.length())));
            temp.append(1000 + random.nextInt(9000));
            who.password = temp.toString();
            delivered.put((!email.isEmpty() ? email : mobile).toLowerCase(Locale.ROOT), who.password); // sent there, as the answer says
            return obj("res", obj("msg", "Your temporary password has been sent to", "responce", who.password));
        });
        post("Token/SaveFirebase", c -> {
            String device = s(c.body(), "firebaseDeviceID");
            if (device.isEmpty()) throw new Http(400, "Missing firebaseDeviceID");
            devices.put(s(c.body(), "macAddress"), device);
            return obj("response", "Device saved successfully.");
        });

        // Codes and verification
        post("UpdateProfile/GetOTPMobileEmailPreRegistration", c -> {
            String address = otpAddress(c.body());
            boolean email = s(c.body(), "msg").equalsIgnoreCase("Email");
            Candidate holder = email ? byEmail(address) : byMobile(address);
            Integer me = tokens.get(c.token());
            if (holder != null && (me == null || holder.id != me)) return obj("response", exists(email));
            return obj("response", issueCode(address));
        });
        post("UpdateProfile/GetOTPAfterRegistration", c -> {
            String address = otpAddress(c.body());
            boolean email = s(c.body(), "msg").equalsIgnoreCase("Email");
            Candidate holder = email ? byEmail(address) : byMobile(address);
            Integer me = tokens.get(c.token());
            if (me == null && holder == null) {
                return obj("response", email ? "Email Id is not registered !" : "Mobile No is not registered !");
            }
            if (me != null && holder != null && holder.id != me) return obj("response", exists(email));
            return obj("response", issueCode(address));
        });
        post("UpdateProfile/MobileEmailDuplicacy", c -> {
            boolean email = s(c.body(), "msg").equalsIgnoreCase("Email");
            String address = otpAddress(c.body());
            if ((email ? byEmail(address) : byMobile(address)) != null) return obj("response", exists(email));
            return obj("response", email ? "Email Id is available" : "Mobile No is available");
        });
        post("UpdateProfile/UpdateMobileEmailVerification", c -> {
            Candidate me = owner(c, "jobSeekerId");
            boolean email = s(c.body(), "msg").equalsIgnoreCase("Email");
            me.set(email ? "emailVerified" : "mobileVerified", "Verified");
            return obj("response", email ? "Email id verified successfully." : "Mobile number verified successfully.");
        });
        post("Profile/authProfile", c -> {
            owner(c, "id");
            return obj("response", "Authorized");
        });
        post("UpdateProfile/UpdateFirebase", c -> {
            Candidate me = owner(c, "jobSeekerId");
            me.firebaseDeviceId = s(c.body(), "firebaseDeviceID");
            devices.put(s(c.body(), "macAddress"), me.firebaseDeviceId);
            return obj("response", "Firebase token updated successfully.");
        });

        // Profile
        post("Profile/ViewProfile", c -> obj("objList", owner(c, "id").profile(null)));
        post("UpdateProfile/ProfilePercentage", c -> obj("response", String.valueOf(owner(c, "jobSeekerId").percentage())));
        Function<Call, Object> details = c -> {
            Candidate me = owner(c, "jobSeekerId");
            String action = s(c.body(), "actionName");
            if (action.equals("ProfileSummery") || action.equals("UpdateEmail")) {
                Candidate mobileHolder = byMobile(s(c.body(), "mobileNumber")), emailHolder = byEmail(s(c.body(), "emailId"));
                if (mobileHolder != null && mobileHolder != me && action.equals("ProfileSummery")) throw new Http(409, exists(false));
                if (emailHolder != null && emailHolder != me) throw new Http(409, exists(true));
            }
            return obj("response", me.update(action, c.body(), cat));
        };
        post("UpdateProfile/UpdateDetails", details);
        post("UpdateProfile/UpdateAllDetails", details);
        post("UpdateProfile/UpdateDetailsGmailCandidate", c -> {
            Candidate me = owner(c, "jobSeekerId");
            String mobile = s(c.body(), "mobileNumber").trim();
            Candidate holder = byMobile(mobile);
            if (holder != null && holder != me) return obj("result", obj("msg", exists(false), "response", "0", "type", "Failed"));
            boolean verified = me.get("mobileVerified").equals("Verified");
            me.set("mobileNumber", mobile);
            if (!verified) me.set("mobileVerified", mobile.isEmpty() ? "" : "Pending");
            me.setState(cat, s(c.body(), "stateName"), null);
            me.setEducation(cat, 0, s(c.body(), "qualification"), me.get("ugCourseName"), me.get("specialization"),
                    me.get("ugUniversity"), me.get("ugStudyMode"), me.get("ugPassYear"));
            return obj("result", obj("msg", "Details updated successfully.", "response", String.valueOf(me.id), "type", "Success"));
        });
        post("UpdateProfile/UpdateCoverHeadline", c -> {
            Candidate me = owner(c, "jobSeekerId");
            me.set("resumeHeadline", s(c.body(), "resumeHeadline"));
            me.set("coverletter", s(c.body(), "coverLetter"));
            return obj("response", "Resume headline and cover letter updated successfully.");
        });
        post("UpdateProfile/UpdateResume", c -> {
            Candidate me = signedIn(c);
            Map<String, Part> p = c.parts();
            if (!p.containsKey("JobSeekerId") || intOf(p.get("JobSeekerId").text(), -1) != me.id) throw new Http(403, "Not your account");
            if (p.containsKey("ResumeHeadline")) me.set("resumeHeadline", p.get("ResumeHeadline").text());
            if (p.containsKey("CoverLetter")) me.set("coverletter", p.get("CoverLetter").text());
            Part file = p.get("ResumeAttachment");
            if (file != null && file.data().length > 0) me.set("resumeAttachment", store(c, me, file, "resume"));
            return obj("response", "Resume updated successfully.");
        });
        post("UpdateProfile/UpdateProfileImage", c -> {
            Candidate me = signedIn(c);
            Map<String, Part> p = c.parts();
            if (!p.containsKey("JobSeekerId") || intOf(p.get("JobSeekerId").text(), -1) != me.id) throw new Http(403, "Not your account");
            Part file = p.get("ProfileImage");
            if (file == null || file.data().length == 0) throw new Http(400, "Please choose an image.");
            me.set("photograph", store(c, me, file, "photo.jpg"));
            return obj("response", "Profile image updated successfully.");
        });

        // Drop-down lists
        routes.put("GET DropDown/StateList", c -> list("stateList", cat.states, i -> obj("stateCode", i.parent(),
                "stateId", n(i.id()), "stateName", i.name(), "isSelectSate", false)));
        post("DropDown/DistrictList", c -> list("district", Catalog.under(cat.districts, s(c.body(), "id")),
                i -> obj("districtId", n(i.id()), "districtName", i.name(), "stateId", n(i.parent()))));
        post("DropDown/QualificationList", c -> list("qualificationList", cat.qualifications,
                i -> obj("description", i.name(), "id", n(i.id()))));
        post("DropDown/CourseList", c -> list("courseList", Catalog.under(cat.courses, s(c.body(), "id")),
                i -> obj("courseId", i.id(), "courseName", i.name(), "qualificationId", n(i.parent()))));
        post("DropDown/SpecilizationList", c -> list("specilizationList", Catalog.under(cat.specializations, s(c.body(), "id")),
                i -> obj("courseId", n(i.parent()), "specializationId", i.id(), "specializationName", i.name())));
        routes.put("GET DropDown/UniversityList", c -> list("universityList", cat.universities,
                i -> obj("universityId", n(i.id()), "universityName", i.name())));
        post("DropDown/YearList", c -> list("passingYearList", cat.years,
                i -> obj("passYearId", n(i.id()), "passYearName", i.name())));
        post("DropDown/CTCList", c -> list("ctcList", cat.ctc, i -> obj("id", n(i.id()), "salrange", i.name())));
        post("DropDown/FuncAreaList", c -> list("functionalAreaList", cat.functionalAreas,
                i -> obj("functionalAreaId", n(i.id()), "functionalAreaName", i.name())));
        post("DropDown/ProjectList", c -> list("trainingProjectList", cat.projects,
                i -> obj("trainingProjectId", n(i.id()), "trainingProjectName", i.name())));
        post("DropDown/LocationList", c -> list("courseList", cat.locations,
                i -> obj("jobLocationId", n(i.id()), "jobLocationName", i.name())));

        // Jobs
        post("Jobs/HomeJobView", c -> page(c, "Jobs/HomeJobView", cat.jobs));
        post("Jobs/ViewAllJobs", c -> {
            String type = s(c.body(), "search").trim();
            return page(c, "Jobs/ViewAllJobs", jobs(j -> type.equalsIgnoreCase("All") || j.get("jobType").getAsString().equalsIgnoreCase(type)));
        });
        post("Jobs/ByIndustry", c -> {
            String term = s(c.body(), "search");
            return page(c, "Jobs/ByIndustry", jobs(j -> !term.isBlank() && has(j, "industry", term)));
        });
        post("Jobs/ByLocation", c -> page(c, "Jobs/ByLocation", jobs(j -> at(j, s(c.body(), "search")))));
        post("Jobs/JobFilter", c -> {
            String keyword = s(c.body(), "searchKeyword").trim();
            List<String> places = new ArrayList<>();
            for (String p : s(c.body(), "location").split(",")) if (!p.isBlank()) places.add(p.trim());
            return page(c, "Jobs/JobFilter", jobs(j -> {
                boolean word = keyword.isEmpty();
                for (String f : new String[]{"jobTitle", "companyName", "industry", "functionalArea", "keywords", "requiredQualification"}) {
                    word |= has(j, f, keyword);
                }
                boolean place = places.isEmpty();
                for (String p : places) place |= at(j, p);
                return word && place;
            }));
        });
        post("Jobs/JobViewByID", c -> obj("data", Catalog.detailJob(job(s(c.body(), "id")), c.base())));
        post("Profile/RecommendedJobs", c -> {
            Candidate me = owner(c, "search");
            List<JsonObject> fitting = jobs(j -> fit(j, me) > 0);
            fitting.sort((a, b) -> fit(b, me) - fit(a, me)); // stable: newest first among equals
            return page(c, "Profile/RecommendedJobs", fitting);
        });
        routes.put("GET notification/ViewNotification", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : cat.notifications) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("sno", result.size() + 1);
                result.add(o);
            }
            return obj("result", result);
        });

        // Applications
        post("Profile/CheckAlreadyApplied", c -> {
            Candidate me = owner(c, "jobSeekerId");
            int jobId = job(s(c.body(), "jobId")).get("id").getAsInt();
            return obj("response", me.applications.containsKey(jobId) ? ALREADY_APPLIED : "Not applied yet");
        });
        post("Profile/ApplyJobs", c -> {
            Candidate me = owner(c, "jobSeekerId");
            int jobId = job(s(c.body(), "jobId")).get("id").getAsInt();
            if (me.applications.containsKey(jobId)) return obj("response", ALREADY_APPLIED);
            me.applications.put(jobId, LocalDate.now().toString());
            return obj("response", "You have successfully applied for this job.");
        });
        post("Profile/AppliedJobs", c -> {
            Candidate me = owner(c, "id");
            JsonArray list = new JsonArray();
            List<Integer> ids = new ArrayList<>(me.applications.keySet());
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject j = cat.jobById.get(ids.get(i));
                list.add(obj("companyName", j.get("companyName").getAsString(), "employerStatus", "In Process",
                        "jobDetails1", j.get("jobDetails").getAsString(), "jobExperience", j.get("jobExperience").getAsString(),
                        "jobID", ids.get(i), "jobStatus", "Active", "jobTitle", j.get("jobTitle").getAsString(),
                        "jobTitle1", j.get("functionalArea").getAsString(), "jobType", j.get("jobType").getAsString(),
                        "location", j.get("joblocation").getAsString(), "noofopening", j.get("noofopening").getAsInt(),
                        "profileImage", "", "saleryExpact", j.get("salary").getAsString(), "viewstatus", ""));
            }
            return obj("objList", list);
        });

        // Payment and premium
        post("Payment/PaymentSuccess", c -> {
            Candidate me = owner(c, "jobSeekerId");
            String status = s(c.body(), "paymentStatus");
            if (!status.equals("Paid") && !status.equals("Failed")) throw new Http(400, "paymentStatus must be Paid or Failed");
            me.payments.add(new String[]{s(c.body(), "transactionId"), s(c.body(), "paymentAmount"), status,
                    s(c.body(), "premiumServiceType"), LocalDate.now().toString()});
            if (status.equals("Paid") && me.paidOn == null) {
                me.paidOn = LocalDate.now().toString();
                me.set("premiumCandidate", "Yes");
            }
            return obj("response", "Payment " + status + " recorded for transaction " + s(c.body(), "transactionId") + ".");
        });
        post("Premium/CheckPremium", c -> obj("response", owner(c, "id").paidOn != null ? "Already Paid" : "Not Paid"));
        post("Premium/ViewPremiumProfile", c -> {
            Candidate me = owner(c, "id");
            String base = me.paidOn != null ? "Activated" : "null";
            JsonObject o = obj("sno", me.paidOn != null ? me.payments.size() : 0, "jobSeekerId", String.valueOf(me.id),
                    "createdBy", me.get("fullName"), "createdOn", me.paidOn != null ? me.paidOn : "",
                    "resumeHighlightingStatus", base, "jobEmailAlert", base, "jobsNotificationStatus", base,
                    "lastVisitStatus", base, "resumeWritingStatus", "null", "cashBackStatusStatus", "null",
                    "modifyBy", "", "modifyOn", "", "msg", "");
            for (Map.Entry<String, String[]> e : SERVICES.entrySet()) {
                String on = me.services.get(e.getKey());
                for (String key : e.getValue()) o.addProperty(key, key.endsWith("Date") ? (on != null ? on : "") : (on != null ? "Activated" : "null"));
            }
            return obj("objModel", o);
        });
        post("Premium/ClickToActiveService", c -> {
            Candidate me = owner(c, "jobSeekerId");
            String service = s(c.body(), "serviceName");
            if (!SERVICES.containsKey(service)) throw new Http(400, "Unknown service: " + service);
            if (me.paidOn == null) return obj("response", "Please buy the premium service first.");
            if (me.services.containsKey(service)) return obj("response", service + " is already activated.");
            me.services.put(service, LocalDate.now().toString());
            return obj("response", service + " activated successfully.");
        });
    }

    /** The premium services a paid candidate activates one by one, and the ViewPremiumProfile fields each fills. */
    private static final Map<String, String[]> SERVICES = Map.of(
            "Resume Sharing With Recruiter", new String[]{"shareResumeStatus"},
            "Mock Interview", new String[]{"mockInterviewStatus"},
            "3 Job Offers", new String[]{"jobOffer1Status", "jobOffer1Date", "jobOffer2Status", "jobOffer2Date",
                    "jobOffer3Status", "jobOffer3Date"},
            "Career Counselling", new String[]{"careerCounsellingStatus"});

    /** Keeps an uploaded file and answers the URL this server serves it at. */
    private String store(Call c, Candidate me, Part file, String fallbackName) {
        String name = file.fileName() == null || file.fileName().isBlank() ? fallbackName : file.fileName();
        String path = "files/" + me.id + "/" + (files.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, new Part(name, file.data()));
        return c.base() + path;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
