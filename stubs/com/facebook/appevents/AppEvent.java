/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): AppEvent, one logged app event. */
package com.facebook.appevents;

public class AppEvent {
}
