/*
 * A Kotlin no-argument callback that sets the result activity's savedState flag to true and
 * returns Unit, whatever mode it was built with.
 */
package com.sysaza.cleaner.app.fc.ui.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultFlagAction implements Function0<Unit> {
    /**
     * Chooses a branch in invoke, but all three branches set the same flag, so mode does not
     * change the outcome.
     */
    public final int mode;
    public final ResultActivity activity;

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                int unused = ResultAnimationEndListener.INITIAL_STATE;
                this.activity.savedState = true;
                return Unit.INSTANCE;
            case 1:
                ResultActivity.Companion.getClass();
                this.activity.savedState = true;
                return Unit.INSTANCE;
            default:
                ResultActivity.Companion.getClass();
                this.activity.savedState = true;
                return Unit.INSTANCE;
        }
    }

    public ResultFlagAction(ResultActivity activity, int i2) {
        this.mode = i2;
        this.activity = activity;
    }
}
