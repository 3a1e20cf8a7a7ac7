/* Stand-in for FirebaseUI's FlowParameters (sign-in, not rebuilt here): holds the terms-of-service URL. */
package com.firebase.ui.auth.ui;

public class FlowParameters {
    public final String termsOfServiceUrl;

    public FlowParameters(String termsOfServiceUrl) {
        this.termsOfServiceUrl = termsOfServiceUrl;
    }
}
