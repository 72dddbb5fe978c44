// Stand-in under the renamed name that the decompiled code uses for
// kotlin.coroutines.jvm.internal.DebugMetadata: where a coroutine class came from.
package coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SuspendDebugInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
