// Stand-in for the app's REST backend: reads its data file (jobs, drop-down lists, notifications) and looks things up in it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    /** One drop-down entry: its id, its name and the id of the entry it belongs to (state of a district, ...). */
    record Item(String id, String name, String parent) {}

    final List<JsonObject> jobs = new ArrayList<>();
    final Map<Integer, JsonObject> jobById = new HashMap<>();
    final List<Item> states = new ArrayList<>(), districts = new ArrayList<>(), qualifications = new ArrayList<>(),
            courses = new ArrayList<>(), specializations = new ArrayList<>(), universities = new ArrayList<>(),
            years = new ArrayList<>(), ctc = new ArrayList<>(), functionalAreas = new ArrayList<>(),
            projects = new ArrayList<>(), locations = new ArrayList<>();
    final JsonArray notifications;

    Catalog(JsonObject root) {
        for (JsonElement e : root.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            jobs.add(j);
            jobById.put(j.get("id").getAsInt(), j);
        }
        // Newest first, as the lists show them.
        jobs.sort(Comparator.comparing((JsonObject j) -> j.get("createdOn").getAsString())
                .thenComparingInt(j -> j.get("id").getAsInt()).reversed());
        for (JsonElement e : root.getAsJsonArray("states")) {
            JsonObject s = e.getAsJsonObject();
            String stateId = s.get("stateId").getAsString();
            states.add(new Item(stateId, s.get("stateName").getAsString(), s.get("stateCode").getAsString()));
            for (JsonElement d : s.getAsJsonArray("districts")) {
                districts.add(new Item(String.valueOf(districts.size() + 1), d.getAsString(), stateId));
            }
        }
        for (JsonElement e : root.getAsJsonArray("qualifications")) {
            JsonObject q = e.getAsJsonObject();
            String qid = q.get("id").getAsString();
            qualifications.add(new Item(qid, q.get("description").getAsString(), null));
            for (JsonElement c : q.getAsJsonArray("courses")) {
                JsonObject co = c.getAsJsonObject();
                String cid = co.get("courseId").getAsString();
                courses.add(new Item(cid, co.get("courseName").getAsString(), qid));
                for (JsonElement sp : co.getAsJsonArray("specializations")) {
                    specializations.add(new Item(String.valueOf(specializations.size() + 1), sp.getAsString(), cid));
                }
            }
        }
        numbered(root.getAsJsonArray("universities"), universities);
        numbered(root.getAsJsonArray("ctcRanges"), ctc);
        numbered(root.getAsJsonArray("functionalAreas"), functionalAreas);
        numbered(root.getAsJsonArray("trainingProjects"), projects);
        numbered(root.getAsJsonArray("jobLocations"), locations);
        JsonObject y = root.getAsJsonObject("passingYears");
        int from = y.get("from").getAsInt();
        for (int year = y.get("to").getAsInt(); year >= from; year--) {
            years.add(new Item(String.valueOf(year - from + 1), String.valueOf(year), null));
        }
        notifications = root.getAsJsonArray("notifications");
    }

    private static void numbered(JsonArray names, List<Item> into) {
        for (JsonElement e : names) into.add(new Item(String.valueOf(into.size() + 1), e.getAsString(), null));
    }

    /** Reads the classpath resource backend/data.json, else the file stubs/backend/data.json (or -Dbackend.data). */
    static Catalog load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) in = Files.newInputStream(Path.of(System.getProperty("backend.data", "stubs/backend/data.json")));
        try (JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.setLenient(true); // the file opens with a comment line
            return new Catalog(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The entry of that name (ignoring case) under that parent, or null. A null parent matches any. */
    static Item byName(List<Item> list, String name, String parent) {
        for (Item i : list) {
            if (i.name.equalsIgnoreCase(name.trim()) && (parent == null || parent.equals(i.parent))) return i;
        }
        return null;
    }

    static Item byId(List<Item> list, String id) {
        for (Item i : list) if (i.id.equals(id.trim())) return i;
        return null;
    }

    static List<Item> under(List<Item> list, String parent) {
        List<Item> out = new ArrayList<>();
        for (Item i : list) if (i.parent.equals(parent.trim())) out.add(i);
        return out;
    }

    /** A job as the list screens read it (HomeJobViewPaginationData and its kin). */
    static JsonObject listJob(JsonObject j) {
        JsonObject o = common(j);
        o.addProperty("id", j.get("id").getAsInt());
        o.addProperty("empId", j.get("employerID").getAsInt());
        o.addProperty("jobExperience", j.get("jobExperience").getAsString());
        o.addProperty("noofopening", j.get("noofopening").getAsInt());
        o.addProperty("testLink", j.get("testLink").getAsString());
        return o;
    }

    /** A job as JobViewByIdData reads it; the JD link points at this server. */
    static JsonObject detailJob(JsonObject j, String base) {
        JsonObject o = common(j);
        int id = j.get("id").getAsInt();
        o.addProperty("jobid", id);
        o.addProperty("empID", j.get("employerID").getAsInt());
        o.addProperty("jobdescription", base + "jd/" + id + ".txt");
        o.addProperty("keywords", j.get("keywords").getAsString());
        o.addProperty("salary", j.get("salary").getAsString());
        o.addProperty("saleryExpact1", j.get("salary").getAsString());
        o.addProperty("screenQuestion", "");
        o.addProperty("screenStatus", "");
        o.addProperty("url", j.get("url").getAsString());
        o.addProperty("workExperience1", j.get("jobExperience").getAsString() + " Years");
        return o;
    }

    private static JsonObject common(JsonObject j) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"aboutCompany", "address", "companyName", "contactPerson", "createdOn", "email",
                "industry", "jobDetails", "jobTitle", "jobType", "joblocation", "phoneNo", "requiredQualification",
                "typeofIndustry"}) {
            o.addProperty(k, j.get(k).getAsString());
        }
        o.addProperty("employerID", j.get("employerID").getAsInt());
        o.addProperty("functional_Area_Name", j.get("functionalArea").getAsString());
        o.addProperty("profileImage", "");
        o.addProperty("saleryExpact", j.get("salary").getAsString());
        o.addProperty("status", 1);
        return o;
    }

    /** The job description file that the JD link serves. */
    static String jdText(JsonObject j) {
        return j.get("jobTitle").getAsString() + " - " + j.get("companyName").getAsString() + "\n"
                + "Location: " + j.get("joblocation").getAsString() + "\n"
                + "Experience: " + j.get("jobExperience").getAsString() + " years\n"
                + "Salary: " + j.get("salary").getAsString() + "\n"
                + "Qualification: " + j.get("requiredQualification").getAsString() + "\n"
                + "Skills: " + j.get("keywords").getAsString() + "\n\n"
                + j.get("jobDetails").getAsString().replaceAll("<[^>]+>", " ").replaceAll(" +", " ").trim() + "\n";
    }
}
