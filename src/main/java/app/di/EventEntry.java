package app.di;

/** A daily event already reported: its category, name, the day it stands for and whether it was sent. */
public class EventEntry extends EntryBase {
    public final String category;
    public final String name;
    public final String date;
    public final boolean reported;

    public EventEntry(String category, String name, String date, boolean reported) {
        this.category = category;
        this.name = name;
        this.date = date;
        this.reported = reported;
    }
}
