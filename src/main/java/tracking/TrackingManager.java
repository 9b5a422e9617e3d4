package tracking;

/**
 * The tracking manager as far as the code shows it: one instance and its state. The remote config
 * touches the state after it has applied a new config, so the manager exists from then on.
 */
public final class TrackingManager {
    public static final TrackingManager instance = new TrackingManager();

    public final Object state = new Object();

    private TrackingManager() {
    }
}
