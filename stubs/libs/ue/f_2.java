// Stand-in under the renamed name that the decompiled code uses for kotlin.coroutines.CoroutineContext:
// only its nested Element.DefaultImpls (a_2.a_3), whose d = plus(element, context).
package ue;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    private f_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final class a_3 {
            private a_3() {
            }

            public static CoroutineContext d(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, context);
            }
        }
    }
}
