package app.context;

import kotlin.Metadata;

@Metadata
public final class AppContextHolder {
}
