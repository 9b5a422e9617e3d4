package app.mvi.context;

import android.content.Context;

import com.sysaza.cleaner.lib.mvi.MviIntent;

import kotlin.l0_2;

import pb.l_2;

@l0_2
public abstract class ContextAction implements MviIntent {

    @l0_2
    public static final class WithContext extends ContextAction {
        @l_2
        public final Context context;

        public WithContext(@l_2 Context context) {
            this.context = context;
        }
    }
}
