/*
 * Request callback that only writes one debug log line per outcome, with its tag and text decoded
 * through StringDecryptor. The failure line adds the status code and message joined by a comma,
 * and the success line ignores the response body.
 */
package com.sysaza.cleaner.app.ads;

import com.dashi.sirius.android.api.RequestCallback;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;

import org.json.JSONObject;

public final class AdLogListener implements RequestCallback {

  @Override
  public final void onFailure(int statusCode, String statusMessage) {
    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + statusCode + "," + statusMessage);
  }

  @Override
  public final void onSuccess(JSONObject responseData) {
    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""));
  }
}
