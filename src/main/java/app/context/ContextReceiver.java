/*
 * Callback with one method that is handed an Android Context.
 */
package app.context;

import android.content.Context;

import kotlin.Metadata;

public interface ContextReceiver {
  void onContextAvailable(Context context);
}
