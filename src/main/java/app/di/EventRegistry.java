/*
 * Keeps a list of entries that persists as one JSON array string in a preferences file:
 * getInstance builds the single instance and loads the list once, and callers change the shared
 * list and then call save to write all of it back.
 */
package app.di;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import prefs.PrefsStore;

/** The daily events already reported, kept in the settings so that each is sent once a day. */
public class EventRegistry {
    private static final String FILE = "event_registry";
    private static final String KEY = "entries";
    private static EventRegistry instance;

    public final CopyOnWriteArrayList<EntryBase> entries = new CopyOnWriteArrayList<>();

    public static synchronized EventRegistry getInstance() {
        if (instance == null) {
            instance = new EventRegistry();
            // Loading runs inside the synchronized method, so no caller sees the instance before
            // its entries are read.
            instance.load();
        }
        return instance;
    }

    private void load() {
        try {
            JSONArray array = new JSONArray(PrefsStore.getPrefs(FILE).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                entries.add(new EventEntry(o.optString("category"), o.optString("name"), o.optString("date"), o.optBoolean("reported")));
            }
        } catch (Exception ignored) {
            // A bad entry anywhere also drops those read before it, leaving an empty list.
            entries.clear();
        }
    }

    public void save() {
        JSONArray array = new JSONArray();
        for (EntryBase base : entries) {
            // Every entry must be an EventEntry; any other EntryBase in the list makes this cast
            // throw.
            EventEntry e = (EventEntry) base;
            JSONObject o = new JSONObject();
            try {
                o.put("category", e.category).put("name", e.name).put("date", e.date).put("reported", e.reported);
            } catch (Exception ignored) {
                continue;
            }
            array.put(o);
        }
        // apply writes in the background, and the whole array replaces what was stored.
        PrefsStore.getPrefs(FILE).edit().putString(KEY, array.toString()).apply();
    }
}
