// Stand-in for the one-click phone login SDK's delegate of a custom auth-page layout (not served by any registry).
package com.mobile.auth.gatewayauth.ui;

public abstract class AbstractPnsViewDelegate {
}
