// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent. Firebase is not on the class path.
package g9;

public interface a_2 {
}
