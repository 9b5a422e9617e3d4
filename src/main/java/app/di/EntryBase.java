package app.di;

/** One record kept by {@link EventRegistry}. */
public class EntryBase {
}
