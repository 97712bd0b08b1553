/*
 * Stands in for the school back-end's request handling (see BackendServer): one table, read from
 * seed/routes.json, maps each endpoint path to what it does with a seed collection, so that no
 * endpoint needs code of its own. Answers use the envelope util.retrofitv1.SetRequest reads:
 * {"type":"success","message":...,"response":...}, or {"type":"error","message":...}.
 *
 * A route is a JSON object (or an array of them, the first whose "when" fits is used):
 *   "do":      list | login | add | addall | update | delete | ok | error | raw | page  (default list)
 *   "from"/"to": the collection (a seed file name without .json); delete may name several,
 *              joined with "," (it removes what the key picks from each)
 *   "where":   {itemField: source} keeps items whose itemField equals the source's value (or, an
 *              array, holds it, e.g. a channel's members); a source
 *              with no value, or an item without that field, does not filter (raw filters "from");
 *              in place of a source, {"from": collection, "key": {itemField: source}, "value":
 *              itemField} is that field of the first item of the collection the key fits (e.g. the
 *              class of the homework asked); an array of sources gives the value of the first that
 *              has one (e.g. a child's class kept by the school, else where its sign-up keeps it)
 *   "search":  {"field": requestField, "in": [itemFields]} keeps items containing the text
 *   "within":  for a list, {itemField: [source, source]} keeps items whose day lies in that span,
 *              as for a tally's "within" (below), e.g. a student's records of the days asked
 *   "one":     true answers the first matching item instead of the list; with "value": itemField,
 *              only that field of it (without "one", the list of that field's values, e.g. ids)
 *   "group":   {"by": itemField, "into": field, "keep": {field: itemField}} answers one object per
 *              value of "by" (first-seen order): the "keep" fields of its first item, and its items
 *              in the array "into"
 *   "page":    requestField of a paged list: a later page than the first answers an empty list
 *   "empty":   answer for an empty list: "ok" (success with []), "ok:" and a message (success
 *              with [] and that message, for a screen that shows an empty first page's message but
 *              takes an error for a failed load) or a message (error, the default message is "No
 *              data found"); for update, the error answered when the key picks nothing (instead
 *              of adding)
 *   "wrap":    a template the answer is put in: the text "$list" stands for it, e.g.
 *              {"nextpage": "", "studentlist": "$list"}; "$count" for the number of its items,
 *              "$list:field" for the field's values of its items joined with ";" ("$list:field:sep"
 *              with sep, which may be empty); other "$"
 *              values as in "extra"; an object with "$from" and "$key" ({itemField: source}) takes
 *              its fields from the first item of that collection the key fits, its own values
 *              where there is none (e.g. the full marks kept for the class asked); an object
 *              {"$tally": {...}} the value a "tally" (below) of that spec gives (e.g. the sum due
 *              of the bills kept for the child asked); an object {"$joined": [separator, template,
 *              ...]} the text of the templates' values joined with the separator, a template
 *              {"from", "key", "value"} read as a "where" source (e.g. an HTML page: a title kept
 *              elsewhere, then the rows a list's "joined" wrote on its items); an array has each
 *              of its elements filled (e.g. the one object of a school's totals beside the list)
 *   "fields":  {itemField: source} written by add/update, and by a list on the copies it answers
 *              (e.g. a field under the name the screen reads) (a JSON object or array in place of the
 *              source is written with each of its text values read as a source, e.g. a nested
 *              list of one object built from the request; in it, an object with "from", as a
 *              "where" source, is a copy of that field, an object or array too, or without
 *              "value" of the whole item, e.g. a student's kept profile as the sign-in answer);
 *              "set": the same, for fixed values, written
 *              before "fields" (a fields source with a value replaces one, e.g. empty text kept
 *              when the request has no file); "copy": true first copies every request field
 *              into the new item
 *              An itemField "a.b" of fields, set, joined or "value" names field b of the item's
 *              object a (e.g. "response.image" of a user's sign-in answer)
 *   "skipblank": true: add/update write no value that is blank (empty or spaces only), as the
 *              app sends " " for a value the user left as it was
 *   "joined":  {itemField: [separator, source, ...]} written by add/update after all else: the
 *              sources' values joined with the separator, a source with no value as empty text
 *              so each keeps its place (a record the app splits by position); a name is looked up
 *              first in the item written (e.g. its "id" number or a "lookup" value), then where its
 *              other names are (addall's posted item, a record's answered item), then the request
 *              (a list writes it on its copies too, e.g. a teacher's subject and class)
 *   "lookup":  [{"from": collection, "key": {itemField: source}, "fields": {field: itemField}}]
 *              add/update also copy those fields of the first item of that collection that fits
 *              the key (e.g. a name kept elsewhere under the id the request gives), in order; a
 *              list answers each item as a copy with its "set" values, then these (a source is
 *              looked up first in the item written or answered, e.g. a check's status under the
 *              student's id, a subject's name under the id the routine stores)
 *   "count":   as "tally" below, but written before "joined" by add/update (kept on the item; the
 *              item add writes is already in its collection, e.g. a new question's place in the
 *              queue of those not answered), and by a list on the copies it answers (with its
 *              "set" and "fields" too), e.g. a class's or a student's creations
 *   "also":    {"to", "key", "set"/"fields", "empty"} an update that add (and addall, and an update
 *              that changed an item) runs too, after writing its item, its answer dropped (e.g. an
 *              answer marks its question answered); with "empty" it adds nothing when the key picks
 *              none; an array of them runs each in turn, one with "do": "addall" as an addall (e.g.
 *              a homework assigned to students is kept in their lists and in the teacher's report),
 *              one with "do": "record" as a list's "record" (below) from the item written, so once
 *              (e.g. a chat's channel kept by its first message); one with "when" only when that
 *              fits, as for a route; in an addall, one with "foreach": true runs after each item
 *              it writes, from that item ("item:Field", and names of its "when" and "record" read
 *              there first), e.g. the channel of each message of a synced batch
 *   "field":   for addall, the request field holding a JSON array (or object) of items to append;
 *              "Name.list" names the array "list" in the object posted in the request field Name;
 *              with "split" (a separator) it holds values joined with it instead, each an item
 *              holding its value under the field's name (students' ids posted as "601,602")
 *   "zip":     true: for addall, the object at "field" holds parallel arrays, and item i takes
 *              element i of each, under the array's name
 *   "each":    {"field": requestField, "into": itemField, "fields"/"set": as above}: add/update
 *              also append to the item's array "into" one object per object of the JSON array
 *              posted in "field" (names looked up first in that object, then in the item), e.g.
 *              the files of a multipart upload (see BackendServer)
 *   "key":     {itemField: source} picks the items update/delete change (update adds when none);
 *              for addall, the stored items a posted item updates (it is appended when none)
 *   "in":      itemField: delete removes the objects the "key" picks from the array itemField of
 *              every item, not the items themselves (e.g. photos of an album)
 *   "split":   a separator, e.g. ",": delete picks an object equal to any one of the values a key
 *              source holds (ids posted as "1511,1512"), and a list keeps an item whose "where"
 *              field equals any one of a source's values (e.g. the chapters ticked, ",401,402")
 *   "id":      itemField that add numbers ("a,b": the same number in each of them), and addall
 *              for each item it appends (not one it updates); "newest": "first" puts new items
 *              at the front
 *   "password": for update, as for login below: the picked item's "password" must match this
 *              request field, else nothing is changed or added and the answer is the error "empty"
 *   "respond": what add/update answer: "item" (default), "list", "id", "value" (the item's field
 *              that "value" names), "flat" (the item's fields beside type and message, no
 *              "response") or "none"
 *   "response": the inline answer of ok/raw; "message": the success or error text
 *   "extra":   more top-level fields of the envelope (e.g. "nextpage"); a "$" value is a source
 *              ("$today") or "$" and a request field (e.g. "$startdate", the day that was asked)
 *   "when":    {source: value} conditions for choosing among several routes
 *   "do": "toggle" removes the item of "to" that the "key" picks, or adds one as add does when
 *              none fits (a like taken back by a second tap); it answers that item as add does
 *   "tally":   {itemField: {"from": collection, "key": {field: source}}} sets on each item a list
 *              answers (and on the item add/update/toggle answer) the number of the collection's
 *              items that fit the key (sources looked up first in that item); with "avg": field
 *              their average of it, "sum": field their sum of it, "max": field their highest value
 *              of it, "last": field its value in the last of them, "join": field their values of
 *              it joined with "," ("field:sep" with sep, e.g. ";" for the numbers of a list of
 *              mobiles), "per": itemField
 *              the number as a whole percentage of that field's value on the item (e.g. one tallied
 *              before it), "some": text that
 *              text; "none" is the value when none fits (default "0"); with "split" a key value
 *              holds alternatives, as for delete (e.g. "=E,G,A"); with "distinct": field, items
 *              with a value of that field already counted are not counted again; with "upto":
 *              field, only items whose value of it is not above the item's own (as numbers where
 *              both are), and only on an item the key fits itself (another keeps its value): its
 *              place among them (e.g. a question's place, by its id, in the queue of those not
 *              answered, read afresh as they are answered); "within":
 *              {itemField: [source, source]} counts only items whose day in that field (yyyy-MM-dd
 *              or yyyy/MM/dd) lies from the first source's day to the second's, both counted (the
 *              first day alone when the second holds none or an earlier one; no limit when the
 *              first holds none); with itemFields joined by "," one of them in the span is enough
 *              (e.g. a record's AD and BS day, for days asked in either calendar); "on":
 *              {itemField: [source, source]} counts only items whose day in that field (a time may
 *              follow), written with the SimpleDateFormat pattern the first source holds, is the
 *              second source's value (e.g. the hour "H", weekday "EEE" or day of the month "d" of
 *              a chart's point); "time": source, with "sum", the sum read as milliseconds and
 *              written as the source's value names: "hm" hours and minutes ("1 hr 05 min", "4 hrs
 *              00 min"), "min" whole minutes, "hr" hours (two decimals); "if":
 *              {itemField: source} sets it only on items whose field holds the source's value
 *              (e.g. the card of one kind; its sources looked up first in the item, e.g. two of
 *              its fields that agree), the others keep theirs; "among": itemField counts the objects
 *              of the item's own array itemField instead of a collection's items (e.g. the right
 *              options of a question copied onto an answer); "less": itemField, that
 *              field's number on the item less the count (e.g. those not done, of a total tallied
 *              before it); an array of specs in place of one sets the field by each in turn (e.g.
 *              one spec a kind of card, each with its "if"); "in": itemField, the spec sets the
 *              field on each object of the item's array itemField instead ("if", "per" and "less"
 *              read that object; sources are looked up in it first, then in the item), e.g. one
 *              figure of a list of figures nested in the item
 *   "record":  {"to": collection, "key": {itemField: source}, "skip": {field: source}, and
 *              "fields"/"set"/"lookup"/"joined" as for add}: a list's first page also adds to that
 *              collection one item per item it answers (names looked up first in the answered item),
 *              unless the key has a source without a value, an item of the collection fits the key
 *              already or the answered item fits "skip" (e.g. a reader of a thread is kept as having
 *              seen each message the reader did not send, once)
 * A source is a request field name, "header:Name", "=literal", "$now", "$today", "$time", "$id",
 * "$code" (a new random six-digit code, printed to the log as "[backend]   code ...", as no SMS
 * is sent) or "join:a,b" (the values of the sources a and b joined with a space, e.g. a first and last name);
 * "values:Field" is the values of the array Field of the item or posted object, in ascending order
 * (as numbers where they are) joined with "," (e.g. the options ticked, the same text in any order);
 * "item:Field" is, in an "also", that field of the item its route added or changed (e.g. the id
 * of a new question, kept in a second collection under the same id);
 * "date:Field:Pattern" is the date (yyyy-MM-dd or yyyy/MM/dd, either with HH:mm:ss, or epoch
 * milliseconds, read in the default time zone: the phone's, as this stand-in runs beside the app,
 * which shows its own times in it) in the request field written with the SimpleDateFormat
 * Pattern (e.g. "date:eventdatead:MM", "date:eventdatead:EEEE", "date:messagepostdate:hh:mm a",
 * "date:intimestamp:hh:mm a"), and
 * "bsdate:Field:Pattern" the same day in the Nepali (BS) calendar, for the patterns yyyy, MM, dd;
 * "lastday:Days:First" the last day (yyyy-MM-dd) of the span of as many days as the source Days holds
 * from the date of the source First (e.g. a leave's last day from its first day and number of days);
 * "since:Source" the first day (yyyy-MM-dd) of the span up to today that the source's value names:
 * "today" today alone, "week" the last seven days, "month" the days after the same date a month back
 * (none for another value; e.g. a "within" of the period a screen asks for);
 * "daysleft:Source" the number of days from today to the date (yyyy-MM-dd) the source holds, negative
 * once it is past (e.g. the days a homework has left to its end date);
 * "replace:Old:New:source" is the source's value with each Old written New (e.g. a BS date sent
 * as "2081-03-32" kept as "2081/03/32", the form the screens read; BS months may have 32 days, so
 * such a date is not read as a day of the Gregorian calendar);
 * "part:Sep:N:source" is the Nth (from 1) of the parts of the source's value between the separators
 * Sep, none when it has fewer (e.g. "part:-:3:channel", a user's id in a chat named "P-101-201-600-00").
 * In addall's "fields" and "key" a name is looked up first in the posted item, then in the object
 * holding the list, then in the request.
 * login: "from" users; "match" {itemField: source} picks the user (of those it fits, the first
 * whose password is right: a child may sign in with the parent's number), "password" names the
 * request field checked against the user's "password" ("hash": "md5" when the app sends its MD5,
 * lower-case hex); the answer is the user's "message" and "response", or an error for a wrong one.
 * A path ending in "*" in the table matches by prefix. Paths under "web/" without a route answer
 * an HTML page naming the path, paths under "files/" a small picture; any other unknown path
 * answers an error "No data found". Seed text says "{host}" where this server's address belongs.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

public class Routes {

    /**
     * One answer: HTTP status, content type and body text.
     */
    public static class Answer {
        final int status;
        final String contentType;
        final String body;
        final byte[] bytes;

        Answer(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.bytes = null;
        }

        Answer(String contentType, byte[] bytes) {
            this.status = 200;
            this.contentType = contentType;
            this.body = null;
            this.bytes = bytes;
        }
    }

    /**
     * A 1x1 grey PNG, answered for every picture under "files/" (profile photos, post images).
     */
    private static final byte[] PICTURE = {
            (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1,
            8, 0, 0, 0, 0, 0x3a, 0x7e, (byte) 0x9b, 0x55, 0, 0, 0, 10, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c,
            0x63, 0x68, 0, 0, 0, (byte) 0x82, 0, (byte) 0x81, 0x77, (byte) 0xcd, 0x72, (byte) 0xb6, 0, 0, 0, 0,
            'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, JsonElement> data = new LinkedHashMap<String, JsonElement>();
    private final JsonObject table;
    private int nextId = 1000;
    private final Random random = new Random();
    private BackendServer.Request asked;
    private JsonObject wrote;

    Routes(File seedDir) throws IOException {
        File[] files = seedDir.listFiles();
        if (files == null) {
            throw new IOException("no seed folder at " + seedDir.getAbsolutePath());
        }
        JsonObject routes = null;
        for (File f : files) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            JsonElement e = read(f);
            String name = f.getName().substring(0, f.getName().length() - 5);
            if (name.equals("routes")) {
                routes = e.getAsJsonObject();
            } else {
                data.put(name, e);
            }
        }
        if (routes == null) {
            throw new IOException("no routes.json in " + seedDir.getAbsolutePath());
        }
        table = routes;
    }

    private static JsonElement read(File f) throws IOException {
        Reader r = new InputStreamReader(new FileInputStream(f), BackendServer.UTF8);
        try {
            return new JsonParser().parse(r);
        } catch (RuntimeException e) {
            throw new IOException("bad JSON in " + f + ": " + e.getMessage(), e);
        } finally {
            r.close();
        }
    }

    /**
     * A collection as it stands now (seed plus writes); an empty array when there is none.
     */
    public synchronized JsonArray collection(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    synchronized Answer answer(BackendServer.Request r) {
        asked = r;
        if (r.path.startsWith("files/")) {
            return new Answer("image/png", PICTURE);
        }
        JsonObject spec = find(r);
        if (spec == null) {
            if (r.path.startsWith("web/")) {
                return page(r.path.substring(4).replace('/', ' '));
            }
            System.out.println("[backend]   no route for " + r.path);
            return error("No data found");
        }
        String kind = str(spec, "do", "list");
        if (kind.equals("list")) {
            return list(spec, r);
        } else if (kind.equals("login")) {
            return login(spec, r);
        } else if (kind.equals("add")) {
            return add(spec, r);
        } else if (kind.equals("addall")) {
            return addAll(spec, r);
        } else if (kind.equals("update")) {
            return update(spec, r);
        } else if (kind.equals("delete")) {
            return delete(spec, r);
        } else if (kind.equals("toggle")) {
            return toggle(spec, r);
        } else if (kind.equals("ok")) {
            return success(spec, spec.has("response") ? spec.get("response") : new JsonPrimitive(""));
        } else if (kind.equals("error")) {
            return error(str(spec, "message", "No data found"));
        } else if (kind.equals("raw")) {
            JsonElement body = spec.has("response") ? spec.get("response") : data.get(str(spec, "from", ""));
            if (body != null && body.isJsonArray() && spec.has("where")) {
                JsonArray kept = new JsonArray();
                for (JsonElement item : body.getAsJsonArray()) {
                    if (matches(item, spec.getAsJsonObject("where"), r)) {
                        kept.add(item);
                    }
                }
                body = kept;
            }
            return json(body == null ? JsonNull.INSTANCE : body);
        } else if (kind.equals("page")) {
            return page(str(spec, "title", r.path));
        }
        throw new IllegalStateException("unknown route kind " + kind + " for " + r.path);
    }

    private JsonObject find(BackendServer.Request r) {
        JsonElement e = table.get(r.path);
        if (e == null) {
            String best = null;
            for (Map.Entry<String, JsonElement> entry : table.entrySet()) {
                String k = entry.getKey();
                if (k.endsWith("*") && r.path.startsWith(k.substring(0, k.length() - 1))
                        && (best == null || k.length() > best.length())) {
                    best = k;
                }
            }
            if (best == null) {
                return null;
            }
            e = table.get(best);
        }
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        for (JsonElement c : e.getAsJsonArray()) {
            JsonObject spec = c.getAsJsonObject();
            if (fits(spec, r)) {
                return spec;
            }
        }
        return null;
    }

    private boolean fits(JsonObject spec, BackendServer.Request r) {
        return fits(spec, r, null);
    }

    private boolean fits(JsonObject spec, BackendServer.Request r, JsonObject[] scope) {
        if (!spec.has("when")) {
            return true;
        }
        for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("when").entrySet()) {
            String v = value(w.getKey(), r, scope);
            if (!w.getValue().getAsString().equals(v == null ? "" : v)) {
                return false;
            }
        }
        return true;
    }

    private Answer list(JsonObject spec, BackendServer.Request r) {
        JsonArray out = new JsonArray();
        boolean laterPage = false;
        if (spec.has("page")) {
            String p = r.field(str(spec, "page", ""));
            laterPage = p != null && !(p.trim().isEmpty() || p.equals("0") || p.equals("1") || p.equals("null"));
        }
        if (!laterPage) {
            for (JsonElement item : collection(str(spec, "from", ""))) {
                if (matches(item, spec.getAsJsonObject("where"), r, str(spec, "split", null)) && found(item, spec, r)
                        && (!item.isJsonObject() || within(item.getAsJsonObject(), spec, r, null))) {
                    if (spec.has("record") && item.isJsonObject()) {
                        record(spec.getAsJsonObject("record"), item.getAsJsonObject(), r);
                    }
                    if ((spec.has("lookup") || spec.has("count") || spec.has("fields") || spec.has("joined")) && item.isJsonObject()) {
                        JsonObject copy = item.getAsJsonObject().deepCopy();
                        write(copy, spec, r, new JsonObject[]{copy});
                        item = copy;
                    }
                    if (spec.has("tally") && item.isJsonObject()) {
                        item = tally(item.getAsJsonObject().deepCopy(), spec.getAsJsonObject("tally"), r);
                    }
                    out.add(item);
                }
            }
        }
        if (spec.has("group")) {
            out = group(spec.getAsJsonObject("group"), out);
        }
        if (spec.has("value") && !(spec.has("one") && spec.get("one").getAsBoolean())) {
            JsonArray values = new JsonArray();
            for (JsonElement e : out) {
                JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(str(spec, "value", "")) : null;
                if (v != null) {
                    values.add(v);
                }
            }
            out = values;
        }
        if (spec.has("one") && spec.get("one").getAsBoolean()) {
            if (out.size() == 0) {
                return error(str(spec, "empty", "No data found"));
            }
            JsonElement one = spec.has("value") ? out.get(0).getAsJsonObject().get(str(spec, "value", "")) : out.get(0);
            return success(spec, one == null ? JsonNull.INSTANCE : one);
        }
        if (out.size() == 0 && !laterPage && str(spec, "empty", "").startsWith("ok:")) {
            JsonObject said = spec.deepCopy();
            said.addProperty("message", str(spec, "empty", "").substring(3));
            return success(said, out);
        }
        if (out.size() == 0 && !laterPage && !str(spec, "empty", "").equals("ok")) {
            return error(str(spec, "empty", "No data found"));
        }
        return success(spec, out);
    }

    /**
     * Adds the item a list's "record" writes from the answered item, unless the key has a source
     * without a value, the collection has one that fits the key or the answered item fits "skip".
     */
    private void record(JsonObject spec, JsonObject answered, BackendServer.Request r) {
        JsonObject[] scope = {answered};
        for (Map.Entry<String, JsonElement> k : spec.getAsJsonObject("key").entrySet()) {
            String v = value(k.getValue().getAsString(), r, scope);
            if (v == null || v.trim().isEmpty()) {
                return;
            }
        }
        JsonArray to = collection(str(spec, "to", ""));
        for (JsonElement e : to) {
            if (e.isJsonObject() && allEqual(e.getAsJsonObject(), spec.getAsJsonObject("key"), r, scope)) {
                return;
            }
        }
        if (spec.has("skip") && allEqual(answered, spec.getAsJsonObject("skip"), r)) {
            return;
        }
        JsonObject item = new JsonObject();
        write(item, spec, r, scope);
        to.add(item);
    }

    private static JsonArray group(JsonObject g, JsonArray items) {
        String into = str(g, "into", "items");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String k = str(item, str(g, "by", "id"), "");
            JsonObject one = groups.get(k);
            if (one == null) {
                one = new JsonObject();
                for (Map.Entry<String, JsonElement> f : g.getAsJsonObject("keep").entrySet()) {
                    JsonElement v = item.get(f.getValue().getAsString());
                    if (v != null) {
                        one.add(f.getKey(), v.deepCopy());
                    }
                }
                one.add(into, new JsonArray());
                groups.put(k, one);
            }
            one.getAsJsonArray(into).add(item);
        }
        JsonArray out = new JsonArray();
        for (JsonObject one : groups.values()) {
            out.add(one);
        }
        return out;
    }

    private boolean matches(JsonElement item, JsonObject where, BackendServer.Request r) {
        return matches(item, where, r, null);
    }

    private boolean matches(JsonElement item, JsonObject where, BackendServer.Request r, String split) {
        if (where == null || !item.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String want = want(w.getValue(), r);
            JsonElement have = item.getAsJsonObject().get(w.getKey());
            if (want == null || want.isEmpty() || have == null || have.isJsonNull()) {
                continue;
            }
            if (have.isJsonArray()) {
                if (!have.getAsJsonArray().contains(new JsonPrimitive(want))) {
                    return false;
                }
                continue;
            }
            String h = have.isJsonPrimitive() ? have.getAsString() : have.toString();
            if (split != null && Arrays.asList(want.split(Pattern.quote(split))).contains(h)) {
                continue;
            }
            if (!h.equalsIgnoreCase(want)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The value a "where" source gives: a request source, a {"from": ...} lookup, or the first of
     * an array of them that has one (null when none has).
     */
    private String want(JsonElement source, BackendServer.Request r) {
        if (source.isJsonArray()) {
            for (JsonElement one : source.getAsJsonArray()) {
                String v = want(one, r);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }
        return source.isJsonObject() ? valueOf(source.getAsJsonObject(), r) : value(source.getAsString(), r);
    }

    /**
     * The field "value" of the first item of the collection "from" that fits the "key" (null when
     * none does).
     */
    private String valueOf(JsonObject of, BackendServer.Request r) {
        JsonElement v = copyOf(of, r);
        return v.isJsonPrimitive() ? v.getAsString() : null;
    }

    /**
     * A copy of the field "value" (an object or array too) of the first item of the collection
     * "from" that fits the "key", or of that whole item without "value" (JsonNull when none fits).
     */
    private JsonElement copyOf(JsonObject of, BackendServer.Request r) {
        for (JsonElement e : collection(str(of, "from", ""))) {
            if (e.isJsonObject() && allEqual(e.getAsJsonObject(), of.getAsJsonObject("key"), r)) {
                JsonElement v = of.has("value") ? e.getAsJsonObject().get(str(of, "value", "")) : e;
                return v == null ? JsonNull.INSTANCE : v.deepCopy();
            }
        }
        return JsonNull.INSTANCE;
    }

    private boolean found(JsonElement item, JsonObject spec, BackendServer.Request r) {
        if (!spec.has("search") || !item.isJsonObject()) {
            return true;
        }
        JsonObject s = spec.getAsJsonObject("search");
        String text = r.field(s.get("field").getAsString());
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        for (JsonElement f : s.getAsJsonArray("in")) {
            JsonElement v = item.getAsJsonObject().get(f.getAsString());
            if (v != null && v.isJsonPrimitive()
                    && v.getAsString().toLowerCase().contains(text.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private Answer login(JsonObject spec, BackendServer.Request r) {
        for (JsonElement e : collection(str(spec, "from", "users"))) {
            JsonObject user = e.getAsJsonObject();
            if (!allEqual(user, spec.getAsJsonObject("match"), r)) {
                continue;
            }
            if (!passwordOk(spec, user, r)) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("type", "success");
            out.add("message", user.has("message") ? user.get("message") : new JsonPrimitive("Login successful"));
            out.add("response", user.has("response") ? user.get("response") : new JsonPrimitive(""));
            return json(out);
        }
        return error(str(spec, "message", "Invalid username or password"));
    }

    /**
     * Whether the request field that "password" names matches the user's "password" (its MD5 with
     * "hash": "md5").
     */
    private boolean passwordOk(JsonObject spec, JsonObject user, BackendServer.Request r) {
        String given = r.field(str(spec, "password", "password"));
        String pw = str(user, "password", "");
        return str(spec, "hash", "").equals("md5")
                ? md5(pw).equalsIgnoreCase(given == null ? "" : given)
                : pw.equals(given);
    }

    /**
     * Like matches, but every source must have a value and every item must have the field.
     */
    private boolean allEqual(JsonObject item, JsonObject match, BackendServer.Request r) {
        return allEqual(item, match, r, null);
    }

    private boolean allEqual(JsonObject item, JsonObject match, BackendServer.Request r, JsonObject[] scope) {
        if (match == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> m : match.entrySet()) {
            String want = value(m.getValue().getAsString(), r, scope);
            if (want == null || !item.has(m.getKey())
                    || !item.get(m.getKey()).getAsString().trim().equalsIgnoreCase(want.trim())) {
                return false;
            }
        }
        return true;
    }

    private Answer add(JsonObject spec, BackendServer.Request r) {
        JsonObject item = new JsonObject();
        if (spec.has("copy") && spec.get("copy").getAsBoolean()) {
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                item.addProperty(f.getKey(), f.getValue());
            }
        }
        if (spec.has("id")) {
            String id = String.valueOf(nextId++);
            for (String name : str(spec, "id", "id").split(",")) {
                item.addProperty(name, id);
            }
        }
        JsonArray to = collection(str(spec, "to", str(spec, "from", "")));
        if (str(spec, "newest", "").equals("first")) {
            JsonArray moved = new JsonArray();
            moved.add(item);
            moved.addAll(to);
            data.put(str(spec, "to", str(spec, "from", "")), moved);
        } else {
            to.add(item);
        }
        // in its collection before it is written, so that a "count" of that collection counts it too
        write(item, spec, r);
        also(spec, r, item);
        return written(spec, item, r);
    }

    /**
     * Appends every object of the JSON array (or the one object) posted in the request field
     * "field" (or found at its path, or zipped from its arrays), with the "fields" and "set"
     * values; with a "key", a posted object updates the stored items it matches instead. Answers
     * the items appended or updated.
     */
    private Answer addAll(JsonObject spec, BackendServer.Request r) {
        String[] path = str(spec, "field", "data").split("\\.");
        String posted = r.field(path[0]);
        JsonElement e;
        try {
            e = spec.has("split") ? JsonNull.INSTANCE : new JsonParser().parse(posted == null ? "" : posted);
        } catch (RuntimeException bad) {
            return error("Invalid data");
        }
        JsonObject holder = null;
        for (int i = 1; i < path.length && e.isJsonObject(); i++) {
            holder = e.getAsJsonObject();
            e = holder.has(path[i]) ? holder.get(path[i]) : JsonNull.INSTANCE;
        }
        JsonArray items = new JsonArray();
        if (spec.has("split")) {
            for (String one : posted == null ? new String[0] : posted.split(Pattern.quote(str(spec, "split", ",")))) {
                if (!one.trim().isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty(path[0], one.trim());
                    items.add(item);
                }
            }
        } else if (spec.has("zip") && spec.get("zip").getAsBoolean() && e.isJsonObject()) {
            holder = e.getAsJsonObject();
            items = zip(holder);
        } else if (e.isJsonArray()) {
            items = e.getAsJsonArray();
        } else if (e.isJsonObject()) {
            items.add(e);
        }
        JsonArray to = collection(str(spec, "to", ""));
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            if (!item.isJsonObject()) {
                continue;
            }
            JsonObject[] scope = {item.getAsJsonObject(), holder};
            boolean updated = false;
            for (JsonElement old : spec.has("key") ? to : new JsonArray()) {
                if (old.isJsonObject() && allEqual(old.getAsJsonObject(), spec.getAsJsonObject("key"), r, scope)) {
                    write(old.getAsJsonObject(), spec, r, scope);
                    out.add(old);
                    updated = true;
                }
            }
            if (!updated) {
                if (spec.has("id")) {
                    String id = String.valueOf(nextId++);
                    for (String name : str(spec, "id", "id").split(",")) {
                        item.getAsJsonObject().addProperty(name, id);
                    }
                }
                write(item.getAsJsonObject(), spec, r, scope);
                to.add(item);
                out.add(item);
            }
            also(spec, r, updated ? out.get(out.size() - 1).getAsJsonObject() : item.getAsJsonObject(), true);
        }
        also(spec, r, null);
        return success(spec, out);
    }

    /**
     * Runs a route's "also": one spec or an array of them, each an update (or an addall with
     * "do": "addall", a list's "record" with "do": "record") when its "when" fits, their answers
     * dropped; those with "foreach" are left to addall, which runs them for each item it writes.
     */
    private void also(JsonObject spec, BackendServer.Request r, JsonObject item) {
        also(spec, r, item, false);
    }

    /**
     * As above; with each, only those with "foreach", for the item addall has just written (their
     * "when" read from it first, then the request).
     */
    private void also(JsonObject spec, BackendServer.Request r, JsonObject item, boolean each) {
        JsonArray all = new JsonArray();
        if (spec.has("also") && spec.get("also").isJsonArray()) {
            all = spec.getAsJsonArray("also");
        } else if (spec.has("also")) {
            all.add(spec.get("also"));
        }
        JsonObject before = wrote;
        for (JsonElement a : all) {
            wrote = item;
            boolean foreach = a.getAsJsonObject().has("foreach") && a.getAsJsonObject().get("foreach").getAsBoolean();
            if (foreach != each || !fits(a.getAsJsonObject(), r, each ? new JsonObject[]{item} : null)) {
                continue;
            } else if (str(a.getAsJsonObject(), "do", "update").equals("addall")) {
                addAll(a.getAsJsonObject(), r);
            } else if (str(a.getAsJsonObject(), "do", "update").equals("record")) {
                record(a.getAsJsonObject(), item == null ? new JsonObject() : item, r);
            } else {
                update(a.getAsJsonObject(), r);
            }
        }
        wrote = before;
    }

    /**
     * One object per index of the object's arrays: item i holds element i of each array.
     */
    private static JsonArray zip(JsonObject arrays) {
        JsonArray out = new JsonArray();
        for (int i = 0; ; i++) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, JsonElement> a : arrays.entrySet()) {
                if (a.getValue().isJsonArray() && a.getValue().getAsJsonArray().size() > i) {
                    item.add(a.getKey(), a.getValue().getAsJsonArray().get(i));
                }
            }
            if (item.entrySet().isEmpty()) {
                return out;
            }
            out.add(item);
        }
    }

    private void write(JsonObject item, JsonObject spec, BackendServer.Request r) {
        write(item, spec, r, null);
    }

    private void write(JsonObject item, JsonObject spec, BackendServer.Request r, JsonObject[] scope) {
        for (String part : new String[]{"set", "fields"}) {
            if (!spec.has(part)) {
                continue;
            }
            for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject(part).entrySet()) {
                if (part.equals("fields") && !f.getValue().isJsonPrimitive()) {
                    put(item, f.getKey(), fill(f.getValue(), r, scope));
                    continue;
                }
                if (!f.getValue().isJsonPrimitive() || !f.getValue().getAsJsonPrimitive().isString()) {
                    item.add(f.getKey(), f.getValue().deepCopy());
                    continue;
                }
                String source = f.getValue().getAsString();
                String v = part.equals("set") && !isSource(source) ? source : value(source, r, scope);
                if (v != null && !(v.trim().isEmpty() && spec.has("skipblank") && spec.get("skipblank").getAsBoolean())) {
                    put(item, f.getKey(), new JsonPrimitive(v));
                }
            }
        }
        for (JsonElement l : spec.has("lookup") ? spec.getAsJsonArray("lookup") : new JsonArray()) {
            JsonObject lookup = l.getAsJsonObject();
            for (JsonElement e : collection(str(lookup, "from", ""))) {
                if (e.isJsonObject() && allEqual(e.getAsJsonObject(), lookup.getAsJsonObject("key"), r, scope == null ? new JsonObject[]{item} : scope)) {
                    for (Map.Entry<String, JsonElement> f : lookup.getAsJsonObject("fields").entrySet()) {
                        JsonElement v = e.getAsJsonObject().get(f.getValue().getAsString());
                        if (v != null) {
                            item.add(f.getKey(), v.deepCopy());
                        }
                    }
                    break;
                }
            }
        }
        if (spec.has("count")) {
            tally(item, spec.getAsJsonObject("count"), r);
        }
        if (spec.has("each")) {
            JsonObject each = spec.getAsJsonObject("each");
            String into = str(each, "into", "items");
            if (!item.has(into) || !item.get(into).isJsonArray()) {
                item.add(into, new JsonArray());
            }
            String posted = r.field(str(each, "field", ""));
            for (JsonElement e : posted == null ? new JsonArray() : new JsonParser().parse(posted).getAsJsonArray()) {
                JsonObject one = new JsonObject();
                write(one, each, r, new JsonObject[]{e.getAsJsonObject(), item});
                item.getAsJsonArray(into).add(one);
            }
        }
        for (Map.Entry<String, JsonElement> j : spec.has("joined") ? spec.getAsJsonObject("joined").entrySet() : new JsonObject().entrySet()) {
            JsonArray parts = j.getValue().getAsJsonArray();
            StringBuilder text = new StringBuilder();
            JsonObject[] in = new JsonObject[1 + (scope == null ? 0 : scope.length)];
            in[0] = item;
            for (int i = 1; i < in.length; i++) {
                in[i] = scope[i - 1];
            }
            for (int i = 1; i < parts.size(); i++) {
                String v = value(parts.get(i).getAsString(), r, in);
                text.append(i == 1 ? "" : parts.get(0).getAsString()).append(v == null ? "" : v);
            }
            put(item, j.getKey(), new JsonPrimitive(text.toString()));
        }
    }

    /**
     * Writes the itemField: "a.b" is field b of the item's object a (when the item has one).
     */
    private static void put(JsonObject item, String field, JsonElement v) {
        String[] p = field.split("\\.", 2);
        if (p.length == 2 && item.has(p[0]) && item.get(p[0]).isJsonObject()) {
            put(item.getAsJsonObject(p[0]), p[1], v);
        } else {
            item.add(field, v);
        }
    }

    private static JsonElement get(JsonObject item, String field) {
        String[] p = field.split("\\.", 2);
        return p.length == 2 && item.has(p[0]) && item.get(p[0]).isJsonObject() ? get(item.getAsJsonObject(p[0]), p[1]) : item.get(field);
    }

    /**
     * A copy of a "fields" template with each text value replaced by its source's value (left
     * out when the source has none).
     */
    private JsonElement fill(JsonElement template, BackendServer.Request r, JsonObject[] scope) {
        if (template.isJsonObject() && template.getAsJsonObject().has("from")) {
            return copyOf(template.getAsJsonObject(), r);
        } else if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                JsonElement v = fill(e.getValue(), r, scope);
                if (!v.isJsonNull()) {
                    out.add(e.getKey(), v);
                }
            }
            return out;
        } else if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(fill(e, r, scope));
            }
            return out;
        } else if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()) {
            String v = value(template.getAsString(), r, scope);
            return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v);
        }
        return template.deepCopy();
    }

    private static boolean isSource(String s) {
        return s.startsWith("header:") || s.startsWith("$") || s.startsWith("=");
    }

    private Answer written(JsonObject spec, JsonObject item, BackendServer.Request r) {
        if (spec.has("tally")) {
            item = tally(item.deepCopy(), spec.getAsJsonObject("tally"), r);
        }
        String respond = str(spec, "respond", "item");
        if (respond.equals("list")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : collection(str(spec, "to", str(spec, "from", "")))) {
                if (matches(e, spec.getAsJsonObject("where"), r)) {
                    out.add(e);
                }
            }
            return success(spec, out);
        } else if (respond.equals("value")) {
            return success(spec, get(item, str(spec, "value", "")));
        } else if (respond.equals("id")) {
            return success(spec, item.get(str(spec, "id", "id").split(",")[0]));
        } else if (respond.equals("flat")) {
            JsonObject out = new JsonObject();
            out.addProperty("type", "success");
            out.addProperty("message", str(spec, "message", "Success"));
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                if (!f.getKey().equals("type")) {
                    out.add(f.getKey(), f.getValue());
                }
            }
            return json(out);
        } else if (respond.equals("none")) {
            return success(spec, spec.has("response") ? spec.get("response") : new JsonPrimitive(""));
        }
        return success(spec, item);
    }

    private Answer update(JsonObject spec, BackendServer.Request r) {
        JsonObject changed = null;
        for (JsonElement e : collection(str(spec, "to", str(spec, "from", "")))) {
            if (e.isJsonObject() && allEqual(e.getAsJsonObject(), spec.getAsJsonObject("key"), r)
                    && (!spec.has("password") || passwordOk(spec, e.getAsJsonObject(), r))) {
                changed = e.getAsJsonObject();
                write(changed, spec, r);
            }
        }
        if (changed == null && (spec.has("password") || spec.has("empty"))) {
            return error(str(spec, "empty", "Invalid username or password"));
        } else if (changed == null) {
            return add(spec, r);
        }
        also(spec, r, changed);
        return written(spec, changed, r);
    }

    private Answer toggle(JsonObject spec, BackendServer.Request r) {
        JsonArray to = collection(str(spec, "to", str(spec, "from", "")));
        for (int i = 0; i < to.size(); i++) {
            if (to.get(i).isJsonObject() && allEqual(to.get(i).getAsJsonObject(), spec.getAsJsonObject("key"), r)) {
                return written(spec, to.remove(i).getAsJsonObject(), r);
            }
        }
        return add(spec, r);
    }

    /**
     * Sets the item's "tally" (or "count") fields from the stored items that fit each key (see the
     * top comment).
     */
    private JsonObject tally(JsonObject item, JsonObject tallies, BackendServer.Request r) {
        for (Map.Entry<String, JsonElement> t : tallies.entrySet()) {
            for (JsonElement spec : t.getValue().isJsonArray() ? t.getValue().getAsJsonArray() : single(t.getValue())) {
                tally(item, t.getKey(), spec.getAsJsonObject(), r);
            }
        }
        return item;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private void tally(JsonObject item, String field, JsonObject c, BackendServer.Request r) {
        tally(item, field, c, r, null);
    }

    /**
     * As above; with "in" (and no outer item yet) on each object of the item's array instead, the
     * item then looked up after that object.
     */
    private void tally(JsonObject item, String field, JsonObject c, BackendServer.Request r, JsonObject outer) {
        if (c.has("in") && outer == null) {
            JsonElement in = item.get(str(c, "in", ""));
            for (JsonElement o : in != null && in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) {
                if (o.isJsonObject()) {
                    tally(o.getAsJsonObject(), field, c, r, item);
                }
            }
            return;
        }
        JsonObject[] scope = {item, outer};
        if (c.has("upto") && !picked(item, c, r, scope)
                || c.has("if") && !allEqual(item, c.getAsJsonObject("if"), r, scope)) {
            return;
        }
        int n = 0;
        double sum = 0;
        String last = "";
        java.util.Set<String> seen = new java.util.HashSet<>();
        StringBuilder joined = new StringBuilder();
        double max = 0;
        String of = str(c, "avg", str(c, "sum", str(c, "max", "")));
        JsonElement among = c.has("among") ? item.get(str(c, "among", "")) : null;
        JsonArray items = c.has("among") ? (among != null && among.isJsonArray() ? among.getAsJsonArray() : new JsonArray()) : collection(str(c, "from", ""));
        for (JsonElement e : items) {
            if (e.isJsonObject() && picked(e.getAsJsonObject(), c, r, scope)
                    && (!c.has("upto") || notAbove(e.getAsJsonObject(), item, str(c, "upto", "")))
                    && within(e.getAsJsonObject(), c, r, scope) && on(e.getAsJsonObject(), c, r, scope)
                    && (!c.has("distinct") || seen.add(str(e.getAsJsonObject(), str(c, "distinct", ""), "")))) {
                n++;
                double v = of.isEmpty() ? 0 : Double.parseDouble(str(e.getAsJsonObject(), of, "0"));
                sum += v;
                max = n == 1 ? v : Math.max(max, v);
                last = c.has("last") ? str(e.getAsJsonObject(), str(c, "last", ""), "") : last;
                String[] join = str(c, "join", "").split(":", 2);
                joined.append(n == 1 ? "" : join.length > 1 ? join[1] : ",").append(str(e.getAsJsonObject(), join[0], ""));
            }
        }
        double whole = c.has("per") ? Double.parseDouble(str(item, str(c, "per", ""), "0")) : 0;
        n = c.has("less") ? Integer.parseInt(str(item, str(c, "less", ""), "0")) - n : n;
        item.addProperty(field, n == 0 || c.has("per") && whole == 0 ? str(c, "none", "0") : c.has("time")
                ? time(sum, value(str(c, "time", ""), r, scope)) : !of.isEmpty()
                ? BigDecimal.valueOf(c.has("avg") ? sum / n : c.has("max") ? max : sum).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                : c.has("per") ? BigDecimal.valueOf(n * 100 / whole).setScale(0, RoundingMode.HALF_UP).toPlainString()
                : c.has("last") ? last : c.has("join") ? joined.toString() : c.has("some") ? str(c, "some", "") : String.valueOf(n));
    }

    /**
     * Milliseconds written as the format names: "hm" hours and minutes ("1 hr 05 min", "4 hrs 00
     * min"), "min" whole minutes, "hr" hours to two decimals (see the top comment).
     */
    private static String time(double ms, String format) {
        long min = Math.round(ms / 60000);
        return "min".equals(format) ? String.valueOf(min) : "hr".equals(format)
                ? BigDecimal.valueOf(ms / 3600000).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                : String.format(Locale.US, "%d %s %02d min", min / 60, min / 60 == 1 ? "hr" : "hrs", min % 60);
    }

    /**
     * Whether the item's days fit the tally's "on" (see the top comment): the day in the field,
     * written with the first source's pattern, is the second source's value.
     */
    private boolean on(JsonObject item, JsonObject spec, BackendServer.Request r, JsonObject[] scope) {
        for (Map.Entry<String, JsonElement> o : spec.has("on") ? spec.getAsJsonObject("on").entrySet() : new JsonObject().entrySet()) {
            JsonArray p = o.getValue().getAsJsonArray();
            String t = str(item, o.getKey(), "").trim().replace('/', '-');
            try {
                Date d = new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(t);
                if (!new SimpleDateFormat(value(p.get(0).getAsString(), r, scope), Locale.US).format(d)
                        .equalsIgnoreCase(value(p.get(1).getAsString(), r, scope))) {
                    return false;
                }
            } catch (ParseException | RuntimeException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the field's value in e is not above its value in item (as numbers where both are).
     */
    private static boolean notAbove(JsonObject e, JsonObject item, String field) {
        String a = str(e, field, "").trim();
        String b = str(item, field, "").trim();
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) <= 0;
        } catch (NumberFormatException x) {
            return a.compareTo(b) <= 0;
        }
    }

    /**
     * Whether the item's days fit the tally's "within" spans (see the top comment).
     */
    private boolean within(JsonObject item, JsonObject spec, BackendServer.Request r, JsonObject[] scope) {
        for (Map.Entry<String, JsonElement> w : spec.has("within") ? spec.getAsJsonObject("within").entrySet() : new JsonObject().entrySet()) {
            JsonArray span = w.getValue().getAsJsonArray();
            long from = day(value(span.get(0).getAsString(), r, scope));
            long to = span.size() > 1 ? Math.max(from, day(value(span.get(1).getAsString(), r, scope))) : from;
            boolean any = from < 0;
            for (String f : w.getKey().split(",")) {
                long d = day(str(item, f.trim(), ""));
                any |= d >= from && d <= to;
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /**
     * A day written y-m-d or y/m/d (a time may follow) as the number yyyymmdd; -1 for none.
     */
    private static long day(String text) {
        java.util.regex.Matcher m = Pattern.compile("^\\s*(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})").matcher(text == null ? "" : text);
        return m.find() ? Long.parseLong(m.group(1)) * 10000 + Integer.parseInt(m.group(2)) * 100 + Integer.parseInt(m.group(3)) : -1;
    }

    private Answer delete(JsonObject spec, BackendServer.Request r) {
        int n = 0;
        for (String name : str(spec, "from", str(spec, "to", "")).split(",")) {
            JsonArray from = collection(name);
            n += spec.has("in") ? 0 : remove(from, spec, r);
            for (JsonElement e : spec.has("in") ? from : new JsonArray()) {
                JsonElement in = e.isJsonObject() ? e.getAsJsonObject().get(str(spec, "in", "")) : null;
                n += in != null && in.isJsonArray() ? remove(in.getAsJsonArray(), spec, r) : 0;
            }
        }
        if (n == 0) {
            return error(str(spec, "empty", "Record not found"));
        }
        return success(spec, spec.has("response") ? spec.get("response") : new JsonPrimitive(""));
    }

    /**
     * Removes the objects of the array that the "key" picks (with "split", any one of the values
     * the sources hold); answers how many.
     */
    private int remove(JsonArray from, JsonObject spec, BackendServer.Request r) {
        Iterator<JsonElement> it = from.iterator();
        int n = 0;
        while (it.hasNext()) {
            JsonElement e = it.next();
            if (e.isJsonObject() && picked(e.getAsJsonObject(), spec, r, null)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    private boolean picked(JsonObject item, JsonObject spec, BackendServer.Request r, JsonObject[] scope) {
        if (!spec.has("split")) {
            return allEqual(item, spec.getAsJsonObject("key"), r, scope);
        }
        for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("key").entrySet()) {
            String want = value(m.getValue().getAsString(), r, scope);
            boolean any = false;
            for (String one : want == null || !item.has(m.getKey()) ? new String[0] : want.split(Pattern.quote(str(spec, "split", ",")))) {
                any |= item.get(m.getKey()).getAsString().trim().equalsIgnoreCase(one.trim());
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /**
     * The value a source names for this request (null when it has none).
     */
    private String value(String source, BackendServer.Request r) {
        return value(source, r, null);
    }

    /**
     * As above; a field name is first looked up in the scope's objects, in order.
     */
    private String value(String source, BackendServer.Request r, JsonObject[] scope) {
        if (source.startsWith("header:")) {
            return r.header(source.substring(7));
        } else if (source.startsWith("=")) {
            return source.substring(1);
        } else if (source.equals("$now")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        } else if (source.equals("$today")) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        } else if (source.equals("$time")) {
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        } else if (source.equals("$id")) {
            return String.valueOf(nextId++);
        } else if (source.equals("$code")) {
            String code = String.format("%06d", random.nextInt(1000000));
            System.out.println("[backend]   code " + code);
            return code;
        } else if (source.startsWith("item:")) {
            JsonElement v = wrote == null ? null : wrote.get(source.substring(5));
            return v == null || !v.isJsonPrimitive() ? null : v.getAsString();
        } else if (source.startsWith("join:")) {
            StringBuilder joined = null;
            for (String part : source.substring(5).split(",")) {
                String v = value(part, r, scope);
                if (v != null) {
                    joined = joined == null ? new StringBuilder(v) : joined.append(' ').append(v);
                }
            }
            return joined == null ? null : joined.toString().trim();
        } else if (source.startsWith("values:")) {
            for (JsonObject o : scope == null ? new JsonObject[0] : scope) {
                if (o != null && o.has(source.substring(7)) && o.get(source.substring(7)).isJsonArray()) {
                    java.util.List<String> vs = new java.util.ArrayList<>();
                    for (JsonElement e : o.getAsJsonArray(source.substring(7))) {
                        vs.add(e.isJsonPrimitive() ? e.getAsString().trim() : e.toString());
                    }
                    vs.sort((a, b) -> a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")
                            ? new BigDecimal(a).compareTo(new BigDecimal(b)) : a.compareTo(b));
                    return String.join(",", vs);
                }
            }
            return null;
        } else if (source.startsWith("replace:")) {
            String[] p = source.split(":", 4);
            String v = value(p[3], r, scope);
            return v == null ? null : v.replace(p[1], p[2]);
        } else if (source.startsWith("part:")) {
            String[] p = source.split(":", 4);
            String v = value(p[3], r, scope);
            String[] parts = v == null ? new String[0] : v.split(Pattern.quote(p[1]), -1);
            int n = Integer.parseInt(p[2]);
            return n >= 1 && n <= parts.length ? parts[n - 1] : null;
        } else if (source.startsWith("lastday:")) {
            String[] p = source.split(":", 3);
            String days = value(p[1], r, scope);
            String first = value(p[2], r, scope);
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar c = Calendar.getInstance();
                c.setTime(f.parse(first.replace('/', '-')));
                c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()) - 1);
                return f.format(c.getTime());
            } catch (ParseException | RuntimeException e) {
                return null;
            }
        } else if (source.startsWith("since:")) {
            String span = value(source.substring(6), r, scope);
            Calendar c = Calendar.getInstance();
            if ("week".equals(span)) {
                c.add(Calendar.DAY_OF_MONTH, -6);
            } else if ("month".equals(span)) {
                c.add(Calendar.MONTH, -1);
                c.add(Calendar.DAY_OF_MONTH, 1);
            } else if (!"today".equals(span)) {
                return null;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        } else if (source.startsWith("daysleft:")) {
            String last = value(source.substring(9), r, scope);
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                long to = f.parse(last.replace('/', '-')).getTime();
                long today = f.parse(f.format(new Date())).getTime();
                return String.valueOf(Math.round((to - today) / 86400000.0));
            } catch (ParseException | RuntimeException e) {
                return null;
            }
        } else if (source.startsWith("date:") || source.startsWith("bsdate:")) {
            String[] d = source.split(":", 3);
            String v = value(d[1], r, scope);
            try {
                String t = v.replace('/', '-');
                Date day = t.matches("\\d+") ? new Date(Long.parseLong(t))
                        : new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(t);
                if (d[0].equals("date")) {
                    return new SimpleDateFormat(d[2], Locale.US).format(day);
                }
                Calendar c = Calendar.getInstance();
                c.setTime(day);
                com.biddu.com.adbs.utils.Date bs = new com.biddu.com.adbs.utils.Date(c).convertToNepali();
                return d[2].replace("yyyy", String.valueOf(bs.year)).replace("MM", String.format(Locale.US, "%02d", bs.month))
                        .replace("dd", String.format(Locale.US, "%02d", bs.day));
            } catch (ParseException | RuntimeException e) {
                return null;
            }
        }
        for (JsonObject o : scope == null ? new JsonObject[0] : scope) {
            if (o != null && o.has(source) && o.get(source).isJsonPrimitive()) {
                return o.get(source).getAsString();
            }
        }
        return r.field(source);
    }

    private Answer success(JsonObject spec, JsonElement response) {
        if (spec.has("wrap")) {
            response = wrap(spec.get("wrap"), response);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "success");
        out.addProperty("message", str(spec, "message", "Success"));
        out.add("response", response);
        if (spec.has("extra")) {
            for (Map.Entry<String, JsonElement> x : spec.getAsJsonObject("extra").entrySet()) {
                out.add(x.getKey(), wrap(x.getValue(), response));
            }
        }
        return json(out);
    }

    /**
     * Fills a "wrap" template: the text "$list" becomes the answer, other "$" values are resolved.
     */
    private JsonElement wrap(JsonElement template, JsonElement list) {
        if (template.isJsonPrimitive() && template.getAsString().equals("$list")) {
            return list;
        } else if (template.isJsonPrimitive() && template.getAsString().equals("$count") && list.isJsonArray()) {
            return new JsonPrimitive(String.valueOf(list.getAsJsonArray().size()));
        } else if (template.isJsonPrimitive() && template.getAsString().startsWith("$list:") && list.isJsonArray()) {
            String[] p = template.getAsString().substring(6).split(":", 2);
            StringBuilder joined = new StringBuilder();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(p[0]) : null;
                if (v != null && v.isJsonPrimitive()) {
                    joined.append(joined.length() == 0 ? "" : p.length > 1 ? p[1] : ";").append(v.getAsString());
                }
            }
            return new JsonPrimitive(joined.toString());
        } else if (template.isJsonPrimitive() && template.getAsString().startsWith("$")) {
            String s = template.getAsString();
            String v = value(s.matches("\\$(now|today|time|id)") ? s : s.substring(1), asked);
            return new JsonPrimitive(v == null ? "" : v);
        } else if (template.isJsonObject() && template.getAsJsonObject().has("$tally")) {
            return tally(new JsonObject(), template.getAsJsonObject(), asked).get("$tally");
        } else if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(wrap(e, list));
            }
            return out;
        } else if (template.isJsonObject() && template.getAsJsonObject().has("$joined")) {
            JsonArray parts = template.getAsJsonObject().getAsJsonArray("$joined");
            StringBuilder text = new StringBuilder();
            for (int i = 1; i < parts.size(); i++) {
                JsonObject of = parts.get(i).isJsonObject() && parts.get(i).getAsJsonObject().has("from") ? parts.get(i).getAsJsonObject() : null;
                JsonElement filled = of == null ? wrap(parts.get(i), list) : JsonNull.INSTANCE;
                String v = of != null ? valueOf(of, asked) : filled.isJsonPrimitive() ? filled.getAsString() : null;
                text.append(i == 1 ? "" : parts.get(0).getAsString()).append(v == null ? "" : v);
            }
            return new JsonPrimitive(text.toString());
        } else if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            JsonObject kept = null;
            for (JsonElement e : template.getAsJsonObject().has("$from") ? collection(str(template.getAsJsonObject(), "$from", "")) : new JsonArray()) {
                if (kept == null && e.isJsonObject() && allEqual(e.getAsJsonObject(), template.getAsJsonObject().getAsJsonObject("$key"), asked)) {
                    kept = e.getAsJsonObject();
                }
            }
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("$from") && !e.getKey().equals("$key")) {
                    out.add(e.getKey(), kept != null && kept.has(e.getKey()) ? kept.get(e.getKey()).deepCopy() : wrap(e.getValue(), list));
                }
            }
            return out;
        }
        return template;
    }

    private Answer error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("type", "error");
        out.addProperty("message", message);
        return json(out);
    }

    private Answer json(JsonElement body) {
        return new Answer(200, "application/json", gson.toJson(body));
    }

    private static Answer page(String title) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        return new Answer(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t
                + "</title></head><body><h1>" + t + "</h1><p>This page stands in for the school's web page: "
                + t + ".</p></body></html>");
    }

    private static String str(JsonObject o, String name, String otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsString();
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(BackendServer.UTF8));
            StringBuilder s = new StringBuilder();
            for (byte b : d) {
                s.append(String.format("%02x", b & 0xff));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
