// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: it talks
// to no network and only lets the app's ad code run.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
