package app.reserved;

import kotlin.Metadata;

@Metadata
public final class ReservedMarker {
}
