package app.mvi.context;

import android.content.Context;

import com.sysaza.cleaner.lib.mvi.MviIntent;

import kotlin.Metadata;

import pb.l_2;

@Metadata
public abstract class ContextAction implements MviIntent {

    @Metadata
    public static final class WithContext extends ContextAction {
        @l_2
        public final Context context;

        public WithContext(@l_2 Context context) {
            this.context = context;
        }
    }
}
