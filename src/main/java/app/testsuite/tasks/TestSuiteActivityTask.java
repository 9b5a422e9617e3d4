/*
 * Runnable that passes its stored activity to one of two static TestSuiteActivity methods, chosen
 * by a selector fixed at construction.
 */
package app.testsuite.tasks;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteActivityTask implements Runnable {
	public final int selector;
	public final TestSuiteActivity activity;

	public TestSuiteActivityTask(final TestSuiteActivity activity, final int selector) {
		this.selector = selector;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Selector 0 calls c; any other value, e.g. 1 or -3, calls d.
		switch (this.selector) {
			case 0 -> TestSuiteActivity.c(this.activity);
			default -> TestSuiteActivity.d(this.activity);
		}
	}
}
