package app.context;

import kotlin.Metadata;

public interface ContextListener {
  // No methods; just a marker
}
