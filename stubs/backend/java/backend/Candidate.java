// Stand-in for the app's REST backend: one registered candidate, their profile sections and how the app reads them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Candidate {
    /** Profile fields the app reads as text (ProfileViewData / SocialLoginData names). */
    static final String[] TEXT = ("annualCtcLakh annualCtcThousand birthDate coverletter courseId1 courseId2 createDate"
            + " currentCompany currentDesignation currentEmployer currentEmployerWorkingSinceMonth"
            + " currentEmployerWorkingSinceMonthName currentEmployerWorkingSinceYear currentEmployerWorkingSinceYearID"
            + " currentIndustry currentLocation disabilityCertificateNo disabilityType districtName1 emailId emailVerified"
            + " expectedCtcLakhs expectedCtcThousands fullName funtionalArea gender jobRoleOrTrade keySkills landlineNumber"
            + " mobileNumber mobileVerified modifyDate photograph preferredJobLocation preferredLocation premiumCandidate"
            + " previousEmployer previousEmployer2 project qualification qualification1 qualification2 qualificationID"
            + " qualificationID1 qualificationID2 residencePhone resistrationSource resumeAttachment resumeHeadline role"
            + " sector specialization specialization1 specialization2 specializationID specializationID1 specializationID2"
            + " stateName1 technicalEducation totalExperience ugCollege ugCourseID ugCourseName ugCourseName1 ugCourseName2"
            + " ugPassYear ugPassYear1 ugPassYear2 ugStudyMode ugStudyMode1 ugStudyMode2 ugUniversity ugUniversity1"
            + " ugUniversity2").split(" ");
    /** The fields whose filling counts towards the profile percentage. */
    static final String[] COUNTED = ("fullName mobileNumber emailId birthDate gender photograph stateName1 districtName1"
            + " currentLocation preferredJobLocation qualification ugCourseName specialization ugUniversity ugPassYear"
            + " keySkills funtionalArea totalExperience expectedCtcLakhs resumeAttachment").split(" ");
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    final int id;
    final Map<String, String> p = new HashMap<>();
    String password = "";
    String googleId = "";
    String firebaseDeviceId = "";
    int stateId, noticePeriodDays;
    /** Applied job id -> date applied, oldest first. */
    final Map<Integer, String> applications = new LinkedHashMap<>();
    final List<String[]> payments = new ArrayList<>();
    /** Premium service name -> date activated. */
    final Map<String, String> services = new LinkedHashMap<>();
    String paidOn = null;

    Candidate(int id, String source) {
        this.id = id;
        for (String k : TEXT) p.put(k, "");
        String today = LocalDate.now() + "T00:00:00";
        p.put("createDate", today);
        p.put("modifyDate", today);
        p.put("role", "JobSeeker");
        p.put("resistrationSource", source);
        p.put("premiumCandidate", "No");
    }

    String get(String key) { return p.get(key); }

    void set(String key, String value) {
        p.put(key, value);
        p.put("modifyDate", LocalDate.now() + "T00:00:00");
    }

    /** ProfileViewData.ObjList; SocialLoginData's jobseekerdetails is the same plus the token. */
    JsonObject profile(String token) {
        JsonObject o = new JsonObject();
        for (String k : TEXT) o.addProperty(k, p.get(k));
        o.addProperty("active", true);
        o.addProperty("jobSeekerId", id);
        o.addProperty("stateID", stateId);
        o.addProperty("noticePeriodDays", noticePeriodDays);
        o.addProperty("annualCtc", rupees(p.get("annualCtcLakh"), p.get("annualCtcThousand")));
        o.addProperty("expectedCtc", rupees(p.get("expectedCtcLakhs"), p.get("expectedCtcThousands")));
        o.addProperty("loginPassword", "");
        for (String k : new String[]{"currencyType", "documents", "jobSearchStatus", "passport", "passportNo",
                "totalExperienceMonths", "totalExperienceYears"}) {
            o.add(k, null);
        }
        if (token == null) o.add("token", null); else o.addProperty("token", token);
        return o;
    }

    private static int rupees(String lakh, String thousand) {
        return (int) Math.round(number(lakh) * 100000 + number(thousand) * 1000);
    }

    private static double number(String s) {
        try { return Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    int percentage() {
        int filled = 0;
        for (String k : COUNTED) if (!p.get(k).isBlank()) filled++;
        return Math.round(filled * 100f / COUNTED.length);
    }

    /** "Pending" for an address that is given but not verified yet, "" for none. */
    void address(String key, String value, String verifiedKey) {
        if (!value.equals(p.get(key))) {
            set(key, value);
            set(verifiedKey, value.isEmpty() ? "" : "Pending");
        }
    }

    void setState(Catalog cat, String stateName, String districtName) {
        Catalog.Item state = Catalog.byName(cat.states, stateName, null);
        stateId = state == null ? 0 : Integer.parseInt(state.id());
        set("stateName1", state == null ? stateName : state.name());
        if (districtName != null) set("districtName1", districtName);
    }

    /** One education slot (0, 1, 2 -> the profile's "", "1", "2" fields); the ids come from the lists. */
    void setEducation(Catalog cat, int slot, String qualification, String course, String specialization,
                      String university, String studyMode, String passYear) {
        String s = slot == 0 ? "" : String.valueOf(slot);
        Catalog.Item q = Catalog.byName(cat.qualifications, qualification, null);
        Catalog.Item c = Catalog.byName(cat.courses, course, q == null ? null : q.id());
        Catalog.Item sp = c == null ? null : Catalog.byName(cat.specializations, specialization, c.id());
        set("qualification" + s, qualification);
        set("qualificationID" + s, q == null ? "" : q.id());
        set(slot == 0 ? "ugCourseName" : "ugCourseName" + s, course);
        set(slot == 0 ? "ugCourseID" : "courseId" + s, c == null ? "" : c.id());
        set("specialization" + s, specialization);
        set("specializationID" + s, sp == null ? "" : sp.id());
        set("ugUniversity" + s, university);
        set("ugStudyMode" + s, studyMode);
        set("ugPassYear" + s, passYear);
    }

    /**
     * UpdateProfile/UpdateDetails: changes the one section actionName names and nothing else. Returns the answer text;
     * throws for an unknown section or a value it can't take.
     */
    String update(String action, JsonObject b, Catalog cat) {
        switch (action) {
            case "ChangePassword" -> {
                if (s(b, "password").isEmpty()) throw new BackendServer.Http(400, "Please enter a password.");
                password = s(b, "password");
                return "Password changed successfully.";
            }
            case "UpdateEmail" -> {
                set("emailId", s(b, "emailId").trim());
                set("emailVerified", s(b, "emailVerified"));
                return "Email updated successfully.";
            }
            case "ProfileSummery" -> {
                set("fullName", String.join(" ", s(b, "firstName").trim(), s(b, "middleName").trim(),
                        s(b, "lastName").trim()).trim().replaceAll(" +", " "));
                set("mobileNumber", s(b, "mobileNumber").trim());
                set("mobileVerified", s(b, "mobileVerified"));
                set("emailId", s(b, "emailId").trim());
                set("emailVerified", s(b, "emailVerified"));
                set("residencePhone", s(b, "alternateMobile").trim());
                set("birthDate", date(s(b, "dob")));
                set("gender", s(b, "gender"));
                return "Profile summary updated successfully.";
            }
            case "UpdateLocation" -> {
                set("currentLocation", s(b, "currentLocation"));
                set("preferredLocation", s(b, "preferredLocation"));
                set("preferredJobLocation", s(b, "preferredLocation"));
                setState(cat, s(b, "stateName"), s(b, "districtName"));
                return "Location updated successfully.";
            }
            case "UpdateExperience" -> {
                set("currentCompany", s(b, "currentCompany"));
                set("currentEmployer", s(b, "currentCompany"));
                set("currentDesignation", s(b, "currentDesignation"));
                set("totalExperience", s(b, "totalExp"));
                String month = s(b, "workSinceMonth").trim();
                int m = month.matches("\\d+") ? Integer.parseInt(month) : 0;
                set("currentEmployerWorkingSinceMonth", m >= 1 && m <= 12 ? month : "");
                set("currentEmployerWorkingSinceMonthName", m >= 1 && m <= 12 ? MONTHS[m - 1] : "");
                Catalog.Item year = Catalog.byId(cat.years, s(b, "workSinceYear"));
                set("currentEmployerWorkingSinceYearID", year == null ? "" : year.id());
                set("currentEmployerWorkingSinceYear", year == null ? "" : year.name());
                String notice = s(b, "noticePeriod").trim();
                noticePeriodDays = notice.matches("\\d+") ? Integer.parseInt(notice) : 0;
                set("previousEmployer", s(b, "previousEmployer1"));
                set("previousEmployer2", s(b, "previousEmployer2"));
                set("annualCtcLakh", s(b, "annualCtcLakh"));
                set("annualCtcThousand", s(b, "annualCtcThousand"));
                set("expectedCtcLakhs", s(b, "expectedSalaryLakhs"));
                set("expectedCtcThousands", s(b, "expectedSalaryThousands"));
                return "Work experience updated successfully.";
            }
            case "KeySkillsFunc" -> {
                set("keySkills", s(b, "keySkills"));
                set("funtionalArea", s(b, "functionalArea"));
                return "Key skills and functional area updated successfully.";
            }
            case "UpdateEducation" -> {
                for (int slot = 0; slot < 3; slot++) {
                    String n = String.valueOf(slot + 1);
                    setEducation(cat, slot, s(b, "qualification" + n), s(b, "ugCourseName" + n),
                            s(b, "specialization" + n), s(b, "ugUniversity" + n), s(b, "ugStudyMode" + n),
                            s(b, "ugPassYear" + n));
                }
                return "Education updated successfully.";
            }
            case "UpdateTechnicalEducation" -> {
                set("technicalEducation", s(b, "technicalEducation"));
                set("project", s(b, "project"));
                set("sector", s(b, "sector"));
                set("jobRoleOrTrade", s(b, "jobRoleOrTrade"));
                return "Technical education updated successfully.";
            }
            default -> throw new BackendServer.Http(400, "Unknown actionName: " + action);
        }
    }

    /** A date of birth as the app sends it (y-M-d or d/M/y) in the form it reads back ("yyyy-MM-ddT00:00:00"). */
    static String date(String text) {
        String t = text.trim();
        if (t.isEmpty()) return "";
        for (String f : new String[]{"y-M-d", "d/M/y"}) {
            try {
                return LocalDate.parse(t.length() > 10 && t.charAt(10) == 'T' ? t.substring(0, 10) : t,
                        DateTimeFormatter.ofPattern(f)) + "T00:00:00";
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        throw new BackendServer.Http(400, "Invalid date of birth: " + text);
    }

    /** A body value as text: "" when absent or null, numbers without a fraction as integers. */
    static String s(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            if (d == Math.rint(d)) return String.valueOf((long) d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
