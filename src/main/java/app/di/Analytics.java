/*
 * Many call styles end in two paths: most pass their arguments to record, which flattens nested
 * arrays, takes the first value as the event name and numbers the rest, and recordValue builds its
 * one named key itself; both finish in send. All calls share one eagerly built instance.
 */
package app.di;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tracking.EventTracker;

/**
 * The app's analytics: every event call becomes one event, named by its first value, with the
 * other values as its parameters (param1, param2, ...), handed to {@link #backend}.
 * Before a backend is set, events are dropped.
 */
public class Analytics {
    public static String appKey = "";
    public static int platform;
    public static String channel = "";
    /**
     * send copies this into a local before the null check, so a reassignment between the check and
     * the call cannot pass null.
     */
    public static EventTracker backend;

    private static Analytics instance = new Analytics();
    /**
     * Made once when the class loads, so every call in the process gets the same id.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static Analytics getInstance() {
        return instance;
    }

    public static Analytics instance() {
        return instance;
    }

    public static Analytics get() {
        return instance;
    }

    public static Analytics current() {
        return instance;
    }

    public static String tag() {
        return "Analytics";
    }

    public static String sessionId() {
        return SESSION_ID;
    }

    /**
     * With String arguments this static form is chosen over the Object... instance one, String...
     * being more specific; labels then travel as a String[] and are flattened like any Object[].
     */
    public static void logEvent(String category, String action, String... labels) {
        instance.record(category, action, labels);
    }

    public void logEvent(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void logEventParams(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void logEventWithParams(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void track(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackEvent(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackEventWithValue(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackEventWithValues(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackFormatted(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackArray(String category, String action, Object... labels) {
        record(category, action, labels);
    }

    public void trackPackageEvent(String category, String action, String packageName) {
        record(category, action, packageName);
    }

    public void report(String category, Object... labels) {
        // The labels array arrives as one value and is flattened: report("open", "a", 2) sends
        // event "open" with param1 "a" and param2 "2".
        record(category, labels);
    }

    public void recordFirst(String category, String action) {
        record(category, action);
    }

    public void recordValue(String category, String key, String value) {
        // Uses the given key as is, not param1.
        Bundle extras = new Bundle();
        extras.putString(key, value);
        send(category, extras);
    }

    /** Names the event by the first value and puts the rest, arrays flattened, as its parameters. */
    void record(Object... values) {
        List<Object> flat = new ArrayList<>();
        flatten(values, flat);
        // An empty or null argument list sends nothing.
        if (flat.isEmpty()) {
            return;
        }
        Bundle extras = new Bundle();
        // Starts at 1 because index 0 names the event: ("scan", "done", null) gives param1 "done"
        // and param2 "null".
        for (int i = 1; i < flat.size(); i++) {
            extras.putString("param" + i, String.valueOf(flat.get(i)));
        }
        send(String.valueOf(flat.get(0)), extras);
    }

    private static void flatten(Object[] values, List<Object> out) {
        if (values == null) {
            return;
        }
        for (Object value : values) {
            // Object arrays are opened at any depth; primitive arrays such as int[] are not
            // Object[] and go in as one value whose text is the array's default string.
            if (value instanceof Object[]) {
                flatten((Object[]) value, out);
            } else {
                out.add(value);
            }
        }
    }

    private void send(String eventName, Bundle extras) {
        EventTracker tracker = backend;
        if (tracker != null) {
            tracker.logEvent(extras, eventName);
        }
    }
}
