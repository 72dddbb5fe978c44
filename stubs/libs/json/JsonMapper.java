// Stand-in under the renamed name that the decompiled code uses for com.google.gson.Gson built
// through its full (package-private) constructor (the same settings are handed to a GsonBuilder)
// or its default one.
package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * This stub exposes only toJson and fromJson with a Class from the wrapped Gson, while the library
 * Gson has many more methods.
 */
public final class JsonMapper {
    private final Gson gson;

    /** A Gson with the default settings. */
    public JsonMapper() {
        this.gson = new Gson();
    }

    public JsonMapper(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
            boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableGson, boolean htmlSafe,
            boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
            LongSerializationPolicy longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
            List<TypeAdapterFactory> builderFactories, List<TypeAdapterFactory> builderHierarchyFactories,
            List<TypeAdapterFactory> factoriesToBeAdded, ToNumberStrategy objectToNumberStrategy, ToNumberStrategy numberToNumberStrategy) {
        // Gson's own constructor accepts any excluder, but this stub rejects every excluder except
        // Excluder.DEFAULT with an IllegalArgumentException.
        if (excluder != Excluder.DEFAULT) {
            throw new IllegalArgumentException("only the default excluder is supported");
        }
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        for (Map.Entry<Type, InstanceCreator<?>> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeySerialization) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableGson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        } else {
            builder.setDateFormat(dateStyle, timeStyle);
        }
        for (TypeAdapterFactory factory : builderFactories) builder.registerTypeAdapterFactory(factory);
        for (TypeAdapterFactory factory : builderHierarchyFactories) builder.registerTypeAdapterFactory(factory);
        for (TypeAdapterFactory factory : factoriesToBeAdded) builder.registerTypeAdapterFactory(factory);
        this.gson = builder.create();
    }

    public String toJson(Object src) {
        return this.gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return this.gson.fromJson(json, classOfT);
    }
}
