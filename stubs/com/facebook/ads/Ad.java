// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: it talks
// to no network and only lets the app's ad code run.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
