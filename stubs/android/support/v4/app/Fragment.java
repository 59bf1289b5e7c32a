/*
 * Stand-in for the support library's Fragment. Maven Central serves the support library only as
 * com.google.android:support-v4 r6 and r7, whose Fragment lacks getContext(), which the screens
 * call, and no registry here serves a later one. This class hands on to the platform's
 * android.app.Fragment, which has every member the screens use, and adds nothing.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
