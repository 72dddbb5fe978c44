// Stand-in under the renamed name that the decompiled code uses for
// kotlin.coroutines.jvm.internal.DebugMetadata: where a coroutine class came from.
package suspending;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
