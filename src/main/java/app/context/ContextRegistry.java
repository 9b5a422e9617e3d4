/*
 * Holds a volatile Context, so a write shows up on other threads, and a copy-on-write listener
 * set. It has no methods of its own.
 */
package app.context;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Metadata;

public final class ContextRegistry {
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
  public volatile Context context;
}
