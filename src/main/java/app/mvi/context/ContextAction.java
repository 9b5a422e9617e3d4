/*
 * Defines an MVI intent type whose nested variant WithContext carries a non-null Android Context
 * to whatever handles the intent.
 */
package app.mvi.context;

import android.content.Context;

import com.sysaza.cleaner.lib.mvi.MviIntent;

import kotlin.l0_2;

import org.jetbrains.annotations.NotNull;

@l0_2
public abstract class ContextAction implements MviIntent {

    @l0_2
    public static final class WithContext extends ContextAction {
        @NotNull
        public final Context context;

        public WithContext(@NotNull Context context) {
            this.context = context;
        }
    }
}
