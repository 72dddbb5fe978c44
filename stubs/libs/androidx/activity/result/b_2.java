// Stand-in under the renamed name that the decompiled code uses for
// androidx.activity.result.ActivityResultCallback<ActivityResult> (onActivityResult renamed e).
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void e(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        e(result);
    }
}
