/*
 * Captures a generic Java type at runtime, either from the type argument of an anonymous subclass
 * or from a Type passed in. It stores the type in Gson's canonical form along with its raw class
 * and a precomputed hash. Equality and hashing both work on that canonical type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    // Takes the type argument from the anonymous subclass that extends this token.
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            // Reached when no type argument is supplied, as with a plain new TypeToken(), whose
            // generic superclass is Object.
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(
                ((ParameterizedType) superclass).getActualTypeArguments()[0]);
        // For new TypeToken<List<String>>(){} the stored type is List<String> and the raw type is
        // List. The cast is unchecked.
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        // The hash is cached once because the type never changes after construction, and hashCode
        // returns this value.
        this.hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares through $Gson$Types.equals, so equal types built separately still match.
        return o instanceof TypeToken
                && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
