// Stand-in for the one-click phone login SDK's listener of taps on the auth page (not served by any registry).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
