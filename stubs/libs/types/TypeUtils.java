// Stand-in under the renamed name that the decompiled code uses for com.google.gson.internal.$Gson$Types
// (canonicalize, getRawType, typesEqual = equals, typeToString).
package types;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
