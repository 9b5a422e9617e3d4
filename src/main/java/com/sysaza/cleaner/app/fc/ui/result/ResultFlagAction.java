package com.sysaza.cleaner.app.fc.ui.result;

import kotlin.Unit;

public final class ResultFlagAction implements i9.a_2 {
    public final int mode;
    public final ResultActivity activity;

    @Override
    public final Object invoke() {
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
