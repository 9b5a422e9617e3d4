/*
 * Holds ten empty, final, static nested classes that declare no members or constructors; each
 * differs from the others only by its type.
 */
package app.markers;

public final class NestedMarkers {
	public static final class MarkerA {}
	public static final class MarkerB {}
	public static final class MarkerC {}
	public static final class MarkerD {}
	public static final class MarkerE {}
	public static final class MarkerF {}
	public static final class MarkerG {}
	public static final class MarkerH {}
	public static final class MarkerI {}
	public static final class MarkerJ {}
}
