/*
 * Holds one final int; the no-argument constructor delegates with 1.
 */
package app.cleaner.model;

import kotlin.l0_2;

@l0_2
public class DefaultedValue {
	public final int value;

	public DefaultedValue() {
		this(1);
	}

	public DefaultedValue(final int value) {
		this.value = value;
	}
}
