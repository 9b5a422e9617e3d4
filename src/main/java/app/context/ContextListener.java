package app.context;

import kotlin.Metadata;

@Metadata
public interface ContextListener {
  // No methods; just a marker
}
